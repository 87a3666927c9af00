/*
 * Handles the "regBox" message by hiding the game scene and showing the full-screen container. It
 * then replaces the container's content with a new CreateRoleFg through the activity's fragment
 * manager. The parsed Base is only checked for null.
 */
package com.torlemex.server.protocol.support.json;

import android.view.View;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.fgs.CreateRoleFg;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;
import com.torlemex.outside.R;

/** regBox 协议：隐藏游戏场景，在全屏容器中显示创建角色页
 */
public class RegBoxServer implements ITakeMessage {
	private String hasType = "regBox";
	private IActivity atv;
	private Base protccoObj;

	public RegBoxServer(IActivity atv) {
		this.atv = atv;
	}
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, Base.class);
		if( null == protccoObj ) return;
		
		atv.getActivity().gamescene.setVisibility(View.GONE);
		atv.getActivity().fullsceneContainer.setVisibility(View.VISIBLE);
		// commitAllowingStateLoss lets the replace run even after the activity has saved its
		// state, at the cost that the change can be lost if the activity is restored.
		atv.getActivity().getFragmentManager().beginTransaction()
		 .replace(R.id.fullscene_container,new CreateRoleFg()).commitAllowingStateLoss();
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
