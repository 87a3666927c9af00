/*
 * Read-only status-bar values, all kept as strings, so the caller parses min, eff and max and
 * decodes the color.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

/**
 * 玩家状态条：文字、当前值、有效值、最大值与颜色
 */
public class HpObject {

	private String txt;
	private String min;
	private String eff;
	private String max;
	private String color;

	public String getTxt() {
		return txt;
	}
	public String getMin() {
		return min;
	}
	public String getEff() {
		return eff;
	}
	public String getMax() {
		return max;
	}
	public String getColor() {
		return color;
	}
}
