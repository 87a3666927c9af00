/*
 * Extends Base with a single EnvObjectsStateParam held in state, and adds no logic beyond its
 * getter and setter.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.EnvObjectsStateParam;

/**
 * 改变环境物品属性值
 */
public class EnvObjectsStateAttr extends Base {
    private EnvObjectsStateParam state;

    public EnvObjectsStateParam getState() {
        return state;
    }

    public void setState(EnvObjectsStateParam state) {
        this.state = state;
    }
}
