/*
 * Handles the "notification" message by showing its text field in a long Toast on the activity; an
 * unparsable message or empty text shows nothing.
 */
package com.torlemex.server.protocol.support.json;

import android.widget.Toast;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

/**
 * 该协议用于系统通告，以Toast显示text节点的文字
 */
public class NotificationServer implements ITakeMessage {
	private String hasType = "notification";
	private Base protccoObj;
	private IActivity atv;
	
	public NotificationServer(IActivity atv) {
		this.atv = atv;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, Base.class);
		// getText must not be null, since equals is called on it.
		if(null == protccoObj || protccoObj.getText().equals("") ) return;
		Toast.makeText(atv.getActivity(), protccoObj.getText(),Toast.LENGTH_LONG).show(); 
		
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
