/*
 * Handles the "isEnLogin" message by logging in again with credentials the app already holds. It
 * also carries a renderView that shows a LongBoxRB's right-hand buttons in the alert grid.
 * takeMessage parses the JSON into a Base but does not read it; whether anything is sent depends
 * only on the app's stored user and password. renderView is not called from this class. It turns
 * each button's HTML label into styled text through the activity's spanner, loads the grid
 * adapter, and wires item clicks to send that button's cmd and close the alert box.
 */
package com.torlemex.server.protocol.support.json;

import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.bean.ProtocolObject.LongBoxRB;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录协议</br>
 * 已保存用户名和密码时，以 用户名,密码,平台标识,用户手机号 的格式发送给服务器
 */
public class IsEnLoginServer implements ITakeMessage {
	private String hasType = "isEnLogin";
	private IActivity atv;
	private Base protccoObj;
	
	public IsEnLoginServer(IActivity atv) {
		this.atv = atv;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, Base.class);
		// The active user and the password must both be non-empty; if either is empty, nothing is
		// sent in reply. None of these getters may return null.
		if(!atv.getActivity().getApp().getActiveUser().isEmpty() && !atv.getActivity().getApp().getActiveUserPwd().isEmpty()) {
			// Example: user "a", password "b", key "k" and phone "p" are sent as "a,b,k,p". The
			// values are joined as they stand, with no escaping.
			String output = String.format("%s,%s,%s,%s",atv.getActivity().getApp().getActiveUser(),atv.getActivity().getApp().getActiveUserPwd(),atv.getActivity().getApp().getWzkey(),atv.getActivity().getApp().getActiveUserPhone());
			atv.getActivity().mSocketClient.sendMsg(output);
		}
	}
	/**
	 * 渲染方法
	 */
	public void renderView(LongBoxRB protccoObj) {
		Spanned spanText;
		List<TitleBean> listTitleBeanTitle = new ArrayList<TitleBean>();
		listTitleBeanTitle.clear();
		//右侧列表数据
		int col = protccoObj.getButStyle().getColNumber();
		for (int i = 0; i < protccoObj.getRightButList().size(); i++) {
			TitleBean item = new TitleBean();
			String label = protccoObj.getRightButList().get(i).getLabel();
			String cmd = protccoObj.getRightButList().get(i).getCmd();
			// The label is shown as the cell's styled text, while cmd is kept as the item's action
			// for the click listener.
			spanText = atv.getActivity().getHtmlSpanner().fromHtml(label);
			item.setSpanned(spanText);
			item.setmAction(cmd);
			listTitleBeanTitle.add(item);
		}
		
		if(atv.getActivity().getmAlertLayout().getVisibility() == View.INVISIBLE){
			atv.getActivity().getmAlertLayout().setVisibility(View.VISIBLE);
			atv.getActivity().getmAlertText().setText("");
		}
		//设置布局与显示隐藏
		if(atv.getActivity().getmAlertList().getDataAdapter().getCount() <= 0){
			atv.getActivity().getmAlertList().setVisibility(View.GONE);
		}else{
			atv.getActivity().getmAlertList().setVisibility(View.VISIBLE);
		}
		atv.getActivity().getmAlertGrid().getDataAdapter().setGridConums(col);
		// getWidth returns 0 if the grid has not been laid out yet, so the adapter can receive 0
		// on first display.
		atv.getActivity().getmAlertGrid().getDataAdapter().setParentWidth(atv.getActivity().getmAlertGrid().getWidth());
		atv.getActivity().getmAlertGrid().getDataAdapter().setDatas(listTitleBeanTitle).update();
		if(atv.getActivity().getmAlertGrid().getDataAdapter().getCount() > 0  ) atv.getActivity().getmAlertLayout().setVisibility(View.VISIBLE);
		atv.getActivity().getmAlertGrid().setNumColumns(col);
		// Setting a listener replaces any listener from an earlier render.
		atv.getActivity().getmAlertGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				atv.getActivity().getmAlertLayout().setVisibility(View.INVISIBLE);
				atv.getActivity().getmAlertText().setText("");
				// The item is looked up by position before the adapters are cleared below;
				// clearing first would lose the action.
				atv.getActivity().mSocketClient.sendMsg(atv.getActivity().getmAlertGrid().getDataAdapter().getItem(position).getmAction());
				//清理列表
				atv.getActivity().getmAlertGrid().getDataAdapter().clear();
				atv.getActivity().getmAlertList().getDataAdapter().clear();
				
	   			atv.getActivity().lvFloatRightList.setVisibility(View.VISIBLE);
	   			atv.getActivity().closeAlertBox();
			}
		});
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
