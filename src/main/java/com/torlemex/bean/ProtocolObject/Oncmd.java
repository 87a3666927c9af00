/*
 * Adds the raw command string to the inherited type and text.
 */
package com.torlemex.bean.ProtocolObject;

/**
 * 直接发送给服务器的指令
 */
public class Oncmd extends Base {
    private String cmd;

    public String getCmd() {
        return cmd;
    }
}
