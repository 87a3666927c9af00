/*
 * Plain mutable holder for two integer display settings, a grid column count and a bottom button
 * height, which both stay 0 until set.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

public class ButStyleParam {
	
	private int colNumber;//Int(表格布局显示列数)
	private int height;//Int(底部按钮高度)
	
	public int getColNumber() {
		return colNumber;
	}
	public void setColNumber(int colNumber) {
		this.colNumber = colNumber;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	
	
}
