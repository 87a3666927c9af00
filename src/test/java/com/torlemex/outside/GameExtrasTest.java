/*
 * Exercises game-screen extras end to end: status bars filled from hp replies, the colour-scheme
 * screen and its stored settings, role creation for an account without a role, and long-press
 * customisation of user buttons. Each test starts from Flow.reset and reaches the game through
 * Flow.play or Flow.enterGame. It then drives taps and waits with until or sends for the
 * GameServer's replies. Colour choices go into Constant and the ColorConfModel table. Button
 * overrides go into a ButCmdsModel row keyed by the active footer key and a button key, so later
 * screens and reloads read them back.
 */
package com.torlemex.outside;

import static com.torlemex.outside.Flow.game;
import static com.torlemex.outside.Flow.item;
import static com.torlemex.outside.Flow.play;
import static com.torlemex.outside.Flow.sends;
import static com.torlemex.outside.Flow.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.torlemex.Model.ButCmdsModel;
import com.torlemex.Model.ColorConfModel;
import com.torlemex.Utils.Constant;
import com.torlemex.fgs.UserFg;
import com.torlemex.view.roundcornerprogressbar.TextRoundCornerProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Status bars, colour scheme, create role and custom user buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameExtrasTest {

    @Before
    public void setUp() throws Exception {
        Flow.reset();
    }

    /**
     * Runs the tasks already posted to the main looper, without waiting. It is used where a
     * click's effect is posted but no server reply is awaited.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstHpInfoPlacesTheBarsAndLaterOnesFillThem() {
        MainActivity main = play("ann");
        UserFg bars = main.getUserFg();
        // The fragment attaches asynchronously, and its grid is only checked after that.
        until("the status fragment", bars::isAdded);
        GridView grid = (GridView) main.findViewById(R.id.userAttrGridView);
        // No bars exist until the first hp reply arrives.
        assertEquals(0, grid.getAdapter().getCount());

        // Item 1 of the right list sends hp; the reply is expected to add four bars to the grid.
        sends("hp", () -> Flow.clickItem(main.lvFloatRightList, 1));
        until("the bars", () -> grid.getAdapter().getCount() == 4);
        View row = grid.getAdapter().getView(0, null, grid);
        TextRoundCornerProgressBar bar = (TextRoundCornerProgressBar) row.findViewById(R.id.TextRoundCornerProgressBar);
        // The label is expected to read the attribute name, a dot, then 80.
        assertEquals("气血.80", ((TextView) bar.findViewById(R.id.tv_progress)).getText().toString());

        // An exact 202x20 layout fixes the bar's width, so progress turns into pixel widths the
        // test can compare: 160 for the main progress and 180 for the secondary.
        bar.measure(View.MeasureSpec.makeMeasureSpec(202, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 202, 20);
        idle();
        assertEquals(160, bar.findViewById(R.id.layout_progress).getLayoutParams().width);
        assertEquals(180, bar.findViewById(R.id.layout_secondary_progress).getLayoutParams().width);
    }

    @Test
    public void colourSchemeIsPickedAppliedStoredReadAgainAndReset() {
        MainActivity main = play("ben");
        // Footer button 3 opens the colour screen, which hides the game scene while it is shown.
        main.mBtnGroup.getChildAt(3).performClick();
        idle();
        assertEquals(View.GONE, main.gamescene.getVisibility());
        EditText font = (EditText) main.findViewById(R.id.fontColor);
        assertEquals("#009900", font.getText().toString());
        View picker = main.setColorMainFragment.colorPickerView;

        // A touch before any field is chosen must leave the font colour alone. After the font
        // field is tapped, the same top-left touch sets it to #FF0000.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("#009900", font.getText().toString());
        font.performClick();
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("#FF0000", font.getText().toString());

        main.findViewById(R.id.set_color_main_but_submit).performClick();
        idle();
        assertEquals(View.VISIBLE, main.gamescene.getVisibility());
        // Submitting puts the colour into Constant, applies it to the visible text and writes
        // exactly one ColorConfModel row.
        assertEquals("#FF0000", Constant.getAppColor().getFontColor());
        assertEquals(Color.RED, ((TextView) main.findViewById(R.id.tvTop)).getCurrentTextColor());
        Cursor stored = new ColorConfModel(main).getList();
        assertEquals(1, stored.getCount());
        stored.close();

        // With the in-memory scheme cleared, a new game screen must load the stored row back into
        // Constant.
        Constant.setAppColor(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("#FF0000", Constant.getAppColor().getFontColor());

        main.mBtnGroup.getChildAt(3).performClick();
        idle();
        // Reset restores the default font colour #009900 in Constant.
        main.findViewById(R.id.set_color_main_but_reset).performClick();
        idle();
        assertEquals("#009900", Constant.getAppColor().getFontColor());
    }

    @Test
    public void aUserWithoutARoleCreatesOneAndEnters() {
        // withRole false leaves the GameServer without a role for cat. enterGame is used instead
        // of play because play waits for a room that never comes.
        Flow.addUser("cat", "pw", false);
        MainActivity main = Flow.enterGame("cat", "pw");
        until("the create role screen", () -> main.findViewById(R.id.edt_user_reg_nickname) != null);
        assertEquals(View.VISIBLE, main.fullsceneContainer.getVisibility());

        main.findViewById(R.id.rb2).performClick();
        ((EditText) main.findViewById(R.id.edt_user_reg_nickname)).setText("小龙女");
        // Choosing rb2 and a nickname sends one comma-joined line, whose middle field is expected
        // to be the text null.
        sends("女性,null,小龙女", main.findViewById(R.id.reg_but_submit)::performClick);
        until("the game scene", () -> main.gamescene.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.fullsceneContainer.getVisibility());
        // The role is stored on the server side, and the full-screen container gives way to the
        // game scene.
        assertEquals("小龙女", game.roles.get("cat")[1]);
    }

    @Test
    public void backFromCreateRoleReturnsToTheServerList() {
        Flow.addUser("dan", "pw", false);
        MainActivity main = Flow.enterGame("dan", "pw");
        until("the create role screen", () -> main.findViewById(R.id.reg_but_back) != null);

        // Back from role creation finishes the game screen and starts the server list.
        main.findViewById(R.id.reg_but_back).performClick();

        assertTrue(main.isFinishing());
        assertEquals(ServerListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static TextView userButton(MainActivity main, int position) {
        // Hidden first, so that waiting for VISIBLE proves this skills reply showed the grid, not
        // an earlier one.
        main.gdUserBtnArea.setVisibility(View.GONE);
        sends("skills", main.mBtnGroup.getChildAt(1)::performClick);
        until("the user buttons", () -> main.gdUserBtnArea.getAdapter().getCount() == 2
                && main.gdUserBtnArea.getVisibility() == View.VISIBLE);
        return (TextView) item(main.gdUserBtnArea, position, R.id.userbtn_area_item);
    }

    private static void customise(MainActivity main, int position, String text, int button) {
        // A long press opens the edit dialog. A null text keeps its prefilled content, and the
        // button argument picks which dialog button is pressed.
        userButton(main, position).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText edit = (EditText) dialog.findViewById(R.id.edt_max_edit);
        if (text != null) edit.setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void aLongPressStoresACustomButtonThatRestoreDefaultRemoves() {
        MainActivity main = play("eve");

        customise(main, 0, "重拳:perform hard", DialogInterface.BUTTON_POSITIVE);
        // Position 0 under footer key 32 is stored with button key 1, holding the whole
        // label:command text.
        assertEquals("重拳:perform hard", new ButCmdsModel(main).getByParentKeyAndButKey("32", "1").getCmds());
        TextView first = userButton(main, 0);
        assertEquals("重拳", first.getText().toString());
        // The part after the colon is what the customised button sends, and the part before it is
        // its label.
        sends("perform hard", first::performClick);

        customise(main, 1, "a:b:c", DialogInterface.BUTTON_POSITIVE);
        // Text with two colons is not applied, so button 1 keeps its default label.
        assertEquals("轻功", userButton(main, 1).getText().toString());

        userButton(main, 0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("重拳:perform hard", ((EditText) dialog.findViewById(R.id.edt_max_edit)).getText().toString());
        // The neutral button restores the default: the label comes back and the stored row is
        // gone.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("拳法", userButton(main, 0).getText().toString());
        assertFalse(new ButCmdsModel(main).getByParentKeyAndButKey("32", "1") != null);
    }
}
