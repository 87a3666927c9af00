/*
 * Extends Base with a list of RoomObjectParam entries. The objects field is public, so it can be
 * read or replaced directly as well as through the accessors.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.RoomObjectParam;

import java.util.List;

/**
 * 房间物品变化参数
 */
public class RoomObject extends Base {
    public List<RoomObjectParam> objects;

    public List<RoomObjectParam> getObjects() {
        return objects;
    }

    public void setObjects(List<RoomObjectParam> objects) {
        this.objects = objects;
    }
}
