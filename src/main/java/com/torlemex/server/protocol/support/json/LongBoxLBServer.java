/*
 * Handles the "longBoxLB" message by filling the alert box's left list with buttons. Each button
 * shows HTML label text and carries a cmd to send. takeMessage parses the JSON into a LongBoxLB
 * and passes it to renderView only if it has at least one left button. renderView builds TitleBean
 * items, makes the alert layout visible, hides the big input text, then configures and loads the
 * list adapter before wiring item clicks. A click sends the item's cmd, clears both the list and
 * grid adapters, shows the right floating list and closes the alert box.
 */
package com.torlemex.server.protocol.support.json;

import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.LongBoxLB;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * longBoxLB 协议<br>
 * 在弹框左侧列表显示按钮，点击后发送对应指令<br>
 */
public class LongBoxLBServer implements ITakeMessage {
	private String hasType  = "longBoxLB";
	private IActivity atv;
	private LongBoxLB protccoObj; 
	
	public LongBoxLBServer(IActivity atv) {
		this.atv = atv;
		
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, LongBoxLB.class);
		// A null, missing or empty button list ends here. A direct call to renderView must pass a
		// non-null list, and getButStyle must be non-null too.
		if(null == protccoObj || null == protccoObj.getLeftButList() || protccoObj.getLeftButList().size() <= 0 ) return;
		renderView(protccoObj);
	}

	/**
	 * 渲染方法
	 */
	public void renderView(LongBoxLB protccoObj) {
		Spanned spanText;
		
		List<TitleBean> listTitleBeanTitle = new ArrayList<TitleBean>();
		
		for (int i = 0; i < protccoObj.getLeftButList().size(); i++) {

			TitleBean item = new TitleBean();
			String label = protccoObj.getLeftButList().get(i).getLabel();
			String cmd = protccoObj.getLeftButList().get(i).getCmd();
			spanText = atv.getActivity().getHtmlSpanner().fromHtml(label);
			item.setSpanned(spanText);
			item.setmAction(cmd);
			listTitleBeanTitle.add(item);
		}
		
		
		if(atv.getActivity().getmAlertLayout().getVisibility() == View.INVISIBLE){
			atv.getActivity().getmAlertLayout().setVisibility(View.VISIBLE);
			// Text is cleared only when the layout was hidden, so a reopened box shows no stale
			// alert text, while an already open box keeps its text.
			atv.getActivity().getmAlertText().setText("");
		}
		// Big text left from an input message is hidden and emptied so it does not sit above the
		// buttons.
		if(atv.getActivity().getmAlertInputBigText().getVisibility() == View.VISIBLE) {
			atv.getActivity().getmAlertInputBigText().setVisibility(View.GONE);
			atv.getActivity().getmAlertInputBigText().setText("");
		}
		// Grid buttons from an earlier longBoxRB message are shown alongside this list, since the
		// grid adapter is not cleared here.
		if(atv.getActivity().getmAlertGrid().getDataAdapter().getCount() > 0  ) atv.getActivity().getmAlertGrid().setVisibility(View.VISIBLE);
		
		atv.getActivity().getmAlertList().getDataAdapter().setType(2);
		atv.getActivity().getmAlertList().getDataAdapter().setGridConums(protccoObj.getButStyle().getColNumber());
		// The adapter type and column count are set before setDatas and update, so the new items
		// are laid out with them.
		atv.getActivity().getmAlertList().getDataAdapter().setDatas(listTitleBeanTitle).update();
		
		//设置布局与显示隐藏
		if(atv.getActivity().getmAlertList().getDataAdapter().getCount() > 0){
			atv.getActivity().getmAlertList().setVisibility(View.VISIBLE);
		}else{
			atv.getActivity().getmAlertList().setVisibility(View.GONE);
		}
		atv.getActivity().getmAlertList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				atv.getActivity().getmAlertLayout().setVisibility(View.INVISIBLE);
				atv.getActivity().getmAlertText().setText("");
				// With a null socket client the cmd is not sent, but the alert is still closed and
				// both lists cleared.
				if(null != atv.getActivity().mSocketClient ) atv.getActivity().mSocketClient.sendMsg(atv.getActivity().getmAlertList().getDataAdapter().getItem(position).getmAction());
				//清理列表
				atv.getActivity().getmAlertList().getDataAdapter().clear();
				atv.getActivity().getmAlertGrid().getDataAdapter().clear();
				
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
