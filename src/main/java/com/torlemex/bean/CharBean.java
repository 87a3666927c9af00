/*
 * Wraps one already-styled Spanned chat message; the getter and setter store and return it
 * unchanged.
 */
package com.torlemex.bean;

import android.text.Spanned;

/**
 * 频道聊天区的一条消息
 */
public class CharBean {
    private Spanned mContent;

    public Spanned getmContent() {
        return mContent;
    }

    public void setmContent(Spanned mContent) {
        this.mContent = mContent;
    }
}
