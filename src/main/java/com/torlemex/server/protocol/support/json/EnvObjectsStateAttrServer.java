/*
 * Updates progress bars in the title list from "envObjectsStateAttr" JSON messages. The state's
 * min, max and secId are copied into a ProBean. Every title row whose action has a "/" is then
 * checked, and each row whose action suffix matches secId gets the new progress. The
 * single-argument takeMessage always returns false.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProBean;
import com.torlemex.bean.ProtocolObject.EnvObjectsStateAttr;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class EnvObjectsStateAttrServer implements ITakeMessage {
    private  String hasType = "envObjectsStateAttr";
    private EnvObjectsStateAttr protccoObj;
    private IActivity atv;
    public EnvObjectsStateAttrServer(IActivity atForV) {
        this.atv = atForV;
    }
    @Override
    public void takeMessage(String type,String json) {
        if(!type.equals(this.hasType)) {
            return;
        }
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, EnvObjectsStateAttr.class);
        if(this.protccoObj == null) {
            return;
        }
        renderView();
    }
    /**
     * Requires protccoObj and its state to be set; takeMessage calls this only after a successful
     * parse.
     */
    public void renderView() {
        ProBean pb1 = new ProBean();
        pb1.setMin(this.protccoObj.getState().getMin());
        pb1.setMax(this.protccoObj.getState().getMax());
        pb1.setAction(this.protccoObj.getState().getSecId());
        // With no rows nothing is updated and the values are discarded.
        if(this.atv.getActivity().mTitleAdapter.getCount()>0) {
            for(int lk = 0; lk < this.atv.getActivity().mTitleAdapter.getCount(); lk++) {
                String action=this.atv.getActivity().mTitleAdapter.getItem(lk).getmAction();
                if(action!=null) {
                    if(action!= null && action.contains("/")) {
                        // The suffix starts at the first "/" and keeps it. For example, "look/abc"
                        // gives "/abc" and matches only when secId is "/abc". Every matching row
                        // is updated, not just the first.
                        if(action.substring(action.indexOf("/"), action.length()).equals(pb1.getAction())) {
                            this.atv.getActivity().mTitleAdapter.updateProgress(lk, pb1);
                        }
                    }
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
