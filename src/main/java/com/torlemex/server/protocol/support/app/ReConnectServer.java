/*
 * Handles connection loss for the app-level message protocol. Only the single-argument takeMessage
 * does any work: it returns true when it has handled the message and false otherwise. All other
 * interface methods are empty.
 */
package com.torlemex.server.protocol.support.app;

import com.torlemex.Utils.SocketClient;
import com.torlemex.bean.ProtocolObject.Window;
import com.torlemex.interf.IActivity;
import com.torlemex.interf.ITakeMessage;
import com.torlemex.thread.MessageBagerTask;

/**
 * Reacts only to the bare message SocketClient.CONNECTION_LOST. It posts a notice, stops the
 * socket client, waits, then restarts it.
 */
public class ReConnectServer implements ITakeMessage {
    private  String hasType = SocketClient.CONNECTION_LOST;
    private Window protccoObj;
    private IActivity atv;
    public ReConnectServer(IActivity atForV) {
        this.atv = atForV;
    }
    @Override
    public boolean takeMessage(String msg) {
        if(!msg.equals(this.hasType)) {
            return false;
        }
        // The notice is queued on the application's thread pool with message number 0, aimed at
        // the activity's centre-list handler.
        this.atv.getActivity().getApp().fixedThreadPool.execute(new MessageBagerTask().setContext(this.atv.getActivity()).setHandler(this.atv.getActivity().getRenderDataToCenterListHandler()).setData("连接已断开,尝试重连。。。").setMessageNumber(0));
        this.atv.getActivity().mSocketClient.stop();
        try {
            // The 3000 ms sleep blocks whichever thread called takeMessage. The reconnect flag is
            // set before start is called.
            Thread.sleep(3000);
            this.atv.getActivity().setReconnectStatus(true);
            this.atv.getActivity().mSocketClient.start();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }
    @Override
    public void init() {
    }
    @Override
    public void takeMessage(String dataUname, String msg) {
    }
    @Override
    public void atViewLoadAfterInit() {
    }
}
