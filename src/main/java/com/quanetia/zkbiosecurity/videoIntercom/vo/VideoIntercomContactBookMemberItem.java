/*
 * Plain holder for one contact-book member, with its device, person, indoor monitor, group and
 * admin flag. It has no @From or @Column mappings, so nothing here ties it to a query. It is
 * filled only through its setters, which return void rather than this, so the calls cannot be
 * chained.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联系人成员item
 */
@GridConfig(operate = false,idField = "id")
public class VideoIntercomContactBookMemberItem extends BaseItem {
	private String id;

	private String deviceId;
	
	private String personId;

	private String indoorMonitorId;

	private String groupId;

	/**
	 * A boxed Boolean, so it can be null as well as true or false.
	 */
	private Boolean isAdmin;

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getIndoorMonitorId() {
		return indoorMonitorId;
	}

	public String getGroupId() {
		return groupId;
	}

	public Boolean getIsAdmin() {
		return isAdmin;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setIndoorMonitorId(String indoorMonitorId) {
		this.indoorMonitorId = indoorMonitorId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
}
