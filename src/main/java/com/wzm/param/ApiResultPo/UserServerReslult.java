/*
 * Read-only result of the single-server API: an Integer code, a message and one ServerBean. It has
 * no setters or constructor, so its private fields can only be filled reflectively.
 */
package com.wzm.param.ApiResultPo;

import com.torlemex.bean.DataBase.ServerBean;

/**
 * 单机服务器接口的结果：data 为用户的服务器
 */
public class UserServerReslult {
    private Integer code;
    private String msg;
    private ServerBean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ServerBean getData() {
        return data;
    }
}
