/*
 * Handles "rightFiexButs" by parsing the body into a RightFiexButsBean and rebuilding the floating
 * right-hand button list from it. takeMessage stores the parsed bean in a field and renderView
 * reads that field, so renderView shows the buttons of the most recent parsed message.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.ParamObject.LabelParam;
import com.torlemex.bean.ProtocolObject.RightFiexButsBean;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

/**
 * 右边操作按钮
 */
public class RightFiexButsServer implements ITakeMessage {

    private String hasType = "rightFiexButs";
    private RightFiexButsBean protccoObj;
    private IActivity atv;

    public RightFiexButsServer(IActivity atv) {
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
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, RightFiexButsBean.class);
        if (protccoObj == null) {
            return;
        }
        renderView();
    }

    /**
     * The adapter is cleared first so the list holds only this message's buttons. Each LabelParam
     * becomes a TitleBean with its label as text and its cmd as action, and update is called once
     * after all of them are added.
     */
    public void renderView() {
        atv.getActivity().getFloatRightButListViewManager().getDataAdapter().clear();
        TitleBean titleBean;
        for (LabelParam s : protccoObj.getButs()) {
            titleBean = new TitleBean();
            titleBean.setmText(s.getLabel());
            titleBean.setmAction(s.getCmd());
            atv.getActivity().getFloatRightButListViewManager().getDataAdapter().addData(titleBean);
        }
        atv.getActivity().getFloatRightButListViewManager().getDataAdapter().update();
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
