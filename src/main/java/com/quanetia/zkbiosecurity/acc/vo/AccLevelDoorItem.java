/*
 * Describes door rows for a grid. The @From clause joins each door in ACC_DOOR (alias t) to its
 * access-level links, its owning device and that device's area. Every join is a LEFT JOIN, so a
 * door lacking a match on the right still yields a row with nulls in those columns, and @OrderBy
 * declares newest creation time first. Four fields are labelled columns (name, devName, areaName
 * and deviceSn), plus id as a checkbox. Fields marked @Condition hold values written into SQL
 * fragments, for example notInId into t.ID NOT IN (%s).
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
 * Turns the grid's operate option off and takes row identity from id, the same field the checkbox
 * column uses.
 */
@GridConfig(operate = false, idField = "id")
@From(after = "ACC_DOOR t LEFT JOIN ACC_LEVEL_DOOR ld ON ld.DOOR_ID=t.ID LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID LEFT JOIN AUTH_AREA aa ON aa.id = d.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccLevelDoorItem extends BaseItem {

	/** 主键id */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/** 门名称 */
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_door_name", width = "170", sortNo = 1)
	private String name;

	/** 所属设备 */
	@Column(name = "d.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", width = "170", sortNo = 2)
	private String devName;
	
	/** 区域名称 */
	@Column(name = "aa.NAME")
	@GridColumn(label = "base_area_name", width = "*", sortNo = 3)
	private String areaName;
	
	/** 区域id */
	@Column(name = "d.AUTH_AREA_ID")
	private String areaId;
	
	/** 权限信息id */
	@Column(name = "ld.LEVEL_ID", equalTag = "=")
	private String accLevelId;
	
	/** 排除部分不需要的id */
	@Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
	private String notInId;
	
	/**
	 * Restricts rows to devices whose AUTH_AREA_ID is in the given list, filling %s with areaIds
	 * under the quote format. areaId, by contrast, maps that column as a single value.
	 */
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIds;
	
	/** 设备id */
	@Column(name = "d.ID")
	private String deviceId;
	
	/** 设备id */
	@Column(name = "d.ID", equalTag = "=")
	private String deviceIdIn;
	
	/** 门id */
	@Column(name = "ld.DOOR_ID")
	private String accDoorId;

	/**
	 * Visible serial-number column; it shares sortNo 2 with devName, so sortNo alone does not fix
	 * their relative order.
	 */
	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", width = "120", sortNo = 2)
	private String deviceSn;
	
	/** ids集合 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	
	/** 权限名称 */
	private String accLevelName;
	
	/** 门号 */
	private String doorNo;

	/**
	 * Leaves every field null and BaseItem at its default state.
	 */
	public AccLevelDoorItem() {
	}

	/**
	 * Passes the check flag to BaseItem and sets no field here.
	 */
	public AccLevelDoorItem(Boolean check) {
		super(check);
	}

	/**
	 * Keys the item by id and passes true as BaseItem's check flag.
	 */
	public AccLevelDoorItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDevName() {
		return devName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAccLevelId() {
		return accLevelId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public String getDeviceId() {
		return deviceId;
	}
	
	/**
	 * deviceId and deviceIdIn both map to d.ID; only deviceIdIn declares equalTag =.
	 */
	public String getDeviceIdIn() {
		return deviceIdIn;
	}

	public String getAccDoorId() {
		return accDoorId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getInId() {
		return inId;
	}

	public String getAccLevelName() {
		return accLevelName;
	}

	public String getDoorNo() {
		return doorNo;
	}

	/**
	 * Setters return this for chaining. For example, new
	 * AccLevelDoorItem().setAccLevelId("L1").setNotInId("d1") fills two filters in one expression.
	 */
	public AccLevelDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccLevelDoorItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccLevelDoorItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AccLevelDoorItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AccLevelDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AccLevelDoorItem setAccLevelId(String accLevelId) {
		this.accLevelId = accLevelId;
		return this;
	}

	public AccLevelDoorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AccLevelDoorItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public AccLevelDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	
	public AccLevelDoorItem setDeviceIdIn(String deviceIdIn) {
		this.deviceIdIn = deviceIdIn;
		return this;
	}

	public AccLevelDoorItem setAccDoorId(String accDoorId) {
		this.accDoorId = accDoorId;
		return this;
	}

	public AccLevelDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	/**
	 * inId feeds a condition on t.ID that declares equalTag in, separate from the NOT IN template
	 * used by notInId.
	 */
	public AccLevelDoorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AccLevelDoorItem setAccLevelName(String accLevelName) {
		this.accLevelName = accLevelName;
		return this;
	}

	public AccLevelDoorItem setDoorNo(String doorNo) {
		this.doorNo = doorNo;
		return this;
	}
}
