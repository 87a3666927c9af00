/*
 * Base for the app's screens: each opens full screen without a title bar, and the back key asks
 * whether to quit instead of leaving the screen. It also holds an application object set from
 * outside and can check which activity is the base of the top running task.
 */
package com.torlemex.outside;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.torlemex.Utils.DBManager;

import java.util.List;

@SuppressLint({"HandlerLeak", "ResourceAsColor", "ClickableViewAccessibility"})
public class BaseActivity extends FragmentActivity {
    private  WzApplication app;
    protected DBManager dbManager;

    public  WzApplication getApp(){
        return app;
    }
    public void setApp(WzApplication app) {
        this.app = app;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass content exists, since subclasses call setContentView only after
        // super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A window feature has to be requested before content is set, which this placement keeps
        // for every subclass.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("系统提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirming kills the whole process and exits the VM, not just this screen;
                // cancelling only closes the dialog.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default finishing of the activity never happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Menu is reported as unhandled and does not reach the superclass.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isForeground(String className, Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Only the top running task is requested; its base activity, the first screen of that
        // task, is compared by full class name.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        ComponentName cpn = list.get(0).baseActivity;

        Log.e("<<<<<<<<<<", "---------------" + cpn.getClassName());

        if (cpn.getClassName().equals(className)) {
            return true;
        } else {
            return false;
        }

    }
}
