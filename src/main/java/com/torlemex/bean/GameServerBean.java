/*
 * Describes one game server by name, host, port and key, all kept as strings with plain getters
 * and setters.
 */
package com.torlemex.bean;

/**
 * 服务器列表中的一台游戏服务器
 */
public class GameServerBean {
    private String name;
    private String host;
    /**
     * The port is a String, so it has to be parsed into a number before a socket can use it;
     * nothing here checks that it is numeric.
     */
    private String port;
    private String wzkey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getWzkey() {
        return wzkey;
    }

    public void setWzkey(String wzkey) {
        this.wzkey = wzkey;
    }
}
