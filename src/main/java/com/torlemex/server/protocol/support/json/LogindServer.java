/*
 * Handles the "logined" message by switching the activity from the full-screen container to the
 * game scene once the JSON parses into a Base; none of the parsed fields are read.
 */
package com.torlemex.server.protocol.support.json;

import android.view.View;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class LogindServer implements ITakeMessage {
	private String hasType = "logined";
	private IActivity atv;
	private Base protccoObj;
	
	public LogindServer(IActivity atv) {
		this.atv = atv;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, Base.class);
		// A message that does not parse leaves the full-screen page in place.
		if(null == protccoObj){
			return ;
		}
		atv.getActivity().gamescene.setVisibility(View.VISIBLE);
		atv.getActivity().fullsceneContainer.setVisibility(View.GONE);
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
