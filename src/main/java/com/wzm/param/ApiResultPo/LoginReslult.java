/*
 * Read-only login reply with a boxed code, a message and a UserBean in data; data stays null when
 * no user is set.
 */
package com.wzm.param.ApiResultPo;

import com.torlemex.bean.DataBase.UserBean;

/**
 * 登录与修改密码接口的结果：code 1 为成功，data 为用户
 */
public class LoginReslult {
    private Integer code;
    private String msg;
    private UserBean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserBean getData() {
        return data;
    }
}
