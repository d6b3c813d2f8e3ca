/*
 * Carries one row of the door list, read from PARK_ACCDOOR under alias t and sorted newest
 * CREATE_TIME first. The @Column names tell the base query layer which column fills each field.
 * The @GridColumn and @GridOperate annotations lay out the grid, its edit and delete actions, and
 * the permission each action needs. Fields without @GridColumn, such as deviceId, doorId and
 * parkChannelId, are loaded for code but not shown as columns. Every setter returns this, so
 * values can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 * @Description: 门禁门 gridItem
 * 
 */
@From(after = "PARK_ACCDOOR t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(winHeight = 350, winWidth = 420, operate = true, idField = "id", operates = {
		@GridOperate(label = "common_op_edit", url = "parkAccDoor.do?edit", type = "edit", permission = "park:device:edit"),
		@GridOperate(label = "common_op_del", url = "parkAccDoor.do?del&names=(name)", type = "del", permission = "park:device:del"),
})
public class ParkAccDoorItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	// Rendered as the row's checkbox column, and named as the idField in @GridConfig that the edit
	// and delete actions rely on.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name = "t.NAME")
	@GridColumn(label = "park_device_name", width = "150")
	private String name;
	@Column(name = "t.DEVICE_ID")
	private String deviceId;
	// The format maps a stored 1 to the label key park_accDoor_accController; no other value has a
	// mapping here.
	@Column(name = "t.DEVICE_TYPE")
	@GridColumn(label = "park_device_type", width = "150",format = "1=park_accDoor_accController")
	private Short deviceType;
	@Column(name = "t.DEVICE_ALIAS")
	@GridColumn(label = "park_accDoor_accDevice", width = "150")
	private String deviceAlias;
	@Column(name = "t.DOOR_ID")
	private String doorId;
	@Column(name = "t.DOOR_NAME")
	@GridColumn(label = "park_accDoor_doorName", width = "150")
	private String doorName;
	// Shown through the custom convertToIcon converter, and hidden by default because show is
	// false.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "150",columnType = "custom",convert = "convertToIcon",show = false)
	private Short status;
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "150")
	private String remark;
	// Filled from the CHANNEL_ID column even though the field is named parkChannelId.
	@Column(name = "t.CHANNEL_ID")
	private String parkChannelId;


	public ParkAccDoorItem() {
		super();
	}
	// Hands the flag straight to BaseItem; the id constructor below passes true in the same way.
	public ParkAccDoorItem(Boolean equals) {
		super(equals);
	}

	// Sets only the id and passes true to BaseItem, so every other field stays null.
	public ParkAccDoorItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public Short getDeviceType() {
		return deviceType;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getDoorName() {
		return doorName;
	}

	public Short getStatus() {
		return status;
	}

	public String getRemark() {
		return remark;
	}

	public String getParkChannelId() {
		return parkChannelId;
	}

	public ParkAccDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkAccDoorItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkAccDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public ParkAccDoorItem setDeviceType(Short deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public ParkAccDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public ParkAccDoorItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public ParkAccDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public ParkAccDoorItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkAccDoorItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public ParkAccDoorItem setParkChannelId(String parkChannelId) {
		this.parkChannelId = parkChannelId;
		return this;
	}

	@Override
	public String toString() {
		// Prints all ten fields through their getters, including any that are null.
		return "ParkAccDoorItem(id=" + this.getId() + ", name=" + this.getName() + ", deviceId=" + this.getDeviceId() + ", deviceType=" + this.getDeviceType() + ", deviceAlias=" + this.getDeviceAlias() + ", doorId=" + this.getDoorId() + ", doorName=" + this.getDoorName() + ", status=" + this.getStatus() + ", remark=" + this.getRemark() + ", parkChannelId=" + this.getParkChannelId() + ")";
	}
}
