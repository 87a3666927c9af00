/*
 * Holds one settings-list entry; its title is the only field.
 */
package com.torlemex.bean;

/**
 * 设置页的一项
 */
public class SettingItemBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
