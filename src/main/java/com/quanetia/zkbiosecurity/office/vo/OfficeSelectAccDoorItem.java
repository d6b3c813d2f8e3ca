/*
 * Holds one row of a door picker grid and the filters that narrow it. Of the row fields id, name,
 * doorId and deviceId, only id and name have grid columns. The other five fields are @Condition
 * filters on t.ID, t.NAME, d.ID and d.AUTH_AREA_ID. Setters return the same instance so they
 * chain, and the grid declares no row operations (operate = false).
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述： OfficeSelectAccDoorItem 选择门控制器item
 */
@GridConfig(operate = false, idField = "id")
public class OfficeSelectAccDoorItem extends BaseItem {

	/**
	 * Fixed version identifier for Java serialization of this item.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Row key named as the grid's idField, shown first (sortNo 0) in a 40-wide column of type
	 * "ra".
	 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;

	/**
	 * 门控制器名称
	 */
	@GridColumn(label = "acc_door_name", width = "150")
	private String name;

	/**
	 * 门控制器id
	 */
	private String doorId;

	/**
	 * 设备id
	 */
	private String deviceId;

	// 如果选择了 则表示在此ID集合中
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	// 如果选择了 则表示不在此ID集中中
	@Condition(value = "t.ID", equalTag = "not in")
	private String notId;

	// -----参数区----
	// --权限区域id
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	// --门名称集合
	@Condition(value = "t.NAME IN (%s)", formatType = "quote")
	private String nameIn;

	// --设备id集合
	@Condition(value = "d.ID IN (%s)", formatType = "quote")
	private String devIdIn;

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getDoorId() {
		return this.doorId;
	}

	public String getDeviceId() {
		return this.deviceId;
	}

	/**
	 * inId and notId both target t.ID, one with "in" and one with "not in", so setting both adds
	 * an include test and an exclude test on the same column.
	 */
	public String getInId() {
		return this.inId;
	}

	public String getNotId() {
		return this.notId;
	}

	/**
	 * areaIdIn, nameIn and devIdIn each carry condition text with a %s placeholder and formatType
	 * "quote". For example, areaIdIn fills d.AUTH_AREA_ID IN (%s).
	 */
	public String getAreaIdIn() {
		return this.areaIdIn;
	}

	public String getNameIn() {
		return this.nameIn;
	}

	public String getDevIdIn() {
		return this.devIdIn;
	}

	public OfficeSelectAccDoorItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfficeSelectAccDoorItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfficeSelectAccDoorItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public OfficeSelectAccDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public OfficeSelectAccDoorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public OfficeSelectAccDoorItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	public OfficeSelectAccDoorItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public OfficeSelectAccDoorItem setNameIn(String nameIn) {
		this.nameIn = nameIn;
		return this;
	}

	public OfficeSelectAccDoorItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	/**
	 * Lists every field through its getter, filter fields included; null values print as null.
	 */
	public String toString() {
		return "OfficeSelectAccDoorItem(id=" + this.getId() + ", name=" + this.getName() + ", doorId=" + this.getDoorId()
				+ ", deviceId=" + this.getDeviceId() + ", inId=" + this.getInId() + ", notId=" + this.getNotId()
				+ ", areaIdIn=" + this.getAreaIdIn() + ", nameIn=" + this.getNameIn() + ", devIdIn=" + this.getDevIdIn()
				+ ")";
	}
}
