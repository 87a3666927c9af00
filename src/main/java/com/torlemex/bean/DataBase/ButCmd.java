/*
 * Carries one row of button commands: the row id, the button key, the key of the parent button it
 * sits under, and the command text. Plain getters and setters store each value unchanged.
 */
package com.torlemex.bean.DataBase;

/**
 * button_cmds 表的一行：自定义按钮 key 在父按钮 parentKey 下的指令 cmds
 */
public class ButCmd {
    private int id;
    private String key;
    private String parentKey;
    /**
     * The commands are kept as one string; nothing here splits or checks them.
     */
    private String cmds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getCmds() {
        return cmds;
    }

    public void setCmds(String cmds) {
        this.cmds = cmds;
    }
}
