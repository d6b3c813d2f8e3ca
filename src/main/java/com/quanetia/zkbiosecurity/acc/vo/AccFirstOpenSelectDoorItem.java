/*
 * Describes a door row for the first-open door picker: ACC_DOOR t left-joined to its device,
 * newest first, with no row operations. Fields either map columns or narrow the door list. The
 * filters work by id sets, area, enabled state, or exclusion of doors already used in
 * ACC_FIRSTOPEN.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 首卡开门-选择门
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccFirstOpenSelectDoorItem extends BaseItem {
	/**
	 * Row key named by idField, shown first in a column with no label.
	 */
	@Column(name = "t.ID")
	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
	private String doorName;
	@Column(name = "d.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
	private String deviceAlias;
	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
	private String deviceSn;
	/**
	 * The device id comes from the joined row, so it is null for a door whose DEV_ID matches no
	 * device.
	 */
	@Column(name = "d.ID")
	private String deviceId;
	/**
	 * 窗口类型
	 */
	private String type;
	
	/**
	 * The SQL has no placeholder, so the value of selectId does not enter it. The condition drops
	 * every door already referenced by an ACC_FIRSTOPEN row.
	 */
	@Condition("t.ID NOT IN (SELECT af.DOOR_ID FROM ACC_FIRSTOPEN af )")
	private String selectId;
	
	@Column(name = "t.ID", equalTag = "in")
	private String selectDoorIdsIn;
	
	@Column(name = "t.ID", equalTag = "not in")
	private String selectDoorIdsNotIn;
	
	/**
	 * Area scope is read from the joined device, not from the door.
	 */
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	
	/**
	 * Maps t.ENABLED as a Boolean, so null stays distinct from false.
	 */
	@Column(name = "t.ENABLED")
	private Boolean enabled;
	
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getDoorName() {
		return doorName;
	}
	
	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}
	
	public String getDeviceAlias() {
		return deviceAlias;
	}
	
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}
	
	public String getDeviceSn() {
		return deviceSn;
	}
	
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getSelectId() {
		return selectId;
	}
	
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	
	public String getSelectDoorIdsIn() {
		return selectDoorIdsIn;
	}
	
	public void setSelectDoorIdsIn(String selectDoorIdsIn) {
		this.selectDoorIdsIn = selectDoorIdsIn;
	}
	
	public String getSelectDoorIdsNotIn() {
		return selectDoorIdsNotIn;
	}
	
	public void setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
		this.selectDoorIdsNotIn = selectDoorIdsNotIn;
	}
	
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	
	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}
	
	public Boolean getEnabled() {
		return enabled;
	}
	
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
