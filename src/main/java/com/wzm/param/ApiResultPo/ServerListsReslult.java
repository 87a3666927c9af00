/*
 * Read-only server-list reply; getData returns the list field itself, so changes a caller makes to
 * it alter this object, and it is null if never set.
 */
package com.wzm.param.ApiResultPo;

import com.torlemex.bean.DataBase.ServerBean;

import java.util.List;

/**
 * 服务器列表接口的结果
 */
public class ServerListsReslult {
    private Integer code;
    private String msg;
    private List<ServerBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServerBean> getData() {
        return data;
    }
}
