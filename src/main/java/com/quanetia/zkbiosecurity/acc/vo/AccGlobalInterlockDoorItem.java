/*
 * Row of the grid of doors that belong to global interlock groups, with one row per
 * ACC_GLOBALINTERLOCK_DOOR entry. Each entry is joined to its door and to that door's device, and
 * rows are ordered newest first. groupId and the id columns are kept but hidden, while door and
 * device names are shown. areaIdIn restricts the rows to devices in the given areas.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ACC_GLOBALINTERLOCK_DOOR t "
		+ "LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID "
		+ "LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "acc:globalInterlockDoor:edit",
				url = "/accGlobalInterlockDoor.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "acc:globalInterlockDoor:del",
				url = "/accGlobalInterlockDoor.do?del", label = "common_op_del"),
})
public class AccGlobalInterlockDoorItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// This id is the id of the link row, not of the door; doorId holds the door.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "t.GROUP_ID")
	@GridColumn(label = "", show = false)
	private String groupId;

	@Column(name = "t.DOOR_ID")
	@GridColumn(label = "acc_door_name", show = false)
	private String doorId;

	@Column(name = "ad.NAME")
	@GridColumn(label = "acc_door_name", width = "200")
	private String doorName;

	// deviceId and deviceName are reached through the door's DEV_ID, so both are null when the
	// door or its device row is missing.
	@Column(name = "dev.ID")
	@GridColumn(label = "common_ownedDev", show = false)
	private String deviceId;

	@Column(name = "dev.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", width = "*")
	private String deviceName;

	// The value is substituted for %s inside the IN list on dev.AUTH_AREA_ID, with formatType set
	// to quote.
	@Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	public AccGlobalInterlockDoorItem() {
		super();
	}

	public AccGlobalInterlockDoorItem(Boolean equals) {
		super(equals);
	}

	// Lookup by id: passes true to the same BaseItem constructor as the Boolean overload.
	public AccGlobalInterlockDoorItem(String id) {
		super(true);
		this.id = id;
	}

	// Unlike the other id constructor, this one calls the no-argument BaseItem constructor
	// implicitly and sets only the id and the door name.
	public AccGlobalInterlockDoorItem(String id, String doorName) {
		this.id = id;
		this.doorName = doorName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getDoorId() {
		return doorId;
	}

	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}

	public String getDoorName() {
		return doorName;
	}

	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public void setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
	}

}
