/*
 * Door picker for placing doors on a map. Rows come from ACC_DOOR t, left-joined to its device in
 * ACC_DEVICE, newest first, and show the door name, the device alias and the device serial. inId
 * and notInId limit rows to a list of door ids or leave such a list out, areaIdIn keeps doors
 * whose device is in the given areas, enabled matches t.ENABLED, and filterId names a map whose
 * already placed doors are hidden. type and selectId have no mapping and are only stored. Setters
 * are void.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccMapSelectDoorItem extends BaseItem {

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 门名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;
    /**
     * 所属设备
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;
    /**
     * 设备SN
     */
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    /**
     * 设备ID
     */
    @Column(name = "d.ID")
    private String deviceId;

    /**
     * inId and notInId both map t.ID, one with an in tag and one with a not in tag, so the same id
     * list can either include or exclude doors.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * 过滤已添加到地图上的门
     */
    @Condition("t.ID NOT IN (SELECT amp.ENTITY_ID FROM ACC_MAP_POS amp WHERE amp.ENTITY_TYPE = 'AccDoor' AND amp.MAP_ID = '%s')")
    private String filterId;

    /**
     * 页面相关
     */
	private String type;

    private String selectId;

    /**
     * The area test is on the device's AUTH_AREA_ID, so a door whose device row is missing has a
     * null area and fails it.
     */
    @Condition(value = "d.AUTH_AREA_ID",equalTag = "in")
    private String areaIdIn;

	/**
	 * 是否启用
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

	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

	public String getFilterId() {
		return filterId;
	}

	/**
	 * Each single quote is doubled before storing, because the map id is placed inside the quoted
	 * '%s' of the NOT IN subquery; for example a'b is stored as a''b and stays one string literal
	 * there. Null stays null, and getFilterId returns the doubled form.
	 */
	public void setFilterId(String filterId) {
		this.filterId = filterId == null ? null : filterId.replace("'", "''");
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

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public void setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
