/*
 * Holds the eight colour strings of the app's scheme behind the IAppColor getters. Each setter
 * stores its value and returns the same object, so a whole scheme can be built in one chained
 * expression such as new AppColor().setBackColor(a).setFontColor(b).
 */
package com.torlemex.bean;

import com.torlemex.interf.IAppColor;

/**
 * 外观配色；setter 返回自身以便连写，Gson 按字段存取
 */
public class AppColor implements IAppColor {
    /**
     * No setter checks the format of its string, so a null or malformed colour is stored as given
     * and only fails when it is parsed where it is drawn.
     */
    private String backColor;
    private String borderColor;
    private String butBackColor;
    private String butBorderColor;
    private String lineColor;
    private String fontColor;
    /**
     * The two alert-box colours are fields of their own, set apart from the main back and border
     * colours, so dialogs take their colours from these two and not from backColor or borderColor.
     */
    private String alertBoxBackColor;
    private String alertBoxBorderColor;

    public String getBackColor() {
        return backColor;
    }

    public AppColor setBackColor(String backColor) {
        this.backColor = backColor;
        return this;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public AppColor setBorderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public String getButBackColor() {
        return butBackColor;
    }

    public AppColor setButBackColor(String butBackColor) {
        this.butBackColor = butBackColor;
        return this;
    }

    public String getButBorderColor() {
        return butBorderColor;
    }

    public AppColor setButBorderColor(String butBorderColor) {
        this.butBorderColor = butBorderColor;
        return this;
    }

    public String getLineColor() {
        return lineColor;
    }

    public AppColor setLineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public String getFontColor() {
        return fontColor;
    }

    public AppColor setFontColor(String fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public String getAlertBoxBackColor() {
        return alertBoxBackColor;
    }

    public AppColor setAlertBoxBackColor(String alertBoxBackColor) {
        this.alertBoxBackColor = alertBoxBackColor;
        return this;
    }

    public String getAlertBoxBorderColor() {
        return alertBoxBorderColor;
    }

    public AppColor setAlertBoxBorderColor(String alertBoxBorderColor) {
        this.alertBoxBorderColor = alertBoxBorderColor;
        return this;
    }
}
