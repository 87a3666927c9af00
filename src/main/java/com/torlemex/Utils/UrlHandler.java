/*
 * Turns <urlfont> tags in text parsed by Android's Html class into styled, clickable spans, using
 * the same steps as UrlFontHandler. handleTag is called at the opening and at the closing of each
 * tag that Html leaves to it, and each call first refreshes the shared attribute map by
 * reflection. The opening of a matching tag records where its text starts. The closing records
 * where the text ends, takes color, size, cmds and background from the attributes with style
 * entries overriding them, and sets a span for each usable value. A click on a cmds span goes to
 * an optional listener and then to the main activity's socket client.
 */
package com.torlemex.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.torlemex.interf.IOnClickListener;
import com.torlemex.outside.MainActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class UrlHandler implements Html.TagHandler {
    private static final String TAG = "urlfont";
    /**
     * Filled by processAttributes with the attributes of the last opening tag only; a closing tag
     * leaves it as it is, so endFont reads the attributes of the tag that it closes.
     */
    final HashMap<String, String> attributes = new HashMap<String, String>();
    private String[] styleList = new String[]{"color", "size", "cmds", "background"};
    private String cmds;
    private final Context mContext;
    private IOnClickListener clickListener;

    /**
     * These are the output lengths taken at the opening and at the closing tag, and every span set
     * in endFont covers [startIndex, stopIndex). If the text is "x" when <urlfont> opens and "xyz"
     * when it closes, the spans cover "yz".
     */
    private int startIndex = 0;
    private int stopIndex = 0;

    public IOnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(IOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public UrlHandler(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Attributes are refreshed before the tag name is compared, so any tag that reaches this
     * handler passes through processAttributes. The comparison ignores case, so "URLFONT" also
     * matches.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        processAttributes(xmlReader); // 获取标签属性
        //处理标签<urlfont>
        if (tag.equalsIgnoreCase(TAG)) {
            // 开始标签
            if (opening) {
                startFont(tag, output, xmlReader); // 记录标签内容的起始位置
            } else {
                endFont(tag, output, xmlReader); // 标签结束
            }
        }
    }

    public void startFont(String tag, Editable output, XMLReader xmlReader) {
        startIndex = output.length();
    }

    public void endFont(String tag, Editable output, XMLReader xmlReader) {
        stopIndex = output.length();

        String color = this.attributes.get("color");
        String size = this.attributes.get("size");
        String cmds = this.attributes.get("cmds");
        String background = this.attributes.get("background");
        String style = this.attributes.get("style");

        // style 属性中的值覆盖同名的标签属性
        if (style != null && style.indexOf(";") > -1) {
            // The pairs are split on ";": for "background:#000000;size:14", background becomes
            // "#000000" and size becomes "14". Names are compared exactly, without trimming or
            // case change. The loop ends at the first pair that is not a known name with a
            // non-empty value other than "undefined", and the pairs after it are skipped.
            String[] names = style.split(";");
            for (String name1 : names) {

                // With a limit of -1, an empty value after the colon is kept, so "color:" becomes
                // ["color", ""]. Only the part before any second colon is taken, so "cmds:go:now"
                // gives "go".
                String[] style1 = name1.split(":", -1);
                String name = style1[0];
                if (name.equals("color") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                    color = style1[1];
                } else if (name.equals("size") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                    size = style1[1];
                } else if (name.equals("cmds") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                    cmds = style1[1];
                } else if (name.equals("background") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                    background = style1[1];
                } else {
                    break;
                }
            }
        } else if (style != null) {

            // A style value with no ";" is handled as one name:value pair under the same rules.
            String[] style1 = style.split(":", -1);
            String name = style1[0];
            if (name.equals("color") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                color = style1[1];
            } else if (name.equals("size") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                size = style1[1];
            } else if (name.equals("cmds") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                cmds = style1[1];
            } else if (name.equals("background") && (!style1[1].isEmpty() && !style1[1].equals("undefined"))) {
                background = style1[1];
            } else {
                return;
            }


        }

        //设置标签字体大小
        if (size != null && !size.isEmpty()) {
            // The size must be a whole number, or it is skipped. It is passed through FUti.dip2px
            // before use, because this AbsoluteSizeSpan constructor takes pixels.
            try {
                output.setSpan(new AbsoluteSizeSpan(FUti.dip2px(mContext, Integer.parseInt(size))), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
            }
        }

        //设置标签字体颜色
        if (color != null && !color.isEmpty()) {
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name; any
            // other colour is skipped, here and for the background.
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
            }
        }

        //设置标签背景
        if (background != null && !background.isEmpty()) {
            try {
                output.setSpan(new BackgroundColorSpan(Color.parseColor(background)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
            }
        }

        //设置标签点击事件
        if (cmds != null && !cmds.isEmpty()) {
            // All four spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text added later at either edge of
            // the range stays outside them. The click span stores its own command string, so later
            // tags leave it unchanged.
            output.setSpan(new onClickSpan(cmds), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * Holds the command of one tag. Its clicks reach it only in a TextView that uses a movement
     * method such as LinkMovementMethod.
     */
    private class onClickSpan extends ClickableSpan implements View.OnClickListener {
        private String cmds;

        public String getCmds() {
            return cmds;
        }

        public void setCmds(String cmds) {
            this.cmds = cmds;
        }

        public onClickSpan(String cmds) {
            setCmds(cmds);
        }

        /**
         * endFont creates this span only with a non-empty command, so the toast can appear only
         * after setCmds has stored an empty string. Otherwise the listener, if any, sees the
         * command before it is sent through MainActivity's socket client, and mContext must be a
         * MainActivity for that cast to succeed.
         */
        @Override
        public void onClick(View v) {
            if (cmds.isEmpty()) {
                Toast mToast = Toast.makeText(mContext, "点击标签指令为空！", Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.TOP, 0, 100);
                mToast.show();
                return;
            }
            //加入命令接口
            if (clickListener != null) {
                clickListener.onClick(this.cmds);
            }
            ((MainActivity) mContext).getmSocketClient().sendMsg(this.cmds);
        }
    }

    /**
     * Looks up private fields of the reader and its current element by name to reach the attribute
     * array. The map is cleared only once every lookup has succeeded, so if any of them throws,
     * the map keeps its earlier entries. With three attributes len is 3, and the names sit at
     * data[1], data[6] and data[11].
     */
    private void processAttributes(final XMLReader xmlReader) {
        try {
            // 通过反射，获取到标签属性（属性名），既是后面双引号的值
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            // 通过反射获取一个类中的私有属性值
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts); // 每个属性占5项：URI、本地名、限定名、类型、值
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            this.attributes.clear();
            for (int i = 0; i < len; i++) {
                this.attributes.put(data[i * 5 + 1], data[i * 5 + 4]); // 本地名 -> 属性值
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns this instance unchanged, so calls can be chained after the constructor.
     */
    public UrlHandler builder() {
        return this;
    }


}
