/*
 * Mutable holder pairing a furniture item's title with its image file name, both kept as strings
 * and null until set.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

/**
 * 新Json场景配置--家具数据映射类
 */
public class RoomObjectParam {
	
	private String objectTitle;//String(家具标题)
	private String objectFile;//String(家具图片)
	
	public String getObjectTitle() {
		return objectTitle;
	}
	public void setObjectTitle(String objectTitle) {
		this.objectTitle = objectTitle;
	}
	public String getObjectFile() {
		return objectFile;
	}
	public void setObjectFile(String objectFile) {
		this.objectFile = objectFile;
	}
	

}
