/*
 * Holds the terminal color escape sequences and the app's color themes as static state shared by
 * all callers. replaceColor turns colored text into HTML by matching each sequence with a regex
 * and looking up its color name in the map that getColorMap fills, so getColorMap must run first.
 * Themes live in two fields. appColor is filled with four presets by initAppColor. userAppColor is
 * loaded from the color_conf table as JSON or set by setAppColor. getAppColor prefers the user
 * theme and falls back to preset c1.
 */
package com.torlemex.Utils;

import android.content.Context;

import com.torlemex.Model.ColorConfModel;
import com.torlemex.bean.AppColor;
import com.torlemex.interf.IAppColor;
import com.torlemex.lib.Core.FFCursorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Constant
{
    /**
     * ESC is the escape character and CSI appends '[' to it. Each color constant below is CSI plus
     * parameters ending in m; for example, RED is ESC[31m.
     */
    public static final String ESC = "\033";
    public static final String CSI = ESC + "[";
    /**
     * BEL is kept as it stands, and addColor maps it to CSI, as it does ESC and CSI.
     */
    public static final String BEL = ESC + "[s";
    /**
     * black foreground
     */
    public static final String BLK = CSI + "30m";
    /**
     * red foreground
     */
    public static final String RED = CSI + "31m";
    /**
     * green foreground
     */
    public static final String GRN = CSI + "32m";
    /**
     * yellow foreground
     */
    public static final String YEL = CSI + "33m";
    /**
     * blue foreground
     */
    public static final String BLU = CSI + "34m";
    /**
     * magenta foreground
     */
    public static final String MAG = CSI + "35m";
    /**
     * cyan foreground
     */
    public static final String CYN = CSI + "36m";
    /**
     * white foreground
     */
    public static final String WHT = CSI + "37m";
    /**
     * high intensty red
     */
    public static final String HIR = CSI + "1;31m";
    /**
     * high intensty green
     */
    public static final String HIG = CSI + "1;32m";
    /**
     * high intensty yellow
     */
    public static final String HIY = CSI + "1;33m";
    /**
     * high intensty blue
     */
    public static final String HIB = CSI + "1;34m";
    /**
     * high intensty magenta
     */
    public static final String HIM = CSI + "1;35m";
    /**
     * high intensty cyan
     */
    public static final String HIC = CSI + "1;36m";
    /**
     * high intensty white
     */
    public static final String HIW = CSI + "1;37m";
    /**
     * high intensty red background
     */
    public static final String HBRED = CSI + "41;1m";
    /**
     * HBGRN and HBYEL follow HBRED: a background code plus the 1 attribute.
     */
    public static final String HBGRN = CSI + "42;1m";
    public static final String HBYEL = CSI + "43;1m";
    /**
     * high intensty blue background
     */
    public static final String HBBLU = CSI + "44;1m";
    /**
     * high intensty magenta background
     */
    public static final String HBMAG = CSI + "45;1m";
    /**
     * high intensty cyan background
     */
    public static final String HBCYN = CSI + "46;1m";
    /**
     * high intensty white background
     */
    public static final String HBWHT = CSI + "47;1m";
    /**
     * black background
     */
    public static final String BBLK = CSI + "40m";
    /**
     * These are the plain background codes 41 to 46, without the 1 attribute. addColor gives each
     * one the same color name as its foreground counterpart.
     */
    public static final String BRED = CSI + "41m";
    public static final String BGRN = CSI + "42m";
    public static final String BYEL = CSI + "43m";
    public static final String BBLU = CSI + "44m";
    public static final String BMAG = CSI + "45m";
    public static final String BCYN = CSI + "46m";
    /**
     * NOR and NOR2 both end in parameter 0, which resets attributes, and replaceColor turns both
     * into a closing font tag.
     */
    public static final String NOR = CSI + "2;37;0m";
    /**
     * NOR2 appears only in the regex list; mColorList and mColorMap hold no entry for it.
     */
    public static final String NOR2 = CSI + "0;0m";

    /**
     * Holds the escape sequences in the order insertColor adds them, and is built once on the
     * first getColorList call.
     */
    public static List<String> mColorList;
    /**
     * Holds regex strings with one capture group each and the '[' escaped. replaceColor builds
     * this list on its first call.
     */
    public static List<String> colorRegExList;
    /**
     * Maps each sequence to the color name written into the font tag. The three prefix entries map
     * to CSI instead.
     */
    private static Map<String, String> mColorMap;

    public static Map<String, String> getColorMap()
    {
        // The map is created only once, but addColor runs on every call. Because it puts the same
        // fixed pairs, repeat calls overwrite entries with equal values and the size stays the
        // same.
        if (mColorMap == null)
            mColorMap = new HashMap<String, String>();
        addColor();
        return mColorMap;
    }

    public static List<String> getColorList()
    {
        // insertColor runs only when the list is created, so the list never grows on later calls.
        if (mColorList == null)
        {
            mColorList = new ArrayList<String>();
            insertColor();
        }
        return mColorList;
    }

    /**
     * Replaces each known color sequence in s with an HTML font tag and each reset sequence with a
     * closing tag. For example, ESC[1;32m then ok then ESC[2;37;0m becomes <font
     * color='green'>ok</font>.
     */
    public static String replaceColor(String s)
    {
        if (colorRegExList == null)
        {
            // Each pattern matches ESC[ only when its exact parameters follow. So the 31m pattern
            // does not match inside ESC[1;31m, and each sequence is caught by its own pattern.
            colorRegExList = new ArrayList<String>();
            colorRegExList.add("(" + "\033\\[30m" + ")");
            colorRegExList.add("(" + "\033\\[" + "31m" + ")");
            colorRegExList.add("(" + "\033\\[" + "32m" + ")");
            colorRegExList.add("(" + "\033\\[" + "33m" + ")");
            colorRegExList.add("(" + "\033\\[" + "34m" + ")");
            colorRegExList.add("(" + "\033\\[" + "35m" + ")");
            colorRegExList.add("(" + "\033\\[" + "36m" + ")");
            colorRegExList.add("(" + "\033\\[" + "37m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;31m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;32m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;33m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;34m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;35m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;36m" + ")");
            colorRegExList.add("(" + "\033\\[" + "1;37m" + ")");
            colorRegExList.add("(" + "\033\\[" + "41;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "42;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "43;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "44;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "45;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "46;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "47;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "47;1m" + ")");
            colorRegExList.add("(" + "\033\\[" + "40m" + ")");
            colorRegExList.add("(" + "\033\\[" + "41m" + ")");
            colorRegExList.add("(" + "\033\\[" + "42m" + ")");
            colorRegExList.add("(" + "\033\\[" + "43m" + ")");
            colorRegExList.add("(" + "\033\\[" + "44m" + ")");
            colorRegExList.add("(" + "\033\\[" + "45m" + ")");
            colorRegExList.add("(" + "\033\\[" + "46m" + ")");
            colorRegExList.add("(" + "\033\\[" + "2;37;0m" + ")");
            colorRegExList.add("(" + "\033\\[" + "0;0m" + ")");
        }

        for (String string : colorRegExList)
        {
            // Patterns are compiled again on every call. A pattern that does not occur leaves s
            // unchanged, and one that does has all its occurrences replaced at once.
            Pattern p = Pattern.compile(string);
            Matcher m = p.matcher(s);
            if (m.find())
            {
                String key = m.group(1);
                // The 0;0m test does not match 2;37;0m, so both reset forms are listed.
                if (key.contains("2;37;0m") || key.contains("0;0m"))
                    s = m.replaceAll("</font>");
                else
                    s = m.replaceAll("<font color='" + mColorMap.get(key) + "'>");
            }
        }
        return s;
    }

    /**
     * Adds the foreground, high-intensity, high-intensity background and plain background
     * sequences, then NOR. NOR2 is not included.
     */
    private static void insertColor()
    {
        mColorList.add("\033[30m");
        mColorList.add("\033[31m");
        mColorList.add("\033[32m");
        mColorList.add("\033[33m");
        mColorList.add("\033[34m");
        mColorList.add("\033[35m");
        mColorList.add("\033[36m");
        mColorList.add("\033[37m");
        mColorList.add("\033[1;31m");
        mColorList.add("\033[1;32m");
        mColorList.add("\033[1;33m");
        mColorList.add("\033[1;34m");
        mColorList.add("\033[1;35m");
        mColorList.add("\033[1;36m");
        mColorList.add("\033[1;37m");
        mColorList.add("\033[41;1m");
        mColorList.add("\033[42;1m");
        mColorList.add("\033[43;1m");
        mColorList.add("\033[44;1m");
        mColorList.add("\033[45;1m");
        mColorList.add("\033[46;1m");
        mColorList.add("\033[47;1m");
        mColorList.add("\033[40m");
        mColorList.add("\033[41m");
        mColorList.add("\033[42m");
        mColorList.add("\033[43m");
        mColorList.add("\033[44m");
        mColorList.add("\033[45m");
        mColorList.add("\033[46m");
        mColorList.add("\033[2;37;0m");
    }

    /**
     * The color names are plain HTML names, so replaceColor can put them straight into a font
     * color attribute. Normal and high-intensity variants share one name, and NOR maps to the text
     * NOR.
     */
    private static void addColor()
    {
        mColorMap.put("\033", "\033[");
        mColorMap.put("\033[", "\033[");
        mColorMap.put("\033[s", "\033[");

        mColorMap.put("\033[30m", "black");
        mColorMap.put("\033[31m", "red");
        mColorMap.put("\033[32m", "green");
        mColorMap.put("\033[33m", "yellow");
        mColorMap.put("\033[34m", "blue");
        mColorMap.put("\033[35m", "magenta");
        mColorMap.put("\033[36m", "cyan");
        mColorMap.put("\033[37m", "white");

        mColorMap.put("\033[1;31m", "red");
        mColorMap.put("\033[1;32m", "green");
        mColorMap.put("\033[1;33m", "yellow");
        mColorMap.put("\033[1;34m", "blue");
        mColorMap.put("\033[1;35m", "magenta");
        mColorMap.put("\033[1;36m", "cyan");
        mColorMap.put("\033[1;37m", "white");

        mColorMap.put("\033[41;1m", "red");
        mColorMap.put("\033[42;1m", "green");
        mColorMap.put("\033[43;1m", "yellow");
        mColorMap.put("\033[44;1m", "blue");
        mColorMap.put("\033[45;1m", "magenta");
        mColorMap.put("\033[46;1m", "cyan");
        mColorMap.put("\033[47;1m", "white");

        mColorMap.put("\033[40m", "black");
        mColorMap.put("\033[41m", "red");
        mColorMap.put("\033[42m", "green");
        mColorMap.put("\033[43m", "yellow");
        mColorMap.put("\033[44m", "blue");
        mColorMap.put("\033[45m", "magenta");
        mColorMap.put("\033[46m", "cyan");

        mColorMap.put("\033[2;37;0m", "NOR");
    }


    /**********************************外观*********************************/
    public static Map<String, IAppColor> appColor = new HashMap<>();


    /**
     * get user app color
     *
     * @return
     */
    public static IAppColor getAppColor()
    {
        // Falls back to preset c1 when no user theme is set. Before initAppColor has filled
        // appColor, this returns null.
        return userAppColor == null ? appColor.get("c1") : userAppColor;
    }

    /**
     * Holds the user's theme, and stays null until initAppColor loads it or setAppColor sets it.
     */
    public static AppColor userAppColor;

    /**
     * get default app color
     *
     * @return
     */
    public static IAppColor getDefaultAppColor()
    {
        // Always returns the c1 preset and ignores any user theme.
        return appColor.get("c1");
    }

    /**
     * 设置app color
     *
     * @param appColor
     */
    public static void setAppColor(AppColor appColor)
    {
        // Sets the theme in memory only; nothing here writes it to color_conf.
        userAppColor = appColor;
    }

    /**
     * 初始化app color
     *
     * @param context
     */
    public static void initAppColor(Context context)
    {
        // With a null context the database is skipped and only the presets are filled.
        if (context != null)
        {
            final ColorConfModel colorConfModel = new ColorConfModel(context);
            FFCursorHelper ffcsr = new FFCursorHelper();
            ffcsr.setCsr(colorConfModel.getList());
            // When color_conf is empty, userAppColor keeps its current value.
            if (ffcsr.getCsr().getCount() > 0)
            {
                // getList orders by id descending, so moveToLast reads the lowest id. Since
                // ColorConfModel.add keeps a single row, that row is normally the only one.
                ffcsr.getCsr().moveToLast();
                String json = ffcsr.getString("colorstr");
                // The colorstr column holds the theme as JSON, which GsonManager parses into an
                // AppColor.
                userAppColor = GsonManager.getIns().jsonToAnyObject(json, AppColor.class);
            }
            // The cursor is closed whether or not a row was found.
            ffcsr.getCsr().close();
        }
        // The presets are filled after the user theme, on every call, so getAppColor's fallback
        // exists once this returns.
        initAppColor();
    }


    public static void initAppColor()
    {
        // Each call builds four fresh presets, c1 to c4, and replaces any earlier ones under those
        // keys. c1 is the default theme that getDefaultAppColor returns.
        appColor.put("c1", new AppColor()
                .setBackColor("#000000")
                .setBorderColor("#8B8386")
                .setButBackColor("#101010")
                .setButBorderColor("#281910")
                .setLineColor("#303030")
                .setFontColor("#009900")
                .setAlertBoxBackColor("#222222")
                .setAlertBoxBorderColor("#555555")
        );
        appColor.put("c2", new AppColor()
                .setBackColor("#1d2228")
                .setBorderColor("#8B8386")
                .setButBackColor("#1d2228")
                .setButBorderColor("#ddc09c")
                .setLineColor("#ddc09c")
                .setFontColor("#ddc09c")
                .setAlertBoxBackColor("#665e54")
                .setAlertBoxBorderColor("#555555")
        );
        appColor.put("c3", new AppColor()
                .setBackColor("#665e54")
                .setBorderColor("#8B8386")
                .setButBackColor("#665e54")
                .setButBorderColor("#ddc09c")
                .setLineColor("#ddc09c")
                .setFontColor("#ddc09c")
                .setAlertBoxBackColor("#ddc09c")
                .setAlertBoxBorderColor("#555555")
        );
        appColor.put("c4", new AppColor()
                .setBackColor("#1d2228")
                .setBorderColor("#00EEEE")
                .setButBackColor("#1d2228")
                .setButBorderColor("#00EEEE")
                .setLineColor("#00EEEE")
                .setFontColor("#00EEEE")
                .setAlertBoxBackColor("#15191e")
                .setAlertBoxBorderColor("#555555")
        );
    }
}
