/*
 * Callback that receives one text message through takeMessage.
 */
package com.torlemex.interf;

public interface ICallBack {
    public void takeMessage(String t);
}
