/*
 * Handles "sysExit" by finishing the activity and stopping its socket client once the body parses
 * into a Base; no field of the body is read.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Base;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

public class SysExitServer implements ITakeMessage {

    private String hasType = "sysExit";
    private Base protccoObj;
    private IActivity atv;

    public SysExitServer(IActivity atv) {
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
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Base.class);
        if (protccoObj == null)
            return;
        atv.getActivity().finish();
        atv.getActivity().mSocketClient.stop();
        // finish only requests that the activity close, so the socket is stopped in this same
        // call. The field is then nulled so the activity no longer holds the stopped client.
        atv.getActivity().mSocketClient = null;
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
