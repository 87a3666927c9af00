package com.torlemex.interf;

import android.os.Handler;

/**
 * A screen whose requests answer on its own handler.
 */
public interface IUiUpdateHandler {
    public Handler getHandler();
}
