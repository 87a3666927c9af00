/*
 * Handles "roomTitle". After parsing the body into a Window, it empties the title adapter, mDirs,
 * mPlaceKey and the other-exits list, hides all exits, and then passes the HTML-rendered title
 * text to setCurrentExits.
 */
package com.torlemex.server.protocol.support.json;

import com.torlemex.Utils.GsonManager;
import com.torlemex.bean.ProtocolObject.Window;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;

/*
 *@Description 房间名字
 */
public class RoomTitleServer implements ITakeMessage {

    private String hasType = "roomTitle";
    private Window protccoObj;
    private IActivity atv;

    public RoomTitleServer(IActivity atv) {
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
        protccoObj = GsonManager.gsmgr.jsonToAnyObject(json, Window.class);
        if (protccoObj == null) {
            return;
        }
        String value = protccoObj.getText();
        // mTitleAdapter is the only target in this sequence that is guarded against null.
        if (atv.getActivity().mTitleAdapter != null) {
            atv.getActivity().mTitleAdapter.clear();
        }
        atv.getActivity().mDirs.clear();
        atv.getActivity().mPlaceKey.clear();
        atv.getActivity().getOtherExitsViewManager().getDataAdapter().clear();
        // Clearing and hiding happen before setCurrentExits, so the new value is applied to an
        // emptied state rather than added to the previous one.
        atv.getActivity().getServerCommHelper().hideAllExits();
        atv.getActivity().getServerCommHelper().setCurrentExits(atv.getActivity().getHtmlSpanner().fromHtml(value));
    }

    @Override
    public void atViewLoadAfterInit() {

    }
}
