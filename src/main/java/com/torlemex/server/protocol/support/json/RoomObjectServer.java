/*
 * Handles "roomObject" by turning each object in the parsed RoomObject into a TitleBean and
 * handing the whole batch to the title adapter's addTitle in one call.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.RoomObject;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

import java.util.ArrayList;
import java.util.List;

public class RoomObjectServer implements ITakeMessage {

    private String hasType = "roomObject";
    private RoomObject protccoObj;
    private IActivity atv;

    public RoomObjectServer(IActivity atv) {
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
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, RoomObject.class);
        // A missing objects list ends handling, but an empty one still reaches addTitle as an
        // empty list.
        if (protccoObj == null || protccoObj.getObjects() == null) {
            return;
        }
        List<TitleBean> list = new ArrayList<>();
        list.clear();
        TitleBean mTitleTmp = null;
        for (int i = 0; i < protccoObj.getObjects().size(); i++) {
            mTitleTmp = new TitleBean();
            // The object title is rendered from HTML into a spanned value for display, and the
            // object file becomes the action string; RemoveRoomObejctServer later matches entries
            // by that action.
            mTitleTmp.setSpanned(atv.getActivity().getHtmlSpanner().fromHtml(protccoObj.getObjects().get(i).getObjectTitle()));
            mTitleTmp.setmAction(protccoObj.getObjects().get(i).getObjectFile());
            list.add(mTitleTmp);
        }
        atv.getActivity().mTitleAdapter.addTitle(list);
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
