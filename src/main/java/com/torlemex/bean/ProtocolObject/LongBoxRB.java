/*
 * Same shape as LongBoxLB, but the list is named rightButList: a LabelParam list plus a
 * ButStyleParam on top of Base, with no logic beyond the accessors.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.ButStyleParam;
import com.torlemex.bean.ProtocolObject.ParamObject.LabelParam;

import java.util.List;

/**
 * 快捷长框右边参数
 */
public class LongBoxRB extends Base {

    /**
     * Null until setRightButList is called.
     */
    private List<LabelParam> rightButList;
    private ButStyleParam butStyle;

    public List<LabelParam> getRightButList() {
        return rightButList;
    }

    public void setRightButList(List<LabelParam> rightButList) {
        this.rightButList = rightButList;
    }

    public ButStyleParam getButStyle() {
        return butStyle;
    }

    public void setButStyle(ButStyleParam butStyle) {
        this.butStyle = butStyle;
    }

}
