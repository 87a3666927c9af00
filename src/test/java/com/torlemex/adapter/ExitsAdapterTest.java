/*
 * Checks that ExitsAdapter lays exits onto a fixed 3x3 grid by direction, not by list order. Each
 * cell is inflated against a bare FrameLayout parent under Robolectric.
 */
package com.torlemex.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torlemex.bean.ExitsTitleBean;
import com.torlemex.outside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The 3x3 exits grid adapter, which no screen uses yet. */
@RunWith(RobolectricTestRunner.class)
public class ExitsAdapterTest {

    /**
     * Builds an exit from its label and its action, which are all the adapter is given.
     */
    private static ExitsTitleBean exit(String text, String action) {
        ExitsTitleBean exit = new ExitsTitleBean();
        exit.setmText(text);
        exit.setmAction(action);
        return exit;
    }

    @Test
    public void eachCellShowsTheExitOfItsDirectionOrNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // South is listed before north, so an adapter that followed list order would put 南 into
        // the first cell.
        ExitsAdapter adapter = new ExitsAdapter(context, new ArrayList<>(Arrays.asList(exit("南", "south"), exit("北", "north"))));
        FrameLayout grid = new FrameLayout(context);

        // Positions run row by row over 3x3 cells: 1 is the top middle, 7 the bottom middle, and 0
        // the top-left corner, which has no exit and so shows empty text.
        assertEquals("北", cell(adapter, 1, grid));
        assertEquals("南", cell(adapter, 7, grid));
        assertEquals("", cell(adapter, 0, grid));
    }

    private static String cell(ExitsAdapter adapter, int position, FrameLayout grid) {
        return ((TextView) adapter.getView(position, null, grid).findViewById(R.id.title_text)).getText().toString();
    }
}
