/*
 * Read-only reply whose data is a primitive int, so a value that is never set reads as 0, not 1.
 */
package com.wzm.param.ApiResultPo;

/**
 * 全局App接口的结果：data 1 时从本地读取服务器列表
 */
public class IsEnGloAppReslult {
    private Integer code;
    private String msg;
    private int data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
