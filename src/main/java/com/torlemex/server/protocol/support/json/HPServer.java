/*
 * Passes "hpInfo" JSON messages to the user fragment. After a successful parse, the window width
 * is stored on the fragment and the data goes to dealDatas. The fragment is placed into mUserGroup
 * only when isSerColored reports false. The single-argument takeMessage always returns false.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.HpInfo;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;
import com.torlemex.outside.R;

public class HPServer implements ITakeMessage {
    private String hasType = "hpInfo";
    private HpInfo protccoObj;
    private IActivity atv;
    public HPServer(IActivity atv) {
        this.atv = atv;
    }

    @Override
    public void takeMessage(String type,String json) {
        if(!type.equals(this.hasType)) {
            return;
        }
        this.protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, HpInfo.class);
        if(this.protccoObj == null) {
            return;
        }
        // The width is set before dealDatas is called, so that call sees the current window width.
        this.atv.getActivity().getUserFg().screenWidth= this.atv.getActivity().getApp().getWndWidth();
        this.atv.getActivity().getUserFg().dealDatas(protccoObj);
        // When isSerColored is true, the fragment is updated but no new transaction is committed.
        if(!this.atv.getActivity().getUserFg().isSerColored()) {
            this.atv.getActivity().getFragmentManager().beginTransaction().replace(
                    R.id.mUserGroup,this.atv.getActivity().getUserFg()).commitAllowingStateLoss();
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
