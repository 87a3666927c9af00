/*
 * Turns system screen broadcasts into calls on a caller-supplied listener: screen on, screen off,
 * user unlock, and a home-key close of system dialogs. startObserver stores the listener,
 * registers the single inner receiver on the held context and at once reports the current screen
 * state through PowerManager. endObserver unregisters that same receiver, so it is meant to follow
 * startObserver. The listener field is shared by these calls and the receiver.
 */
package com.torlemex.broadcast;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class WzBroadcastReceiver {
	
	private Context mContext;
	private ScreenStateListener mScreenStateListener;
	private ScreenBroadcastReceiver mScreenReceiver;

	/**
	 * screen状态广播接收者
	 */
	private class ScreenBroadcastReceiver extends BroadcastReceiver {
		private String action = null;
		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();
			// The first three branches call the listener without a null check, relying on
			// startObserver having set it before registering the receiver.
			if (Intent.ACTION_SCREEN_ON.equals(action)) { //开屏
				mScreenStateListener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) { //锁屏
				mScreenStateListener.onScreenOff();
			}else if(Intent.ACTION_USER_PRESENT.equals(action)){ //解锁
				mScreenStateListener.onUserPresent();
			}else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra("reason");
				if (reason != null && mScreenStateListener != null) {
					if (reason.equals("homekey")) {
						mScreenStateListener.onHomePressed();// 短按Home键
					}
					else if (reason.equals("recentapps")) {
						// 最近任务键，不做处理
					}
				}
			}
		}
	}
	
	/**
	 * 当前screen状态回调接口
	 */
	public interface ScreenStateListener {// 返回给调用者屏幕状态信息
		void onScreenOn();
		void onScreenOff();
		void onHomePressed();
		void onUserPresent();
	}
	
	public WzBroadcastReceiver(Context context) {
		mContext = context;
		mScreenReceiver = new ScreenBroadcastReceiver();
	}

	/**
	 * 开始监听screen状态
	 */
	public void startObserver(ScreenStateListener listener) {
		// The listener is set before registration so a broadcast arriving right after
		// registerReceiver already finds it.
		mScreenStateListener = listener;
		registerListener();
		// Gives the caller an initial onScreenOn or onScreenOff at once instead of waiting for the
		// next broadcast.
		getScreenState();
	}

	public void endObserver() {
        unregisterListener();
    }
	
	/**
	 * screen的状态，有亮屏和暗屏
	 */
	@SuppressLint("NewApi")
	private void getScreenState() {
		if (mContext == null) return;
	    PowerManager manager = (PowerManager) mContext
	            .getSystemService(Context.POWER_SERVICE);
	    // Exactly one of onScreenOn or onScreenOff fires here, chosen by whether the screen is on
	    // right now.
	    if (manager.isScreenOn()) {
	        if (mScreenStateListener != null) {
	            mScreenStateListener.onScreenOn();
	        }
	    } else {
	        if (mScreenStateListener != null) {
	            mScreenStateListener.onScreenOff();
	        }
	    }
	}

	/**
	 * 屏幕状态的广播接收
	 */
	private void registerListener() {
        if(mContext==null) return;
        IntentFilter filter=new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Screen on and off broadcasts reach only receivers registered at runtime like this one,
        // not ones declared in the manifest.
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * 反注册停止接收screen状态广播
     */
    private void unregisterListener() {
    	if (mContext == null) return;
        // Unregisters the receiver instance built in the constructor; Android throws
        // IllegalArgumentException if it is not registered, for example when endObserver runs
        // twice.
        mContext.unregisterReceiver(mScreenReceiver);
    }
}
