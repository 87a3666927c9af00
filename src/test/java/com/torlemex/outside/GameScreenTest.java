/*
 * Covers the game screen against the GameServer in stubs: sign-in, text routing, exits, NPC state,
 * footer and user buttons, popups, the map, reconnecting and shutdown. Most tests enter through
 * Flow.play and then act by taps or typed commands. They wait with sends until the server has
 * received the expected line, or with until for a reply's effect on views and lists. Some tests
 * inject JSON straight into onTakeMessage to check message handling without the server. The
 * Flow.game fields set before play, such as askByMessage, and its received list are the shared
 * state the tests steer and read.
 */
package com.torlemex.outside;

import static com.torlemex.outside.Flow.clickItem;
import static com.torlemex.outside.Flow.command;
import static com.torlemex.outside.Flow.game;
import static com.torlemex.outside.Flow.item;
import static com.torlemex.outside.Flow.play;
import static com.torlemex.outside.Flow.sends;
import static com.torlemex.outside.Flow.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.adapter.OtherExitsAdapter;
import com.torlemex.bean.CenterText;
import com.torlemex.service.MyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The game screen against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @Before
    public void setUp() throws Exception {
        Flow.reset();
    }

    /** Waits for the window line that ends the stand-in's room messages. */
    private static void arrive(MainActivity main, String room) {
        // Matches only once the arrival line is the last centre line, which the tests use as the
        // end of a move's output.
        until("the room " + room, () -> lastLine(main).equals("你来到了" + room));
    }

    /** The game screen for the stand-in's server, before its page connects. */
    private static MainActivity unconnected() {
        GsonManager.getIns(); // made by the launcher in the app
        // Sets server and port directly instead of through login. The page's progress callback is
        // never fired, so the screen stays unconnected.
        WzApplication app = (WzApplication) RuntimeEnvironment.getApplication();
        app.setActiveServer("vendor.example");
        app.setActivePort("5555");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String lastLine(MainActivity main) {
        // Reads the last centre line; callers only use it once the list holds at least one line.
        return main.getmCenterData().get(main.getmCenterData().size() - 1).getContent().toString();
    }

    @Test
    public void signInAfterVerifythroughShowsTheScene() {
        MainActivity main = play("ann");

        assertEquals(View.VISIBLE, main.gamescene.getVisibility());
        // The key is expected to be sent on its own, plus a sign-in line of name, password, key
        // and phone joined by commas.
        assertTrue(game.received.contains("localkey"));
        assertTrue(game.received.contains("ann,pw,localkey,13800000000"));
    }

    @Test
    public void signInAskedByTheMessageIsEnLogin() {
        // When the server asks for sign-in by message instead, the same sign-in line must still be
        // sent.
        game.askByMessage = true;
        play("ben");

        assertTrue(game.received.contains("ben,pw,localkey,13800000000"));
    }

    @Test
    public void textGoesToTheCentreListTheChatTheToastAndTheScene() {
        MainActivity main = play("cat");
        CenterText arrival = main.getmCenterData().get(main.getmCenterData().size() - 1);
        assertEquals("你来到了广场", arrival.getContent().toString());
        // The arrival line is expected to carry one colour span over its first six characters.
        assertEquals(1, ((Spanned) arrival.getContent()).getSpans(0, 6, ForegroundColorSpan.class).length);
        assertTrue(main.mChatBean.get(0).getmContent().toString().contains("欢迎 cat侠"));
        assertTrue(main.tvContent.getText().toString().startsWith("宽阔的广场"));

        command(main, "say 你好");
        until("the chat line", () -> main.mChatBean.size() == 2);
        assertEquals("[闲聊] cat侠：你好", main.mChatBean.get(1).getmContent().toString());

        command(main, "nick 小白");
        until("the notification", () -> "你的昵称改为小白".equals(ShadowToast.getTextOfLatestToast()));

        int lines = main.getmCenterData().size();
        // An empty window text must add no line. After dance the list grows by exactly one line,
        // for example from 10 to 11.
        main.onTakeMessage("{\"type\":\"window\",\"text\":\"\"}");
        command(main, "dance");
        until("the answer", () -> lastLine(main).equals("什么？dance"));
        assertEquals(lines + 1, main.getmCenterData().size());

        // A tap collapses the scene text to 20dp converted to pixels; a second tap restores the
        // height read before.
        int height = main.tvContent.getLayoutParams().height;
        main.tvContent.performClick();
        assertEquals(FUti.dip2px(main, 20), main.tvContent.getLayoutParams().height);
        main.tvContent.performClick();
        assertEquals(height, main.tvContent.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void exitsFillTheCellsAndTheOtherExitsAndRoomObjectsTheNpcList() {
        MainActivity main = play("dan");
        TextView north = main.getDirTv02();
        assertEquals("北", north.getText().toString());
        // Each direction cell is sized to a third of the direction area's width.
        assertEquals("a third of the area's pixels", main.dirArea.getLayoutParams().width / 3, north.getLayoutParams().width);
        // The cell's tag holds the command that the cell sends.
        assertEquals("north", north.getTag());
        assertEquals(View.VISIBLE, main.getDirTv06().getVisibility());
        // In the first room east is open and south is not, so the south cell is invisible.
        assertEquals(View.INVISIBLE, main.getDirTv08().getVisibility());
        OtherExitsAdapter others = (OtherExitsAdapter) main.getOtherExitsViewManager().getDataAdapter();
        assertEquals(1, others.getCount());
        assertEquals("enter well", others.getItem(0).getmAction());
        assertEquals("look /d/npc/guard", main.mTitleAdapter.getItem(0).getmAction());

        sends("north", north::performClick);
        // After moving north, the centre cell shows the new room, the other exits empty out, the
        // north cell hides, and the first NPC action changes.
        arrive(main, "大殿");
        assertEquals("大殿", main.getDirTv05().getText().toString());
        assertEquals(0, others.getCount());
        assertEquals(View.INVISIBLE, main.getDirTv02().getVisibility());
        assertEquals("look /d/npc/elder", main.mTitleAdapter.getItem(0).getmAction());

        sends("south", main.getDirTv08()::performClick);
        arrive(main, "广场");
        // The other-exits list is clicked the way a user taps it, which sends the item's action.
        sends("enter well", () -> clickItem(main.getOtherExitsViewManager().getView(), 0));
        arrive(main, "井底");
        sends("climb out", () -> clickItem(main.getOtherExitsViewManager().getView(), 0));
        arrive(main, "广场");
        assertEquals("广场", main.getDirTv05().getText().toString());

        // block east hides only the east cell; dark hides every cell, the centre included.
        command(main, "block east");
        until("east hidden", () -> main.getDirTv06().getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, main.getDirTv02().getVisibility());
        command(main, "dark");
        until("all hidden", () -> main.getDirTv02().getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, main.getDirTv05().getVisibility());
    }

    @Test
    public void npcStateSetsItsProgressAndRemovalTakesItOut() {
        MainActivity main = play("eve");
        command(main, "attack /d/npc/guard");
        // An attack reply is expected to give the first NPC a progress status with min 2 and max
        // 3; two more attacks remove the NPC.
        until("the state", () -> main.mTitleAdapter.getItem(0).getProStatus() != null);
        assertEquals("2", main.mTitleAdapter.getItem(0).getProStatus().getMin());
        assertEquals("3", main.mTitleAdapter.getItem(0).getProStatus().getMax());

        command(main, "attack /d/npc/guard");
        command(main, "attack /d/npc/guard");
        until("the removal", () -> main.mTitleAdapter.getCount() == 0);
    }

    @Test
    public void buttonsBuildTheFooterTheUserGridAndTheRightList() {
        MainActivity main = play("fox");
        // Four footer children are expected, the first with id 31, which opens the input box.
        assertEquals(4, main.mBtnGroup.getChildCount());
        assertEquals(31, main.mBtnGroup.getChildAt(0).getId());

        sends("skills", main.mBtnGroup.getChildAt(1)::performClick);
        until("the user buttons", () -> main.gdUserBtnArea.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.dirArea.getVisibility());
        // Footer key 32 becomes active, and the user grid replaces the direction area.
        assertEquals("32", main.getActiveButKey());
        TextView fist = (TextView) item(main.gdUserBtnArea, 0, R.id.userbtn_area_item);
        assertEquals("拳法", fist.getText().toString());
        sends("perform fist", fist::performClick);

        // Tapping the top text switches back to the direction area.
        main.findViewById(R.id.tvTop).performClick();
        assertEquals(View.GONE, main.gdUserBtnArea.getVisibility());
        assertEquals(View.VISIBLE, main.dirArea.getVisibility());

        // The right list holds three items; item 1 sends hp.
        assertEquals(3, main.lvFloatRightList.getAdapter().getCount());
        sends("hp", () -> clickItem(main.lvFloatRightList, 1));

        main.findViewById(31).performClick();
        assertEquals(View.VISIBLE, main.mAlertLayout.getVisibility());
        assertEquals(View.VISIBLE, main.getmInputLayout().getVisibility());
        assertEquals("请输入指令", main.getEtInput().getHint().toString());

        // A later butsGrop replaces the footer. Two footer buttons are expected to give three
        // children, matching the next test, where one button gives two.
        main.onTakeMessage("{\"type\":\"butsGrop\",\"buts\":{\"footerButs\":[{\"label\":\"指令\",\"cmd\":\"input\"},"
                + "{\"label\":\"技能\",\"cmd\":\"skills\"}],\"userButs\":[]}}");
        until("the new footer", () -> main.mBtnGroup.getChildCount() != 4);
        assertEquals("a new footer replaces the old one", 3, main.mBtnGroup.getChildCount());
    }

    @Test
    public void theFirstButsGropShowsItsUserButtonsToo() {
        // Without a server, the first butsGrop injected directly must also show its user buttons.
        MainActivity main = unconnected();
        main.onTakeMessage("{\"type\":\"butsGrop\",\"buts\":{\"footerButs\":[{\"label\":\"指令\",\"cmd\":\"input\"}],"
                + "\"userButs\":[{\"label\":\"拳法\",\"cmd\":\"perform fist\"}]}}");
        until("the footer", () -> main.mBtnGroup.getChildCount() == 2);
        assertEquals(View.VISIBLE, main.gdUserBtnArea.getVisibility());
        assertEquals("拳法", ((TextView) item(main.gdUserBtnArea, 0, R.id.userbtn_area_item)).getText().toString());
    }

    @Test
    public void popupsShowTextListGridAndInputAndEachTapSendsAndCloses() {
        MainActivity main = play("gil");
        main.onWindowFocusChanged(true);
        // The popup height is 35% of the window width, truncated to an int: a 480-pixel width
        // gives 168.
        int popup = (int) (main.getApp().getWndWidth() * 0.35);
        assertEquals("35 % of the width", popup, main.mAlertLayout.getLayoutParams().height);
        // Looking at the first NPC opens a popup with text, a grid of two actions and a list of
        // one.
        sends("look /d/npc/guard", () -> clickItem((AdapterView<?>) main.findViewById(R.id.mLeftList), 0));
        until("the long box", () -> main.getmAlertGrid().getDataAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, main.mAlertLayout.getVisibility());
        assertTrue(main.getmAlertText().getText().toString().contains("守卫"));
        assertEquals("talk /d/npc/guard", main.getmAlertList().getDataAdapter().getItem(0).getmAction());

        // A grid tap sends its action, hides the popup and empties the grid.
        sends("attack /d/npc/guard", () -> clickItem(main.getmAlertGrid(), 0));
        assertEquals(View.INVISIBLE, main.mAlertLayout.getVisibility());
        assertEquals(0, main.getmAlertGrid().getDataAdapter().getCount());

        sends("look /d/npc/guard", () -> clickItem((AdapterView<?>) main.findViewById(R.id.mLeftList), 0));
        until("the long box", () -> main.getmAlertList().getDataAdapter().getCount() == 1);
        sends("talk /d/npc/guard", () -> clickItem(main.getmAlertList(), 0));
        assertEquals(View.INVISIBLE, main.mAlertLayout.getVisibility());

        // Item 2 of the right list sends rename, and the reply opens the input box with its title
        // and hint.
        sends("rename", () -> clickItem(main.lvFloatRightList, 2));
        until("the input box", () -> main.getmInputLayout().getVisibility() == View.VISIBLE);
        assertEquals("给自己起个新名字", main.getmAlertInputBigText().getText().toString());
        assertEquals("新的昵称", main.getEtInput().getHint().toString());
        ((EditText) main.findViewById(R.id.mIn)).setText("阿飞");
        // The input's send button turns the typed name into a nick command and closes the popup.
        sends("nick 阿飞", main.getInputBoxBut()::performClick);
        assertEquals(View.INVISIBLE, main.mAlertLayout.getVisibility());

        sends("look /d/npc/guard", () -> clickItem((AdapterView<?>) main.findViewById(R.id.mLeftList), 0));
        until("the long box", () -> main.mAlertLayout.getVisibility() == View.VISIBLE);
        // The close button hides the popup and clears its list.
        main.findViewById(R.id.mAlertClose).performClick();
        assertEquals(View.INVISIBLE, main.mAlertLayout.getVisibility());
        assertEquals(0, main.getmAlertList().getDataAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void mapShowsItsTextWhoseSpansSendTheirCommands() {
        MainActivity main = play("hob");
        main.onWindowFocusChanged(true);
        int popup = (int) (main.getApp().getWndWidth() * 0.35);
        // The map panel's height is the popup height less the alert list's height; for example,
        // 168 less a 40-pixel list gives 128.
        assertEquals("the popup less its list, in pixels", popup - main.findViewById(R.id.mAlertList).getHeight(),
                main.getmMapLayout().getLayoutParams().height);
        sends("map view", main.findViewById(R.id.tvBottom)::performClick);
        until("the map", () -> main.getmMapLayout().getVisibility() == View.VISIBLE);
        Spanned map = (Spanned) main.getTvMap().getText();
        assertTrue(map.toString().contains("[大殿]"));
        ClickableSpan[] spans = map.getSpans(0, map.length(), ClickableSpan.class);
        // Three clickable spans are expected. The one that starts earliest covers [大殿], and its
        // click sends north.
        assertEquals(3, spans.length);
        ClickableSpan hall = Collections.min(java.util.Arrays.asList(spans),
                (a, b) -> map.getSpanStart(a) - map.getSpanStart(b));
        assertEquals("[大殿]", map.subSequence(map.getSpanStart(hall), map.getSpanEnd(hall)).toString());
        sends("north", () -> hall.onClick(main.getTvMap()));

        main.findViewById(R.id.mMapClose).performClick();
        assertEquals(View.INVISIBLE, main.getmMapLayout().getVisibility());

        // A second map with wzfont tags: only the tag with cmds becomes clickable, while the tags
        // with odd style, size or colour values still show their text.
        main.onTakeMessage("{\"type\":\"map\",\"text\":\"地图<br><wzfont cmds='look'>[甲]</wzfont>"
                + "<wzfont style='color:#FF0000;size:'>[乙]</wzfont><wzfont size='12px' color='brown'>[丙]</wzfont>\"}");
        until("the second map", () -> main.getTvMap().getText().toString().contains("[丙]"));
        Spanned plain = (Spanned) main.getTvMap().getText();
        ClickableSpan[] taps = plain.getSpans(0, plain.length(), ClickableSpan.class);
        assertEquals("only the tag with a command", 1, taps.length);
        assertEquals("[甲]", plain.subSequence(plain.getSpanStart(taps[0]), plain.getSpanEnd(taps[0])).toString());
    }

    @Test
    public void oncmdsSendsItsCommand() {
        MainActivity main = play("ida");
        command(main, "auto");
        // The reply to auto is expected to make the app send look on its own, as the last line
        // received.
        until("the command look", () -> game.received.get(game.received.size() - 1).equals("look"));
    }

    @Test
    public void aLostConnectionReconnectsAndSignsInAgain() {
        MainActivity main = play("jon");
        // After drop the test expects a reconnect. The app sends the key and the sign-in line a
        // second time, sets its reconnect flag and posts a disconnect notice.
        command(main, "drop");
        until("the second sign-in", () -> Collections.frequency(game.received, "jon,pw,localkey,13800000000") == 2);

        assertTrue(main.isReconnectStatus());
        assertEquals(2, Collections.frequency(game.received, "localkey"));
        until("the notice", () -> main.getmCenterData().stream()
                .anyMatch(line -> line.getContent().toString().equals("连接已断开,尝试重连。。。")));
    }

    @Test
    public void sysExitClosesTheScreenAndStopsTheSocket() throws Exception {
        MainActivity main = play("kim");
        // quit must close the screen and clear the socket client.
        command(main, "quit");
        until("the close", main::isFinishing);
        assertNull(main.mSocketClient);

        // The pause gives any late reconnect time to happen; the key still counted once shows that
        // none did.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(game.received, "localkey"));
    }

    @Test
    public void theGameScreenStartsTheBackgroundService() {
        MainActivity main = unconnected();

        // Even unconnected, creating the game screen starts MyService.
        assertEquals(MyService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }
}
