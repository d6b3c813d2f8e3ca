/*
 * Serializable holder for a group id, a parent id and a group name. Each setter returns the same
 * object, so one chained expression can set all three fields.
 */
package com.quanetia.zkbiosecurity.att.vo;

public class Att4WifiGroupItem implements java.io.Serializable{
	private static final long serialVersionUID = 1L;
	private String  wifiGroupId;
	private String  parentId;
	private String  groupName;
	public String getWifiGroupId() {
		return wifiGroupId;
	}
	public String getParentId() {
		return parentId;
	}
	public String getGroupName() {
		return groupName;
	}
	public Att4WifiGroupItem setWifiGroupId(String wifiGroupId) {
		this.wifiGroupId = wifiGroupId;
		return this;
	}
	
	public Att4WifiGroupItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}
	public Att4WifiGroupItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}
	
	
}
