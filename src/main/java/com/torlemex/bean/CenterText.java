/*
 * Holds display content as a plain CharSequence and as a Spannable, with two action strings. It
 * has only getters and setters and no logic, and each getter returns null until its setter is
 * called.
 */
package com.torlemex.bean;

import android.text.Spannable;

public class CenterText {

    private CharSequence content;

    private String mAction_01;

    private String mAction_02;

    private Spannable spannableText;

    public Spannable getSpannableText() {
        return spannableText;
    }

    public void setSpannableText(Spannable spannableText) {
        this.spannableText = spannableText;
    }

    public String getmAction_02() {
        return mAction_02;
    }

    public void setmAction_02(String mAction_02) {
        this.mAction_02 = mAction_02;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public String getmAction_01() {
        return mAction_01;
    }

    public void setmAction_01(String mAction_01) {
        this.mAction_01 = mAction_01;
    }

}
