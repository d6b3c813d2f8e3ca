/*
 * Lists doors joined to their devices for a checkbox grid without row operations, newest first. It
 * also carries the filters that narrow the list: IN and NOT IN id lists, authorization area ids,
 * and a subquery that drops doors already in a given door group. Door name, device alias and
 * serial number are shown; the other mapped columns are read but not displayed. The only logic is
 * in setFilterByGroupId, which doubles single quotes before storing.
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
 * The LEFT JOIN keeps doors whose device row is missing; deviceAlias, deviceSn, deviceId and
 * areaId are then null.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccDoorGroupSelectDoorItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.COMPANY_ID")
	private String companyId;

	@Column(name = "t.DOOR_NO")
	private Short doorNo;

	@Column(name = "t.NAME")
	@GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
	private String doorName;

	@Column(name = "d.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
	private String deviceAlias;

	/**
	 * Width "*" differs from the fixed 40 and 120 of the other columns.
	 */
	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
	private String deviceSn;

	@Column(name = "d.ID")
	private String deviceId;

	@Column(name = "t.ENABLED")
	private Boolean enabled;

	@Column(name = "d.AUTH_AREA_ID")
	private String areaId;

	/**
	 * inId and selectDoorIdsIn carry the same IN condition on t.ID, as notInId and
	 * selectDoorIdsNotIn do with NOT IN; they are separate fields and each is set on its own.
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	@Condition(value = "t.ID", equalTag = "in")
	private String selectDoorIdsIn;

	@Condition(value = "t.ID", equalTag = "not in")
	private String selectDoorIdsNotIn;

	/**
	 * Unlike areaId, which is a row's mapped d.AUTH_AREA_ID, this is an IN filter on that same
	 * column.
	 */
	@Condition(value = "d.AUTH_AREA_ID", equalTag = "in")
	private String areaIds;

	/**
	 * The text is a whole condition, not a column name. It excludes every door whose ID is listed
	 * in ACC_DOOR_GROUP_DOOR for the group id placed where {0} stands, inside quotes; with group
	 * g1, doors already in g1 drop out of the list.
	 */
	@Condition("t.ID NOT IN (SELECT dgd.DOOR_ID FROM ACC_DOOR_GROUP_DOOR dgd WHERE dgd.DOORGROUP_ID = ''{0}'')")
	private String filterByGroupId;

	private String type;

	private String selectId;

	/**
	 * Has no annotation, so setting it alone filters nothing; excluding doors by group goes
	 * through filterByGroupId.
	 */
	private String doorGroupId;

	public AccDoorGroupSelectDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccDoorGroupSelectDoorItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public AccDoorGroupSelectDoorItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public AccDoorGroupSelectDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public AccDoorGroupSelectDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public AccDoorGroupSelectDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AccDoorGroupSelectDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public AccDoorGroupSelectDoorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public AccDoorGroupSelectDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AccDoorGroupSelectDoorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AccDoorGroupSelectDoorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AccDoorGroupSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn) {
		this.selectDoorIdsIn = selectDoorIdsIn;
		return this;
	}

	public AccDoorGroupSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
		this.selectDoorIdsNotIn = selectDoorIdsNotIn;
		return this;
	}

	public AccDoorGroupSelectDoorItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public AccDoorGroupSelectDoorItem setFilterByGroupId(String filterByGroupId) {
		// The id is escaped before storage because it lands inside a quoted SQL literal in the
		// @Condition text, so a quote in it stays part of the value instead of ending the literal.
		this.filterByGroupId = escapeSqlLiteral(filterByGroupId);
		return this;
	}

	/**
	 * Doubles every single quote, so a'b becomes a''b; null stays null and an empty string stays
	 * empty.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public AccDoorGroupSelectDoorItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccDoorGroupSelectDoorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AccDoorGroupSelectDoorItem setDoorGroupId(String doorGroupId) {
		this.doorGroupId = doorGroupId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getCompanyId() {
		return companyId;
	}

	public Short getDoorNo() {
		return doorNo;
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

	public String getDeviceId() {
		return deviceId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getSelectDoorIdsIn() {
		return selectDoorIdsIn;
	}

	public String getSelectDoorIdsNotIn() {
		return selectDoorIdsNotIn;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public String getFilterByGroupId() {
		// Returns the escaped form, so setFilterByGroupId("a'b") reads back as a''b, not as the
		// value passed in.
		return filterByGroupId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getDoorGroupId() {
		return doorGroupId;
	}
}
