/*
 * Handles "channel" JSON messages by appending their HTML text to the chat list. Each message is
 * parsed as a Window, rendered through the activity's HtmlSpanner and added to mChatBean, and the
 * whole list is handed back to mChatAdapter. The chat area is then set to a fixed height, and the
 * list scrolls to the newest line. The single-argument takeMessage always returns false.
 */
package com.torlemex.server.protocol.support.json;

import android.widget.LinearLayout;

import com.torlemex.Utils.FUti;
import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.CharBean;
import com.torlemex.bean.ProtocolObject.Window;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class ChannelServer implements ITakeMessage {
    private  String hasType = "channel";
    private Window protccoObj;
    private IActivity atv;
    public ChannelServer(IActivity atForV) {
        this.atv = atForV;
    }
    @Override
    public void takeMessage(String type,String json) {
        if(!type.equals(this.hasType)) {
            return;
        }
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Window.class);
        if(this.protccoObj == null) {
            return;
        }
        CharBean c = new CharBean();
        // The list is emptied only once it exceeds 20 entries, so it holds 1 to 21 items. A
        // message arriving when it holds 21 leaves just that one message.
        if(this.atv.getActivity().mChatBean.size()>20) {
            this.atv.getActivity().mChatBean.clear();
        }
        final String mText = this.protccoObj.getText();
        c.setmContent(this.atv.getActivity().getHtmlSpanner().fromHtml(mText));
        this.atv.getActivity().mChatBean.add(c);
        this.atv.getActivity().mChatAdapter.setData(this.atv.getActivity().mChatBean);
        // The chat list's parent is reset to 60 dip high on every message; the cast requires that
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                FUti.dip2px(this.atv.getActivity(), 60));
        ((LinearLayout)this.atv.getActivity().mChatList.getParent()).setLayoutParams(params);
        final ChannelServer me = this;
        // The selection is posted so it runs after the adapter change, landing on the last index,
        // size-1.
        this.atv.getActivity().mChatList.post(new Runnable() {
            @Override
            public void run() {
                me.atv.getActivity().mChatList.setSelection(me.atv.getActivity().mChatBean.size()-1);
            }
        });

    }
    @Override
    public void init() {

    }
    @Override
    public void atViewLoadAfterInit() {

    }

	@Override
	public boolean takeMessage(String msg) {
		return false;
	}
}
