/*
 * Describes an input dialog: the command template that takes the typed text, the hint shown in the
 * empty field, and a description. Each one has a plain getter and setter.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

/**
 * 输入框参数
 */
public class InputParam {

	private String cmd;//String(指令模板，$txt# 替换为输入内容)
	private String hitText;//String(提示文字)
	private String desc;//String(描述文字)

	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getHitText() {
		return hitText;
	}
	public void setHitText(String hitText) {
		this.hitText = hitText;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
}
