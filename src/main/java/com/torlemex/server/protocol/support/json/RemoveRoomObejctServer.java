/*
 * Handles "removeRoomObejct". The body's text is matched against the action of each entry in the
 * activity's title data, every match is removed in place, and the title adapter is then given the
 * trimmed list.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.bean.TitleBean;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class RemoveRoomObejctServer implements ITakeMessage {

    private String hasType = "removeRoomObejct";
    private Base protccoObj;
    private IActivity atv;

    public RemoveRoomObejctServer(IActivity atv) {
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
        this.protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Base.class);
        if (protccoObj == null || protccoObj.getText().equals("")) {
            return;
        }
        TitleBean mtbean = new TitleBean();
        for (int i = 0; i < atv.getActivity().getmTitleData().size(); i++) {
            mtbean = atv.getActivity().getmTitleData().get(i);
            if (mtbean != null && mtbean.getmAction().equals(protccoObj.getText())) {
                atv.getActivity().getmTitleData().remove(mtbean);
                // Stepping i back keeps the loop on the slot that the next entry shifted into. For
                // [A, B, B] with text B, removing at index 1 moves the second B to index 1, and
                // i-- then i++ checks it instead of skipping it.
                i--;
            }
        }
        atv.getActivity().mTitleAdapter.setData(atv.getActivity().getmTitleData());
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
