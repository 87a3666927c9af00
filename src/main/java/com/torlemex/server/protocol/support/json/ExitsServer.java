/*
 * Displays room exits from "exits" JSON messages. putDirAreaData shows and labels each direction
 * view in exitsMap whose value contains an exit's command. putOtherExitsData adds every exit with
 * no such view to the other-exits list. Both use the same contains test, so each exit lands in
 * exactly one place. Afterwards the direction area is shown and the user button grid hidden, which
 * is the reverse of ButsGropServer.
 */
package com.torlemex.server.protocol.support.json;

import android.view.View;
import android.widget.TextView;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Exits;
import com.torlemex.bean.ProtocolObject.ParamObject.LabelParam;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class ExitsServer implements ITakeMessage {
    private  String hasType = "exits";
    private Exits protccoObj;
    private IActivity atv;
    public ExitsServer(IActivity atForV) {
        this.atv = atForV;
    }
    @Override
    public void takeMessage(String type,String json) {
        if(!type.equals(this.hasType)) {
            return;
        }
        this.protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Exits.class);
        // A message with no exits is ignored, so the previous exit display stays as it was.
        if(this.protccoObj == null || this.protccoObj.getExits().size()==0) {
            return;
        }
        putDirAreaData(this.protccoObj.getExits());
        putOtherExitsData(this.protccoObj.getExits());
		this.atv.getActivity().gdUserBtnArea.setVisibility(View.GONE);
		this.atv.getActivity().dirArea.setVisibility(View.VISIBLE);
    }

    public void putOtherExitsData(List<LabelParam> ep) {
        Boolean inDirArea = false;
        for(int lk = 0; lk < ep.size(); lk++) {
           // Reset for each exit, so one exit's match does not carry over to the next.
           inDirArea = false;
           for(TextView mtv : this.atv.getActivity().exitsMap.keySet()) {
                // The search stops at the first direction view that claims this command.
                if(this.atv.getActivity().exitsMap.get(mtv).contains(ep.get(lk).getCmd())) {
                    inDirArea = true;
                    break;
                }
           }
           if(!inDirArea) {
               TitleBean tbean = new TitleBean();
               tbean.setmText(ep.get(lk).getLabel());
               tbean.setSpanned(new HtmlSpanner(atv.getActivity()).fromHtml(ep.get(lk).getLabel()));
               tbean.setmAction(ep.get(lk).getCmd());
               // Each added entry gets a fixed height of 30.
               tbean.setHeight(30);
               // This method only appends to the adapter; it does not remove entries added by
               // earlier messages.
               this.atv.getActivity().getOtherExitsViewManager().getDataAdapter().addData(tbean);
           }
        }
        // The adapter is refreshed once, after all additions.
        this.atv.getActivity().getOtherExitsViewManager().getDataAdapter().update();
    }

    public void putDirAreaData(List<LabelParam> ep) {
        for(int lk = 0; lk < ep.size(); lk++) {
           for(TextView mtv : this.atv.getActivity().exitsMap.keySet()) {
                // There is no break, so every view whose value contains the command is shown and
                // labelled. Views not matched by this message are not hidden here.
                if(this.atv.getActivity().exitsMap.get(mtv).contains(ep.get(lk).getCmd())) {
                    mtv.setVisibility(View.VISIBLE);
                    mtv.setText(this.atv.getActivity().getHtmlSpanner().fromHtml(ep.get(lk).getLabel()));
                    mtv.setTag(ep.get(lk).getCmd());
                }
           }
        }
    }
    @Override
    public void init() {

    }
    @Override
    public void atViewLoadAfterInit() {

    }

	@Override
	public boolean takeMessage(String msg) {
		return false;
	}
}
