/*
 * Keeps app-wide state in plain fields that each screen reads and writes through getters and
 * setters, with one shared executor. Setting a value does not trigger anything, so each screen has
 * to read the current field itself. The executor is created with the application object and lives
 * as long as it does.
 */
package com.torlemex.outside;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the signed-in user, the chosen game server and the window size for every screen, and the
 * thread pool that hands game text to the screen; its one thread keeps the lines in order.
 */
public class WzApplication extends Application {
    /**
     * A fixed pool of exactly one thread runs submitted tasks one after another, in the order they
     * were submitted. With more threads, tasks could run at the same time and reach the screen out
     * of order. The pool is public and is never shut down in this class.
     */
    public ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);

    private String activeUser;
    private String activeUserPwd;
    /**
     * Nickname and sex have only setters here; this class offers no getter for either.
     */
    private String activeUserNickName;
    private String activeUserSex;
    private String activeUserPhone;
    private String wzkey;
    /**
     * Server address and port are both strings, so the port has to be parsed before it is used as
     * a socket port.
     */
    private String activeServer;
    private String activePort;
    /**
     * The window size holds whatever unit the setter was given; both values are 0 until they are
     * set.
     */
    private int wndWidth;
    private int wndHeight;

    public String getActiveUser() {
        return activeUser;
    }

    public void setActiveUser(String activeUser) {
        this.activeUser = activeUser;
    }

    public String getActiveUserPwd() {
        return activeUserPwd;
    }

    public void setActiveUserPwd(String activeUserPwd) {
        this.activeUserPwd = activeUserPwd;
    }

    public void setActiveUserNickName(String activeUserNickName) {
        this.activeUserNickName = activeUserNickName;
    }

    public void setActiveUserSex(String activeUserSex) {
        this.activeUserSex = activeUserSex;
    }

    public String getActiveUserPhone() {
        return activeUserPhone;
    }

    public void setActiveUserPhone(String activeUserPhone) {
        this.activeUserPhone = activeUserPhone;
    }

    public String getWzkey() {
        return wzkey;
    }

    public void setWzkey(String wzkey) {
        this.wzkey = wzkey;
    }

    public String getActiveServer() {
        return activeServer;
    }

    public void setActiveServer(String activeServer) {
        this.activeServer = activeServer;
    }

    public String getActivePort() {
        return activePort;
    }

    public void setActivePort(String activePort) {
        this.activePort = activePort;
    }

    public int getWndWidth() {
        return wndWidth;
    }

    public void setWndWidth(int wndWidth) {
        this.wndWidth = wndWidth;
    }

    public int getWndHeight() {
        return wndHeight;
    }

    public void setWndHeight(int wndHeight) {
        this.wndHeight = wndHeight;
    }
}
