package com.torlemex.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.torlemex.Utils.Constant;

/**
 * Hands a piece of text to the given handler as msg.obj, with the message number as msg.what. ANSI
 * colour codes in the text become font tags first (Constant.replaceColor).
 */
public class MessageBagerTask implements Runnable {
    private Context context;
    private Handler handler;
    private String data;
    private int messageNumber;

    public MessageBagerTask setContext(Context context) {
        this.context = context;
        return this;
    }

    public MessageBagerTask setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public MessageBagerTask setData(String data) {
        this.data = data;
        return this;
    }

    public MessageBagerTask setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
        return this;
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage(messageNumber, Constant.replaceColor(data));
        handler.sendMessage(msg);
    }
}
