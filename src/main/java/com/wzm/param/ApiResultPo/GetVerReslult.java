/*
 * Read-only version reply with a boxed code that stays null if never set, a message and the
 * version string.
 */
package com.wzm.param.ApiResultPo;

/**
 * 版本接口的结果：data 为最新版本号
 */
public class GetVerReslult {
    private Integer code;
    private String msg;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
