/*
 * Mutable holder for two lists of button-group entries, one for user buttons and one for footer
 * buttons. Each setter stores the given list reference and each getter returns it, so the holder
 * and its callers share the same list.
 */
package com.torlemex.bean.ProtocolObject.ParamObject;

import java.util.List;

/**
 * 新Json图集操作结构数据映射类
 */
public class ButsGropButObject {
	
	private List<ButsGropObject> userButs;
	private List<ButsGropObject> footerButs;
	
	public List<ButsGropObject> getUserButs() {
		return userButs;
	}
	public void setUserButs(List<ButsGropObject> userButs) {
		this.userButs = userButs;
	}
	public List<ButsGropObject> getFooterButs() {
		return footerButs;
	}
	public void setFooterButs(List<ButsGropObject> footerButs) {
		this.footerButs = footerButs;
	}
	
}
