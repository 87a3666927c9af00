package com.torlemex.thread;

import android.os.Bundle;
import android.os.Message;

import com.torlemex.Utils.FUti;
import com.torlemex.interf.IUiUpdateHandler;

/**
 * Posts to the account service on its own thread and answers on the screen's handler: the reply
 * text under "result" and the request's type (null when none was set) under "type".
 */
public class TestTask implements Runnable {
    private IUiUpdateHandler context;
    private String url;
    private String type;

    public TestTask setContext(IUiUpdateHandler context) {
        this.context = context;
        return this;
    }

    public TestTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public TestTask setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public void run() {
        String result = FUti.posturl(url);
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("result", result);
        bundle.putString("type", type);
        msg.setData(bundle);
        context.getHandler().sendMessage(msg);
    }
}
