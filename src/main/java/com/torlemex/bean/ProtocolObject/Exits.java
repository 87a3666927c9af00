/*
 * Extends Base with a list of LabelParam entries in exits, stored and returned as given, so it may
 * be null.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.LabelParam;

import java.util.List;

/**
 * 出口信息
 */
public class Exits extends Base {
    private List<LabelParam> exits;

    public List<LabelParam> getExits() {
        return exits;
    }

    public void setExits(List<LabelParam> exits) {
        this.exits = exits;
    }
}
