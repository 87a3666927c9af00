/*
 * Extends Base with a list of LabelParam entries in buts, stored and returned by reference with no
 * copying.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.LabelParam;

import java.util.List;

/**
 * 右侧显示列表
 */
public class RightFiexButsBean extends Base {

    private List<LabelParam> buts;

    public List<LabelParam> getButs() {
        return buts;
    }

    public void setButs(List<LabelParam> buts) {
        this.buts = buts;
    }

}
