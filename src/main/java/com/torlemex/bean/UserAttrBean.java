/*
 * Holds one status-bar row: a tag, a text, a colour string and the three float values in, spi and
 * max.
 */
package com.torlemex.bean;

/**
 * 玩家状态条的一行：in 为当前值，spi 为第二进度，max 为最大值
 */
public class UserAttrBean {
    /**
     * hasTag has a setter but no getter, so this class never reads it back.
     */
    private String hasTag;
    private String text;
    private String color;
    /**
     * The three floats start at 0, so a row on which setMax was never called has a max of 0, and
     * the caller has to guard that before dividing by it.
     */
    private float in;
    private float spi;
    private float max;

    public void setHasTag(String hasTag) {
        this.hasTag = hasTag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getIn() {
        return in;
    }

    public void setIn(float in) {
        this.in = in;
    }

    public float getSpi() {
        return spi;
    }

    public void setSpi(float spi) {
        this.spi = spi;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
