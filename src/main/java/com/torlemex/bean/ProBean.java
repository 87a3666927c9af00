/*
 * Holds one NPC progress state as three strings. Nothing here turns min or max into numbers, so
 * callers parse them and must handle text that is not numeric.
 */
package com.torlemex.bean;

/**
 * NPC 进度条状态：min 为当前值，max 为最大值，action 为对应的物品标识
 */
public class ProBean {
    private String min;
    private String max;
    private String action;

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
