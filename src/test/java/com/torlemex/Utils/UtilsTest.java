/*
 * Checks FUti's list shuffle, random-range and day-time helpers, Constant's colour list, and the
 * two urlfont tag handlers run through Android's Html parser. The tests run under Robolectric so
 * that real Spanned text and an application Context exist. Each test stands alone and asserts only
 * on returned values or span positions.
 */
package com.torlemex.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** FUti, Constant and the urlfont tag handlers, which no screen uses yet. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void shuffleKeepsEveryElement() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        // Sorting afterwards makes the check blind to order: the shuffle may reorder the list but
        // must neither drop nor duplicate any of the six values.
        FUti.randomFabaoList(list);
        Collections.sort(list);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), list);
    }

    @Test
    public void randomFloatsAndDoublesCoverTheWholeRange() {
        boolean farFloat = false;
        boolean farDouble = false;
        for (int i = 0; i < 100; i++) {
            float f = FUti.getRandom(0f, 10f);
            double d = FUti.getRandom(0d, 10d);
            assertTrue(f >= 0 && f < 10 && d >= 0 && d < 10);
            // Besides the [0,10) bound, at least one of the 100 draws must reach 1, which rejects
            // a result that always stays below 1.
            farFloat |= f >= 1;
            farDouble |= d >= 1;
        }
        assertTrue(farFloat && farDouble);
    }

    @Test
    public void secondCountsStartAtMidnight() {
        // The value timeMillis(0) returns is fed straight back into todayMills, which must map it
        // to 0.
        assertEquals(0, FUti.todayMills(FUti.timeMillis(0)));
    }

    @Test
    public void theColourListIsFilledOnce() {
        int size = Constant.getColorList().size();
        // A second call must not grow the list, so two calls in a row report the same size.
        assertEquals(size, Constant.getColorList().size());
    }

    @Test
    public void urlTagsTakeOnlyTheirOwnAttributesAndSkipValuesThatDoNotParse() {
        Context context = RuntimeEnvironment.getApplication();
        // Handlers and tags are paired by index: UrlHandler parses urlfont and UrlFontHandler
        // parses wzurlfont.
        Html.TagHandler[] handlers = {new UrlHandler(context), new UrlFontHandler(context)};
        String[] tags = {"urlfont", "wzurlfont"};
        for (int i = 0; i < tags.length; i++) {
            String open = "<" + tags[i] + " ";
            String close = "</" + tags[i] + ">";
            Spanned text = (Spanned) Html.fromHtml("行<br>" + open + "cmds='look' color='#FF0000'>[甲]" + close
                    + open + "style='size:'>[乙]" + close
                    + open + "size='12px' color='brown' background='brown'>[丙]" + close, null, handlers[i]);

            // The br becomes a newline and the tags leave only their bracketed text, so no
            // attribute text may appear in the string.
            assertEquals(tags[i], "行\n[甲][乙][丙]", text.toString());
            ClickableSpan[] taps = text.getSpans(0, text.length(), ClickableSpan.class);
            assertEquals(tags[i], 1, taps.length);
            // Only [甲] carries cmds, so exactly one ClickableSpan exists, and it starts at 2,
            // right after the line before it and its newline; across all three tags only one
            // ForegroundColorSpan is expected.
            assertEquals(tags[i], 2, text.getSpanStart(taps[0]));
            assertEquals(tags[i], 1, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
        }
    }
}
