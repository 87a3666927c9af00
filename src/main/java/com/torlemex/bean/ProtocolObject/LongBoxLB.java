/*
 * Extends Base with a ButStyleParam and a list of LabelParam entries named leftButList. Both are
 * plain fields with one getter and one setter each and no default value.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.ButStyleParam;
import com.torlemex.bean.ProtocolObject.ParamObject.LabelParam;

import java.util.List;

public class LongBoxLB extends Base {

    private ButStyleParam butStyle;
    /**
     * Stored and returned as given, so it is null until set.
     */
    private List<LabelParam> leftButList;

    public ButStyleParam getButStyle() {
        return butStyle;
    }

    public void setButStyle(ButStyleParam butStyle) {
        this.butStyle = butStyle;
    }

    public List<LabelParam> getLeftButList() {
        return leftButList;
    }

    public void setLeftButList(List<LabelParam> leftButList) {
        this.leftButList = leftButList;
    }

}
