/*
 * Handles the "openLongBox" message, whose text is HTML that bulidView shows in the alert text
 * view with clickable links. bulidView first closes the alert box and hides the right floating
 * list. It then gives the alert list zero width with weight 1, shows the styled text, and hides
 * and empties the big input text. Finally it opens the alert layout if it was hidden and hides the
 * input row. Empty text or unparsable JSON leaves the screen untouched.
 */
package com.torlemex.server.protocol.support.json;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

//openLongBox 协议：在弹框中以 html 显示 text 文字
public class OpenLongBoxServer implements ITakeMessage {
	private String hasType = "openLongBox";
	private IActivity atv;
	private Base protccoObj;
	
	public OpenLongBoxServer(IActivity atv) {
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
		if( null == protccoObj || protccoObj.getText().equals("")) return;
		bulidView(protccoObj.getText());
	}

	public void bulidView(String text) {
		atv.getActivity().closeAlertBox();
		atv.getActivity().lvFloatRightList.setVisibility(View.GONE);
 
		// Without an alert text view, only the close and the hidden right list above take effect.
		if (atv.getActivity().getmAlertText() != null) {
			atv.getActivity().getmAlertText().setVisibility(View.VISIBLE);
			// A width of 0 with weight 1 sizes the list from its share of the row's leftover
			// space, not from its content. The weight is also stored in the activity's
			// list008Weight field.
			LinearLayout.LayoutParams _list008Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
			atv.getActivity().list008Weight = 1;
			_list008Params.weight = atv.getActivity().list008Weight;
			atv.getActivity().getmAlertList().setLayoutParams(_list008Params);

		    Spanned spanText = atv.getActivity().getHtmlSpanner().fromHtml(text);
			
			atv.getActivity().getmAlertText().setText(spanText);
			atv.getActivity().getmAlertText().setClickable(true);
			atv.getActivity().getmAlertText().setMovementMethod(LinkMovementMethod.getInstance());//使文字中的链接可点击
			if(atv.getActivity().getmAlertInputBigText()  !=null ){
				atv.getActivity().getmAlertInputBigText().setVisibility(View.GONE);
				atv.getActivity().getmAlertInputBigText().setText("");
			}
			//直接显示隐藏
			if(atv.getActivity().getmAlertLayout() != null && atv.getActivity().getmAlertLayout().getVisibility() == View.INVISIBLE ){
				atv.getActivity().getmAlertLayout().setVisibility(View.VISIBLE);
				atv.getActivity().getmAlertLayout().setClickable(true);
				atv.getActivity().getmAlertLayout().requestFocus();
			}
			// The input row is hidden and made non-clickable so it takes no taps while the text is
			// shown. getmInputLayout must be non-null.
			if(atv.getActivity().getmInputLayout().getVisibility() == View.VISIBLE) {
				atv.getActivity().getmInputLayout().setVisibility(View.INVISIBLE);
				atv.getActivity().getmInputLayout().setClickable(false);
			}
		}
	}

	@Override
	public boolean takeMessage(String recive) {
		return false;
	}

	@Override
	public void atViewLoadAfterInit() {
		
	}
}
