/*
 * Read-only protocol fields that every subclass inherits, with no setters.
 */
package com.torlemex.bean.ProtocolObject;

/**
 * 协议基础参数：每条消息都带 type，多数带 text
 */
public class Base {
    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
