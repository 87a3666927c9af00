package com.torlemex.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.torlemex.Utils.Constant;
import com.torlemex.stubs.AccountService;
import com.torlemex.stubs.GameServer;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does, against the stand-ins in stubs/. */
final class Flow {
    static AccountService accounts;
    static GameServer game;

    private Flow() {
    }

    /** Fresh stand-ins and the default colour scheme before each test. */
    static void reset() throws Exception {
        accounts = AccountService.get();
        accounts.reset();
        game = GameServer.get();
        game.reset();
        Constant.setAppColor(null);
    }

    static void addUser(String name, String password, boolean withRole) {
        Map<String, String> user = new HashMap<>();
        user.put("username", name);
        user.put("password", password);
        user.put("phone", "13800000000");
        user.put("nickname", "");
        user.put("sex", "");
        accounts.users.put(name, user);
        if (withRole) game.roles.put(name, new String[]{"男性", name + "侠"});
    }

    /** Runs the main looper until the condition holds, for at most 15 s. */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started next, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the item view that the adapter view shows at the position. */
    static void clickItem(AdapterView<?> list, int position) {
        View item = list.getAdapter().getView(position, null, (ViewGroup) list);
        list.performItemClick(item, position, position);
    }

    /** The app's view of the adapter's item, for adapters whose items take the taps. */
    static View item(AdapterView<?> list, int position, int id) {
        return list.getAdapter().getView(position, null, (ViewGroup) list).findViewById(id);
    }

    static LoginActivity start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        until("the version check", () -> login.findViewById(R.id.login_but_submit).isShown());
        return login;
    }

    static ServerListActivity login(String name, String password) {
        LoginActivity login = start();
        type(login, R.id.login_edt_username, name);
        type(login, R.id.login_edt_pwd, password);
        login.findViewById(R.id.login_but_submit).performClick();
        until("the login", login::isFinishing);
        ServerListActivity list = next(login, ServerListActivity.class);
        until("the server list", () -> list.findViewById(R.id.lv_gamesvr) != null
                && ((AdapterView<?>) list.findViewById(R.id.lv_gamesvr)).getAdapter() != null);
        return list;
    }

    /** Logs in, taps the first server and lets the page finish loading, which connects. */
    static MainActivity enterGame(String name, String password) {
        ServerListActivity list = login(name, password);
        item((AdapterView<?>) list.findViewById(R.id.lv_gamesvr), 0, R.id.btn_in_game).performClick();
        MainActivity main = next(list, MainActivity.class);
        WebView page = (WebView) main.findViewById(R.id.webView);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        return main;
    }

    static MainActivity play(String name) {
        addUser(name, "pw", true);
        MainActivity main = enterGame(name, "pw");
        until("the first room", () -> main.findViewById(R.id.gamescene).getVisibility() == View.VISIBLE
                && main.getmCenterData().size() > 0);
        return main;
    }

    /** Runs the user's action and waits until the game server receives the line. */
    static void sends(String line, Runnable action) {
        int mark = game.received.size();
        action.run();
        until("the command " + line, () -> {
            List<String> received = new ArrayList<>(game.received);
            return received.subList(mark, received.size()).contains(line);
        });
    }

    /** Types a command into the box that footer button 31 opens, and sends it. */
    static void command(MainActivity main, String line) {
        sends(line, () -> {
            main.findViewById(31).performClick();
            ((EditText) main.findViewById(R.id.mIn)).setText(line);
            main.findViewById(R.id.mSend).performClick();
        });
    }

}
