/*
 * Handles the "input" message: takeMessage parses the JSON into an InputBean, and renderView turns
 * the activity's alert layout into a prompt with a text box. renderView clears the alert list and
 * grid adapters, hides the right floating list, and shows the desc text and hint. It then binds a
 * click listener to the input button. On click, the listener builds a command from the typed text
 * and the cmd template, sends it through the activity's socket client, hides the alert layout and
 * shows the right list again. The listener reads the protccoObj field at click time, so a later
 * message or setProtccoObj call changes the template that button uses.
 */
package com.torlemex.server.protocol.support.json;

import android.view.View;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.InputBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class InputBoxServer implements ITakeMessage {
	/**
	 * takeMessage ignores every message whose type string differs from this one.
	 */
	private String hasType = "input";
	private IActivity atv;
	private InputBean protccoObj;
	
	public InputBoxServer(IActivity atv) {
		this.atv = atv;
		
	}

	public InputBean getProtccoObj() {
		return protccoObj;
	}

	/**
	 * Returns this so a caller can chain renderView after setting the bean; renderView reads
	 * protccoObj without a null check, so it must be set first.
	 */
	public InputBoxServer setProtccoObj(InputBean protccoObj) {
		this.protccoObj = protccoObj;
		return this;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void takeMessage(String recive, String msgJson) {
		// recive must not be null, since equals is called on it.
		if(!recive.equals(hasType)) return;
		protccoObj = GsonManager.gsmgr.jsonToAnyObject(msgJson, InputBean.class);
		
		// JSON that does not parse into an InputBean ends here and leaves the screen unchanged.
		if(null == protccoObj){
			return ;
		}
		this.renderView();
	}
	/**
	 * 渲染输入框协议</br>
	 * 显示 desc 文字，用户输入后按 cmd 模板（$txt# 替换为输入内容）发送给服务器，cmd 为空时直接发送输入内容
	 */
	public void renderView() {
		//隐藏右边列表
		atv.getActivity().lvFloatRightList.setVisibility(View.GONE);
		// Clearing both adapters removes buttons left over from an earlier list or grid message,
		// so only the prompt shows.
		atv.getActivity().getmAlertList().getDataAdapter().clear();
		atv.getActivity().getmAlertGrid().getDataAdapter().clear();
		
		atv.getActivity().getmAlertInputBigText().setText(protccoObj.getInput().getDesc());//desc

		//设置输入框样式
		if(null != atv.getActivity().getEtInput()){
			atv.getActivity().getEtInput().setHint(protccoObj.getInput().getHitText());//hitText
			// Empties the box so text typed for an earlier prompt is not sent again.
			atv.getActivity().getEtInput().setText("");
		}
		
		InputBoxServer me = this;
		View.OnClickListener btnSetCmdClickListener =new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//发送指令
				if(null != me.atv.getActivity().mSocketClient  && null != me.atv.getActivity().getEtInput() ){
					String editCmd = me.atv.getActivity().getEtInput().getText().toString();
					String cmd = "";
					// Example: with cmd "say $txt#" and typed text "hi", the message sent is "say
					// hi"; with an empty cmd, "hi" is sent as is. replace substitutes every
					// occurrence of the marker, and getCmd must not return null.
					if(protccoObj.getInput().getCmd().isEmpty()){
						cmd = me.atv.getActivity().getEtInput().getText().toString();
					}else{
						cmd = protccoObj.getInput().getCmd().replace("$txt#", editCmd);
					}
					me.atv.getActivity().mSocketClient.sendMsg(cmd);
					me.atv.getActivity().mAlertLayout.setVisibility(View.INVISIBLE);
					me.atv.getActivity().lvFloatRightList.setVisibility(View.VISIBLE);
				}
			}
		};
		
		if(atv.getActivity().getmAlertInputBigText().getVisibility() == View.GONE) atv.getActivity().getmAlertInputBigText().setVisibility(View.VISIBLE);
		if(atv.getActivity().mAlertLayout.getVisibility() == View.INVISIBLE) atv.getActivity().mAlertLayout.setVisibility(View.VISIBLE);

		atv.getActivity().getInputBoxBut().setOnClickListener(btnSetCmdClickListener);
		// Hides the plain alert text so the prompt text and input row are the only content.
		if(atv.getActivity().getmAlertText().getVisibility() == View.VISIBLE ) atv.getActivity().getmAlertText().setVisibility(View.GONE);
		if(atv.getActivity().getmInputLayout().getVisibility() == View.INVISIBLE) atv.getActivity().getmInputLayout().setVisibility(View.VISIBLE);
	}
	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
	
	
}
