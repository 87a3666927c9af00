/*
 * Extends Base with one ButsGropButObject payload, held in buts and exposed through a getter and
 * setter.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.ButsGropButObject;

/**
 * 按钮分组参数
 */
public class ButsGrop extends Base {
    private ButsGropButObject buts;

    public ButsGropButObject getButs() {
        return buts;
    }

    public void setButs(ButsGropButObject buts) {
        this.buts = buts;
    }
}
