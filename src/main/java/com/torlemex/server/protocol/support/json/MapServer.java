/*
 * Handles the "map" message. It shows the message's text field as HTML in the map view, using
 * FontHandler for tags Html.fromHtml does not handle itself. It then shows the map layout, hides
 * the right floating list, clears the list and grid adapters, and closes the alert box.
 */
package com.torlemex.server.protocol.support.json;

import android.text.Html;
import android.view.View;

import com.torlemex.Utils.FontHandler;
import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

/**
 * 该协议为显示地图协议，text节点为html文字，显示在地图框中
 */
public class MapServer implements ITakeMessage {
	private String hasType = "map";
	private Base protccoObj;
	private IActivity atv;
	
	public MapServer(IActivity atv) {
		this.atv = atv;
		
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, Base.class);
		if(null == protccoObj) return;
		FontHandler tagHandler = new FontHandler(atv.getActivity());
		// Html.fromHtml passes tags it does not handle to FontHandler; with a null image getter,
		// img tags get no picture. getText must not be null.
		atv.getActivity().getTvMap().setText(Html.fromHtml(protccoObj.getText(),null, tagHandler));

		atv.getActivity().getmMapLayout().setVisibility(View.VISIBLE);
		atv.getActivity().lvFloatRightList.setVisibility(View.GONE);
		
		// Both adapters are cleared so no old buttons remain when the alert box closes.
		atv.getActivity().getmAlertGrid().getDataAdapter().clear();
		atv.getActivity().getmAlertList().getDataAdapter().clear();
		atv.getActivity().closeAlertBox();
		
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
