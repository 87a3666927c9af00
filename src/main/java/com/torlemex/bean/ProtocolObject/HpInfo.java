/*
 * Extends Base with a list of HpObject entries in hp, stored and returned by reference without
 * copying.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.HpObject;

import java.util.List;

/**
 * 玩家生命信息
 */
public class HpInfo extends Base {
    private List<HpObject> hp;

    public List<HpObject> getHp() {
        return hp;
    }

    public void setHp(List<HpObject> hp) {
        this.hp = hp;
    }
}
