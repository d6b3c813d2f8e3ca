/*
 * Describes one row of the floor grid and the filters used to query it: @From reads ELE_FLOOR,
 * left-joins its building and the level-to-floor link table, and rows are sorted newest first by
 * CREATE_TIME. Because the link table is left-joined, a floor linked to two levels comes back as
 * two rows, each with its own levelId. A floor with no link comes back once, with levelId and
 * floorId null. Fields with @Column map to those joined columns, while the rest are filled only
 * through their setters, and every setter returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电梯楼层表item
 *
 */
@From(after = "ELE_FLOOR t left join ele_building eb on eb.id = t.building_id LEFT JOIN ELE_LEVEL_FLOOR f ON f.FLOOR_ID = t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleLevelFloorItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.FLOOR_NO")
	@GridColumn(label = "ele_floor_number", sortNo = 1, width = "170")
	private Short floorNo;
	@Column(name = "t.NAME")
	@GridColumn(label = "ele_floor_name", sortNo = 2, width = "*")
	private String name;
	/**
	 * Filters with a like comparison on the building name rather than an exact match.
	 */
	@GridColumn(label = "eleExt_building_name",width = "250")
	@Column(name = "eb.NAME", equalTag = "like")
	private String buildingName;
	@Column(name = "f.LEVEL_ID")
	@GridColumn(show = false)
	private String levelId;
	/**
	 * inId and notInId both read t.ID: inId keeps only rows whose id is in the given value and
	 * notInId drops them, so the grid can include or exclude chosen floors.
	 */
	@Column(name = "t.ID",equalTag = "in")
	private String inId;
	@Column(name = "t.ID",equalTag = "not in")
	private String notInId;
	/**所属梯控*/
	private String eleLevelName;
	
	/**
	 * doorNo and deviceSn, like eleLevelName, have no column mapping, so the query does not select
	 * them and only their setters fill them.
	 */
	private String doorNo;
	private String deviceSn;
	@Column(name = "f.FLOOR_ID")
	private String floorId;
	@Column(name = "t.building_ID")
	private String buildingId;	

	public EleLevelFloorItem() {
	}
	
	public EleLevelFloorItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Calls the no-argument base constructor, so the base equals flag keeps its default, unlike
	 * the Boolean constructor.
	 */
	public EleLevelFloorItem(String id) {
		this.id = id;
	}

	public EleLevelFloorItem(String id, Short floorNo, String name, String levelId) {
		this.id = id;
		this.floorNo = floorNo;
		this.name = name;
		this.levelId = levelId;
	}
	
	public String getId() {
		return id;
	}

	public Short getFloorNo() {
		return floorNo;
	}
	
	public String getName() {
		return name;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getInId() {
		return inId;
	}
	
	public String getNotInId() {
		return notInId;
	}
	
	public String getEleLevelName() {
		return eleLevelName;
	}
	
	public String getDoorNo() {
		return doorNo;
	}

	public String getDeviceSn() {
		return deviceSn;
	}
	
	public String getFloorId() {
		return floorId;
	}
	public String getBuildingId() {
		return buildingId;
	}

	public EleLevelFloorItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleLevelFloorItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}

	public EleLevelFloorItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleLevelFloorItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public EleLevelFloorItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}
	
	public EleLevelFloorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EleLevelFloorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	
	public EleLevelFloorItem setEleLevelName(String eleLevelName) {
		this.eleLevelName = eleLevelName;
		return this;
	}

	public EleLevelFloorItem setDoorNo(String doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public EleLevelFloorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	
	public EleLevelFloorItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}
	
	public EleLevelFloorItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}
}
