/*
 * The README's start command: starts the stand-ins (AccountService, GameServer), then the launcher
 * activity named by the manifest's MAIN/LAUNCHER intent under Robolectric, prints the texts on
 * its screen and writes a screenshot to target/start.png.
 */
package com.torlemex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlemex.stubs.AccountService;
import com.torlemex.stubs.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * RobolectricTestRunner runs this JUnit method on the plain JVM against a simulated Android
 * framework, so the app's launcher activity can be started without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Each get() starts its server only on the first call in this process, and both run before
        // the activity is built so that the app's first requests find them listening.
        AccountService.get();
        GameServer.get();
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest declares no MAIN/LAUNCHER activity, this gives null and the next line
        // fails with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached and laid out.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Fifty rounds of running the paused main looper's due tasks, with 100 ms sleeps between
        // them (about 5 s), let replies that arrive from background threads reach the screen
        // before it is read.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("== " + launcher.getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());

        View root = activity.getWindow().getDecorView();
        // The decor view must already have a nonzero width and height here, because createBitmap
        // rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Walks the tree depth-first in child order and returns before recursing, so a view that is
     * INVISIBLE or GONE hides its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            // EditText and Button extend TextView, so they print too, for example "EditText
            // username: (hint: 用户名)"; a view without an id prints an empty name.
            System.out.println(view.getClass().getSimpleName() + " " + name + ": " + text.getText()
                    + (text.getHint() != null ? " (hint: " + text.getHint() + ")" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
