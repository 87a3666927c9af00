/*
 * Holds one user's account fields. Only username and password have setters here, so nickname, sex
 * and phone are read-only in this class.
 */
package com.torlemex.bean.DataBase;

/**
 * 用户：login_log 表的一行，也是登录接口返回的 data
 */
public class UserBean {
    private String username;
    private String password;
    private String nickname;
    private String sex;
    private String phone;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The getter returns the password text exactly as it was stored.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }
}
