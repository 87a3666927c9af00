package com.torlemex.interf;

/**
 * The app's colour scheme; every colour is a string that Color.parseColor reads.
 */
public interface IAppColor {
    public String getBackColor();

    public String getBorderColor();

    public String getButBackColor();

    public String getButBorderColor();

    public String getLineColor();

    public String getFontColor();

    public String getAlertBoxBackColor();

    public String getAlertBoxBorderColor();
}
