/*
 * Extends Base with one String, exit, read and written through a plain getter and setter.
 */
package com.torlemex.bean.ProtocolObject;

/**
 * 删除出口信息
 */
public class RemoveExit extends Base {
    private String exit;

    public String getExit() {
        return exit;
    }

    public void setExit(String exit) {
        this.exit = exit;
    }
}
