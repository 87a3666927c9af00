/*
 * Read-only pair of a button's caption and the command it sends.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

/**
 * 按钮：显示文字与点击后发送的指令
 */
public class LabelParam {

	private String label;//String(按钮文字)
	private String cmd;//String(指令)

	public String getLabel() {
		return label;
	}
	public String getCmd() {
		return cmd;
	}
}
