/*
 * Has no setters; url keeps host and port together as one string that a caller has to split.
 */
package com.torlemex.bean.DataBase;

/**
 * 服务器接口返回的服务器：url 为 host:port
 */
public class ServerBean {
    private String sname;
    private String url;
    private String wzkey;

    public String getSname() {
        return sname;
    }

    public String getUrl() {
        return url;
    }

    public String getWzkey() {
        return wzkey;
    }
}
