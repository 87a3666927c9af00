/*
 * Read-only value triple for an environment object; min and max stay strings until a caller parses
 * them.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

/**
 * 环境物品属性值：secId 对应物品指令中 "/" 起的部分
 */
public class EnvObjectsStateParam {

	private String min;
	private String max;
	private String secId;

	public String getMin() {
		return min;
	}
	public String getMax() {
		return max;
	}
	public String getSecId() {
		return secId;
	}
}
