/*
 * Holds one row of a reader selection grid, with id and name shown, doorId and deviceId as plain
 * values, and five filter fields. The conditions name columns under aliases t and d, but this
 * class declares no FROM, so they only resolve in a query whose FROM defines both aliases. Setters
 * return this for chaining, and toString prints all nine fields.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * There is no operate column, and rows are keyed by the id field.
 */
@GridConfig(operate = false, idField = "id")
public class EleExtSelectAccReaderEleToOtherItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;

	@GridColumn(label = "acc_readerDefine_readerName", width = "150")
	private String name;

	/**
	 * doorId and deviceId carry no annotation, so only their setters fill them.
	 */
	private String doorId;

	private String deviceId;

	/**
	 * inId and notId give just the column t.ID plus an in or not in tag, with no %s placeholder.
	 * nameIn, areaIdIn and devIdIn each embed %s in a full clause.
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notId;

	/**
	 * The filter applies to alias d, while the reader fields use t.
	 */
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	@Condition(value = "t.NAME IN (%s)", formatType = "quote")
	private String nameIn;

	@Condition(value = "d.ID IN (%s)", formatType = "quote")
	private String devIdIn;
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotId() {
		return notId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getNameIn() {
		return nameIn;
	}

	public String getDevIdIn() {
		return devIdIn;
	}

	public EleExtSelectAccReaderEleToOtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setNameIn(String nameIn) {
		this.nameIn = nameIn;
		return this;
	}

	public EleExtSelectAccReaderEleToOtherItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	/**
	 * Built from the getters, so it prints all nine fields of this class, nulls included, but no
	 * BaseItem state.
	 */
	@Override
	public String toString() {
		return "EleExtSelectAccReaderEleToOtherItem(id=" + getId() + ", name=" + getName() + ", doorId=" + getDoorId() + ", deviceId=" + getDeviceId() + ", inId=" + getInId() + ", notId=" + getNotId() + ", areaIdIn=" + getAreaIdIn() + ", nameIn=" + getNameIn() + ", devIdIn=" + getDevIdIn() + ")";
	}
}
