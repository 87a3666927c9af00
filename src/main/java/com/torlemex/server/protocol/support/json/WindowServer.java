/*
 * Handles "window" messages, the basic text output. takeMessage hands non-empty text to a
 * MessageBagerTask on the app's fixed thread pool, together with the handler the activity holds at
 * that moment. atViewLoadAfterInit installs that handler, whose handleMessage takes a String from
 * msg.obj, renders it from HTML and appends it to the centre list.
 */
package com.torlemex.server.protocol.support.json;

import android.os.Handler;
import android.os.Message;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.CenterText;
import com.torlemex.bean.ProtocolObject.Window;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;
import com.torlemex.thread.MessageBagerTask;

/*
 * 基本输出，带了一些像html标签之类的东西
 */
public class WindowServer implements ITakeMessage {


    private String hasType = "window";
    private Window protccoObj;
    private IActivity atv;

    public WindowServer(IActivity atv) {
        this.atv = atv;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean takeMessage(String data) {
        return false;
    }

    @Override
    public void takeMessage(String tag, String json) {
        if (!tag.equals(hasType))
            return;
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Window.class);
        if (protccoObj == null || protccoObj.getText().equals("")) {
            return;
        }
        // The handler is read from the activity on each message, so the task gets whatever handler
        // setRenderDataToCenterListHandler last installed.
        atv.getActivity().getApp().fixedThreadPool.execute(new MessageBagerTask().setContext(atv.getActivity())
                .setHandler(atv.getActivity().getRenderDataToCenterListHandler()).setData(protccoObj.getText()).setMessageNumber(0));
    }

    @Override
    public void atViewLoadAfterInit() {
        setRenderDataToCenterListHandler();
    }

    public void setRenderDataToCenterListHandler() {
        final WindowServer me = this;
        // new Handler() with no arguments binds to the Looper of the calling thread, so
        // handleMessage runs on the thread that ran atViewLoadAfterInit.
        atv.getActivity().setRenderDataToCenterListHandler(new Handler() {

            @Override
            public void handleMessage(Message msg) {
                String str = (String) msg.obj;
                if (str.equals("") || str.isEmpty()) {
                    return;
                }
                CenterText centerText = new CenterText();
                centerText.setContent(me.atv.getActivity().getHtmlSpanner().fromHtml(str));
                // 超过1000条时清空
                if (me.atv.getActivity().getmCenterData().size() > 1000) {
                    me.atv.getActivity().getmCenterData().clear();
                }
                // The size check runs before the add. At 1001 entries, the next message clears the
                // list and leaves it holding just that one entry.
                me.atv.getActivity().getmCenterData().add(centerText);
                me.atv.getActivity().getmCenterAdapter().setData(me.atv.getActivity().getmCenterData());
                // Posting the selection queues it behind the current message instead of running it
                // in the middle of the adapter update.
                me.atv.getActivity().getmCenterList().post(new Runnable() {
                    @Override
                    public void run() {
                        /* 显示在listview的最后一行 */
                        me.atv.getActivity().getmCenterList().setSelection(me.atv.getActivity().getmCenterData().size() - 1);
                    }
                });
            }
        });
    }
}
