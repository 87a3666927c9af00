/*
 * Handles "roomDesc" by parsing the body into a RoomDesc and showing its HTML text in the
 * activity's tvContent view, coloured with the app font colour.
 */
package com.torlemex.server.protocol.support.json;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;

import com.torlemex.Utils.Constant;
import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.RoomDesc;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class RoomDescServer implements ITakeMessage {

    private String hasType = "roomDesc";
    private RoomDesc protccoObj;
    private IActivity atv;

    public RoomDescServer(IActivity atv) {
        this.atv = atv;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean takeMessage(String data) {
        return false;
    }

    @Override
    public void takeMessage(String tag, String json) {
        if (!tag.equals(hasType)) {
            return;
        }
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, RoomDesc.class);
		if (protccoObj == null)
			return;
        // Color.parseColor throws IllegalArgumentException for a colour string it can't read,
        // which would end this handler before the text is set.
        atv.getActivity().tvContent.setTextColor(Color.parseColor(Constant.getAppColor().getFontColor()));
        atv.getActivity().tvContent.setText(atv.getActivity().getHtmlSpanner().fromHtml(protccoObj.getText()));
        atv.getActivity().tvContent.setClickable(true);
        // LinkMovementMethod lets the view pass taps on link spans in the HTML-rendered text on to
        // those spans.
        atv.getActivity().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
