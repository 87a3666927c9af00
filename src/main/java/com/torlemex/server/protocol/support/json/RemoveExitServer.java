/*
 * Handles the "removeExit" message by parsing the body into a RemoveExit and passing its exit
 * value to hideDirByValue on the activity's server helper.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.RemoveExit;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

/**
 * 删除，不显示出口。
 */
public class RemoveExitServer implements ITakeMessage {

    private String hasType = "removeExit";
    private RemoveExit protccoObj;
    private IActivity atv;


    public RemoveExitServer(IActivity atv) {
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
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, RemoveExit.class);
        // An empty exit value is skipped just like a null parse, so this handler never calls
        // hideDirByValue with an empty value.
        if (protccoObj == null || protccoObj.getExit().isEmpty())
            return;
        atv.getActivity().getServerCommHelper().hideDirByValue(protccoObj.getExit());
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
