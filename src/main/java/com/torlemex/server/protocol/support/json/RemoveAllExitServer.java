/*
 * Handles the "removeAllExit" message. When the tag matches and the body parses into a Base, it
 * calls hideAllExits on the activity's server helper; no field of the body is read.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

/**
 * 删掉全部出口
 */
public class RemoveAllExitServer implements ITakeMessage {

    private String hasType = "removeAllExit";
    private Base protccoObj;
    private IActivity atv;


    public RemoveAllExitServer(IActivity atv) {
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
        // A null parse result stops here, so hideAllExits runs only after a non-null Base has been
        // produced.
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Base.class);
        if (protccoObj == null)
            return;
        atv.getActivity().getServerCommHelper().hideAllExits();
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
