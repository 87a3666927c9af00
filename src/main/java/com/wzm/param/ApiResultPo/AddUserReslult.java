/*
 * Read-only registration reply; the boxed code stays null if it is never set.
 */
package com.wzm.param.ApiResultPo;

/**
 * 注册接口的结果：code 1 为成功，否则 msg 为原因
 */
public class AddUserReslult {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
