/*
 * Extends Base with one InputParam held in input, reached through a plain getter and setter.
 */
package com.torlemex.bean.ProtocolObject;

import com.torlemex.bean.ProtocolObject.ParamObject.InputParam;

/**
 * 输入框的信息
 */
public class InputBean extends Base {
    private InputParam input;

    public InputParam getInput() {
        return input;
    }

    public void setInput(InputParam input) {
        this.input = input;
    }
}
