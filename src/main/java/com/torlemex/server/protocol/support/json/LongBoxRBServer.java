/*
 * Handles the "longBoxRB" message by filling the alert box's right-hand grid with buttons built
 * from HTML labels and cmds. takeMessage parses the JSON into a LongBoxRB and calls renderView
 * only when rightButList has at least one entry. renderView builds the items, opens the alert
 * layout, and shows or hides the left list based on what it still holds. It then gives the grid
 * adapter the column count and grid width, loads the items and sets the click listener. A click
 * sends the cmd through the socket client, which must be non-null here. It then clears both
 * adapters, shows the right floating list again and closes the alert box.
 */
package com.torlemex.server.protocol.support.json;

import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.LongBoxRB;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * longBoxRB 协议
 * 在弹框右侧网格显示按钮，点击后发送对应指令
 */
public class LongBoxRBServer implements ITakeMessage {
	private String hasType= "longBoxRB";
	private IActivity atv;
	private LongBoxRB protccoObj;
	
	public LongBoxRBServer(IActivity atv) {
		this.atv = atv;
		
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, LongBoxRB.class);
		// Null, missing or empty button lists stop here, so renderView always gets at least one
		// item from this path.
		if(null == protccoObj || null == protccoObj.getRightButList() || protccoObj.getRightButList().size() <= 0 ) return;
		renderView(protccoObj);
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
			spanText = atv.getActivity().getHtmlSpanner().fromHtml(label);
			item.setSpanned(spanText);
			item.setmAction(cmd);
			listTitleBeanTitle.add(item);
		}
		
		if(atv.getActivity().getmAlertLayout().getVisibility() == View.INVISIBLE){
			atv.getActivity().getmAlertLayout().setVisibility(View.VISIBLE);
			// The alert text is reset only when the layout was hidden, so reopening does not show
			// stale text.
			atv.getActivity().getmAlertText().setText("");
		}
		//设置布局与显示隐藏
		if(atv.getActivity().getmAlertList().getDataAdapter().getCount() <= 0){
			atv.getActivity().getmAlertList().setVisibility(View.GONE);
		}else{
			atv.getActivity().getmAlertList().setVisibility(View.VISIBLE);
		}
		atv.getActivity().getmAlertGrid().getDataAdapter().setGridConums(col);
		// getWidth is 0 before the grid has been laid out, so the adapter may receive 0 on first
		// display.
		atv.getActivity().getmAlertGrid().getDataAdapter().setParentWidth(atv.getActivity().getmAlertGrid().getWidth());
		atv.getActivity().getmAlertGrid().getDataAdapter().setDatas(listTitleBeanTitle).update();
		// Through takeMessage the count is always above 0 here; a direct call with an empty list
		// leaves the layout as set above.
		if(atv.getActivity().getmAlertGrid().getDataAdapter().getCount() > 0) atv.getActivity().getmAlertLayout().setVisibility(View.VISIBLE);
		atv.getActivity().getmAlertGrid().setNumColumns(col);
		atv.getActivity().getmAlertGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				atv.getActivity().getmAlertLayout().setVisibility(View.INVISIBLE);
				atv.getActivity().getmAlertText().setText("");
				// The item is read by position before the clears below; reversing the order would
				// lose the action.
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
