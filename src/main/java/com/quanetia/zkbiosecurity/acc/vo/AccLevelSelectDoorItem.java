/*
 * Describes a door row in the door picker for an access level, read from ACC_DOOR with its device
 * and the device's area, newest door first. The annotated columns fill the grid, while filterId,
 * selectDoorIdsIn, selectDoorIdsNotIn and areaIds narrow which doors come back. The fields type,
 * selectId and levelId carry no annotation, so they take no part in that query mapping. Setters
 * return the item for chaining.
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
 * Both joins are LEFT JOINs, so a door whose device or area is missing still appears, with the
 * device and area fields null.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID LEFT JOIN AUTH_AREA aa ON aa.id = d.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccLevelSelectDoorItem extends BaseItem {

	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
	private String doorName;
	
	@Column(name = "d.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
	private String deviceAlias;
	
	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 3, width = "120")
	private String deviceSn;
	
	@Column(name = "aa.NAME")
	@GridColumn(label = "base_area_name", sortNo = 4, width = "*")
	private String areaName;
	
	/**
	 * deviceId and areaId are bound to columns but have no grid column, so they travel with the
	 * row without being shown. areaId and the areaIds filter both use the device's AUTH_AREA_ID,
	 * so a door's area is its device's area.
	 */
	@Column(name = "d.ID")
	private String deviceId;
	
	// 所属区域ID
	@Column(name = "d.AUTH_AREA_ID")
	private String areaId;
	
	private String type;
	
	// 排除已属于该权限组的门
	@Condition(value = "t.ID NOT IN (SELECT ald.DOOR_ID FROM ACC_LEVEL_DOOR ald WHERE ald.LEVEL_ID = ''{0}'')")
	private String filterId;
	
	private String selectId;
	
	// 选中的门ID
	@Column(name = "t.ID", equalTag = "in")
	private String selectDoorIdsIn;
	
	// 需要排除的门ID
	@Column(name = "t.ID", equalTag = "not in")
	private String selectDoorIdsNotIn;
	
	/**
	 * Not annotated, so the level for the exclusion above is given through filterId, whose
	 * condition puts that value in place of {0}. If the pattern is filled with MessageFormat, each
	 * doubled quote becomes one, so filterId L1 yields ald.LEVEL_ID = 'L1'.
	 */
	private String levelId;
	
	// 区域ID,参数
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIds;
	
	/**
	 * A Boolean rather than boolean, so it stays null until set.
	 */
	@Column(name = "t.ENABLED")
	private Boolean enabled;

	public String getId() {
		return id;
	}

	public String getDoorName() {
		return doorName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getType() {
		return type;
	}

	public String getFilterId() {
		return filterId;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getSelectDoorIdsIn() {
		return selectDoorIdsIn;
	}

	public String getSelectDoorIdsNotIn() {
		return selectDoorIdsNotIn;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public AccLevelSelectDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccLevelSelectDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public AccLevelSelectDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public AccLevelSelectDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AccLevelSelectDoorItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AccLevelSelectDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public AccLevelSelectDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AccLevelSelectDoorItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccLevelSelectDoorItem setFilterId(String filterId) {
		this.filterId = filterId;
		return this;
	}

	public AccLevelSelectDoorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AccLevelSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn) {
		this.selectDoorIdsIn = selectDoorIdsIn;
		return this;
	}

	public AccLevelSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
		this.selectDoorIdsNotIn = selectDoorIdsNotIn;
		return this;
	}

	public AccLevelSelectDoorItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public AccLevelSelectDoorItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public AccLevelSelectDoorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Override
	public String toString() {
		// Prints each field through its getter, and null fields print as null.
		return "AccLevelSelectDoorItem(id=" + this.getId() + ", doorName=" + this.getDoorName() + ", deviceAlias=" + this.getDeviceAlias() + ", deviceSn=" + this.getDeviceSn() + ", areaName=" + this.getAreaName() + ", deviceId=" + this.getDeviceId() + ", areaId=" + this.getAreaId() + ", type=" + this.getType() + ", filterId=" + this.getFilterId() + ", selectId=" + this.getSelectId() + ", selectDoorIdsIn=" + this.getSelectDoorIdsIn() + ", selectDoorIdsNotIn=" + this.getSelectDoorIdsNotIn() + ", levelId=" + this.getLevelId() + ", areaIds=" + this.getAreaIds() + ", enabled=" + this.getEnabled() + ")";
	}
}
