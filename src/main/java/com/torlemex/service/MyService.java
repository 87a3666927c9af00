package com.torlemex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service that the game screen starts; it keeps running until it is stopped.
 */
public class MyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
