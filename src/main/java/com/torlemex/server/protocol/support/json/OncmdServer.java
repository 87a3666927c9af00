/*
 * Handles the "oncmds" message by parsing it into an Oncmd and forwarding its cmd string unchanged
 * through the activity's socket client; empty cmd or unparsable JSON sends nothing.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Oncmd;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

//oncmds 协议：将 cmd 指令直接发送给服务器
public class OncmdServer implements ITakeMessage {
	private String hasType = "oncmds";
	private IActivity atv;
	
	public OncmdServer(IActivity atv) {
		this.atv = atv;
	}
	private Oncmd protccoObj;
	
	
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, Oncmd.class);
		// A null cmd would throw on equals, and getmSocketClient must return a non-null client for
		// the send.
		if( null == protccoObj || protccoObj.getCmd().equals("")) return;
		
		atv.getActivity().getmSocketClient().sendMsg(protccoObj.getCmd());
		
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
