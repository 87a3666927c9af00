/*
 * Drives the login, register, server-list, settings, user-info and own-server screens through
 * their views with Flow, against the AccountService in stubs. Each test sets that service's fields
 * before the screen starts. Service replies are awaited by polling the main looper with until or
 * toast. Each screen reached is rebuilt by next from the intent its predecessor started. The
 * WzApplication object carries the active user, password, phone, server, port and key between
 * screens, and the tests read these back after taps.
 */
package com.torlemex.outside;

import static com.torlemex.outside.Flow.accounts;
import static com.torlemex.outside.Flow.item;
import static com.torlemex.outside.Flow.next;
import static com.torlemex.outside.Flow.type;
import static com.torlemex.outside.Flow.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.torlemex.Model.LoginLogModel;
import com.torlemex.bean.DataBase.UserBean;
import com.torlemex.conf.CommonConf;
import com.torlemex.stubs.AccountService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens against the account service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Robolectric's application cast to the app class; the tests read the active-session values
     * back from it.
     */
    private WzApplication app;

    @Before
    public void setUp() throws Exception {
        // Must run before anything builds an activity, so the services start empty and the colour
        // scheme is back at its default.
        Flow.reset();
        app = (WzApplication) RuntimeEnvironment.getApplication();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static int width(android.app.Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    private static void toast(String expected) {
        // Polls because the toast follows an awaited reply. Only the most recent toast is
        // compared, so a later toast with other text hides an earlier match.
        until("the toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startWithTheSameVersionFillsTheLastLoginsName() {
        UserBean saved = new UserBean();
        saved.setUsername("alice");
        saved.setPassword("secret");
        // A login-log row written before the screen starts; the name field is expected to be
        // filled from it.
        new LoginLogModel(app).add(saved);

        LoginActivity login = Flow.start();

        assertEquals("alice", text(login, R.id.login_edt_username));
        // The saved row includes a password, yet the password field must stay empty.
        assertEquals("a password is not read back", "", text(login, R.id.login_edt_pwd));
        assertTrue(login.findViewById(R.id.login_but_reg).isShown());
    }

    @Test
    public void startWithANewerVersionShowsTheUpdateDialog() {
        // A version string that the check must treat as newer than the app's own.
        accounts.newestVersion = "20990101001";

        // Built directly because Flow.start waits for the submit button to show, which never
        // happens once the update dialog has hidden it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        until("the update dialog", () -> login.findViewById(R.id.login_but_submit).getVisibility() == View.GONE);

        assertEquals(View.GONE, login.findViewById(R.id.login_but_reg).getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("已检测到有最新版本，请下载更新！", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void loginWithAWrongPasswordStaysThenTheRightOneOpensTheServerList() {
        // The space, & and # in the name and password make any change to them on the way to the
        // service visible. withRole is false because no game role is needed.
        Flow.addUser("li wei", "p&q#1", false);
        LoginActivity login = Flow.start();
        type(login, R.id.login_edt_username, "li wei");
        type(login, R.id.login_edt_pwd, "p&q#2");
        login.findViewById(R.id.login_but_submit).performClick();
        toast("用户名或密码错误");
        // A refused login keeps the screen open, so the right password can be retried on the same
        // activity.
        assertFalse(login.isFinishing());

        type(login, R.id.login_edt_pwd, "p&q#1");
        login.findViewById(R.id.login_but_submit).performClick();
        until("the login", login::isFinishing);

        assertEquals("li wei", app.getActiveUser());
        assertEquals("p&q#1", app.getActiveUserPwd());
        // The phone is the fixed value that Flow.addUser gives every account.
        assertEquals("13800000000", app.getActiveUserPhone());
        Cursor saved = new LoginLogModel(app).getbyUserName("li wei");
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        // The log row keeps the name only; its password column is expected to be null.
        assertNull("the password is not stored", saved.getString(saved.getColumnIndex("password")));
        saved.close();
        next(login, ServerListActivity.class);
    }

    @Test
    public void registerANewNameReturnsToLoginAndATakenNameIsRefused() {
        LoginActivity login = Flow.start();
        login.findViewById(R.id.login_but_reg).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);

        type(register, R.id.edt_user_reg_username, "carol & co");
        type(register, R.id.edt_user_reg_pwd, "pw");
        type(register, R.id.edt_user_reg_mobie, "139");
        register.findViewById(R.id.reg_but_submit).performClick();
        toast("注册成功!");
        // Beyond the toast, the service itself must now accept the new name with its password.
        assertTrue(accounts.checkPassword("carol & co", "pw"));
        next(register, LoginActivity.class);

        // A fresh activity, because the first one has finished. Registering the same name again
        // must be refused and must leave the screen open.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, R.id.edt_user_reg_username, "carol & co");
        type(again, R.id.edt_user_reg_pwd, "other");
        again.findViewById(R.id.reg_but_submit).performClick();
        toast("用户名已存在");
        assertFalse(again.isFinishing());

        again.findViewById(R.id.reg_but_back).performClick();
        next(again, LoginActivity.class);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void serverListFromTheServiceSkipsEntriesWithoutAPortAndATapOpensTheGame() {
        // This host carries no port. Since the list is expected to hold one entry, this host is
        // left out and the other entry stays.
        accounts.servers.add(AccountService.server("坏服务器", "nohost", "k"));
        Flow.addUser("dave", "pw", false);
        ServerListActivity list = Flow.login("dave", "pw");
        AdapterView<?> grid = (AdapterView<?>) list.findViewById(R.id.lv_gamesvr);
        assertEquals(1, grid.getAdapter().getCount());
        View button = item(grid, 0, R.id.btn_in_game);
        // The xhdpi qualifier fixes the density. Each button is expected to be sized to half the
        // display width in pixels.
        assertEquals("half the screen's pixels", width(list) / 2, button.getLayoutParams().width);

        button.performClick();

        // The tap copies the entry's host, port and key into the application before the game
        // screen starts.
        assertEquals("vendor.example", app.getActiveServer());
        assertEquals("5555", app.getActivePort());
        assertEquals("localkey", app.getWzkey());
        assertEquals(MainActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverListFromTheAssetWhenTheServiceSaysSo() {
        // With globalApp at 1, the list comes from the packaged asset instead of the service and
        // holds its single entry.
        accounts.globalApp = 1;
        Flow.addUser("erin", "pw", false);
        ServerListActivity list = Flow.login("erin", "pw");
        AdapterView<?> grid = (AdapterView<?>) list.findViewById(R.id.lv_gamesvr);

        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("本地服务器", ((android.widget.TextView) item(grid, 0, R.id.btn_in_game)).getText().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void settingsOpensUserInfoAndOwnServerAndGoesBack() {
        Flow.addUser("fay", "pw", false);
        ServerListActivity list = Flow.login("fay", "pw");
        list.findViewById(R.id.txt_tag).performClick();
        SettingActivity settings = next(list, SettingActivity.class);
        AdapterView<?> grid = (AdapterView<?>) settings.findViewById(R.id.setting_gv_item);
        // There are two settings entries: position 0 opens user info and position 1 opens the
        // own-server screen.
        assertEquals(2, grid.getAdapter().getCount());
        View entry = item(grid, 0, R.id.setting_txt_itemer);
        assertEquals("half the screen's pixels", width(settings) / 2, entry.getLayoutParams().width);

        entry.performClick();
        UserInfoActivity info = next(settings, UserInfoActivity.class);
        info.findViewById(R.id.user_inf_but_back).performClick();
        // The back button on user info starts settings again instead of only finishing.
        settings = next(info, SettingActivity.class);

        grid = (AdapterView<?>) settings.findViewById(R.id.setting_gv_item);
        item(grid, 1, R.id.setting_txt_itemer).performClick();
        next(settings, ManagerServerActivity.class);

        // A fresh instance, whose started-activity queue holds only what the left title tag
        // starts; the earlier instance has already started the own-server screen.
        SettingActivity back = Robolectric.buildActivity(SettingActivity.class).setup().get();
        back.findViewById(R.id.setting_txt_title_tag_left).performClick();
        next(back, ServerListActivity.class);
    }

    @Test
    public void userInfoChangesThePasswordAndKeepsTheReturnedOne() {
        Flow.addUser("gus", "old", false);
        Flow.login("gus", "old");
        // Built after Flow.login, so the active user is already set when the screen fills its
        // fields.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        EditText password = (EditText) info.findViewById(R.id.user_inf_edt_pwd);
        Button edit = (Button) info.findViewById(R.id.user_inf_but_edit);
        assertEquals("gus", text(info, R.id.user_inf_edt_username));
        assertFalse(info.findViewById(R.id.user_inf_edt_username).isEnabled());
        assertFalse(password.isEnabled());

        // The edit button toggles. The first click unlocks the password and relabels the button;
        // the second click saves and locks the field again.
        edit.performClick();
        assertTrue(password.isEnabled());
        assertEquals("保存", edit.getText().toString());
        password.setText("new");
        edit.performClick();
        toast("修改成功");

        // The password the service returns becomes the application's active password.
        assertEquals("new", app.getActiveUserPwd());
        assertTrue(accounts.checkPassword("gus", "new"));
        assertEquals("修改", edit.getText().toString());
        assertFalse(password.isEnabled());

        // Points the update call at a path whose reply is not JSON, by changing the static field
        // in place.
        CommonConf.API_USER_UPDATE = "http://vendor.example/missing?";
        // The two clicks unlock and then save. The button enables again once the failed reply is
        // handled, the toast carries the 404 status, and the active password keeps its last good
        // value.
        edit.performClick();
        edit.performClick();
        until("the reply that is not JSON", edit::isEnabled);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals("new", app.getActiveUserPwd());
    }

    @Test
    public void ownServerFillsTheFieldsAndASubmitIsAnswered() {
        Flow.addUser("hal wu", "pw", false);
        Flow.login("hal wu", "pw");
        // Set after login but before the screen starts, so the screen's first load finds this
        // entry.
        accounts.userServers.put("hal wu", AccountService.server("我的服", "vendor.example:6000", "k1"));
        ManagerServerActivity own = Robolectric.buildActivity(ManagerServerActivity.class).setup().get();
        // The fields fill from an awaited reply, so text in the host field signals that the screen
        // is ready.
        until("the own server", () -> text(own, R.id.mgserver_edt_svr_host).length() > 0);
        assertEquals("我的服", text(own, R.id.mgserver_edt_svr_name));
        assertEquals("k1", text(own, R.id.mgserver_edt_wzkey));

        // The &, the space and the # check that saved values come back unchanged when a new screen
        // loads them.
        type(own, R.id.mgserver_edt_svr_name, "A&B 家");
        type(own, R.id.mgserver_edt_wzkey, "k#3");
        own.findViewById(R.id.mgserver_but_submit).performClick();
        toast("保存成功");
        // A second screen reloads from the service, which shows that the submit stored the edits.
        ManagerServerActivity again = Robolectric.buildActivity(ManagerServerActivity.class).setup().get();
        until("the own server again", () -> text(again, R.id.mgserver_edt_svr_host).length() > 0);
        assertEquals("A&B 家", text(again, R.id.mgserver_edt_svr_name));
        assertEquals("k#3", text(again, R.id.mgserver_edt_wzkey));

        own.findViewById(R.id.mgserver_txt_title_tag_left).performClick();
        next(own, SettingActivity.class);
    }

    @Test
    public void backKeyShowsTheExitDialogThatCancelKeepsOpen() {
        LoginActivity login = Flow.start();
        // Both halves of the key press are sent. The screen must show a confirmation dialog
        // instead of finishing.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse("the key ends at the dialog", login.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("确定要退出吗?", shadowOf(dialog).getMessage().toString());

        // Cancel dismisses the dialog; idling the looper runs the posted dismissal before the
        // checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
    }
}
