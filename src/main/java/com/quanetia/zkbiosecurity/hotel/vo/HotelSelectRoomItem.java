/*
 * Grid row and filter for choosing rooms, built from a query that joins each room to its floor,
 * building and room type and sorts by creation time, then room number. Display fields come from
 * the joined tables. Filter fields narrow the result: status with "in", area and custom-area
 * membership through subqueries, and explicit lists of room IDs to include or exclude. Three
 * fields carry no mapping at all and only pass values along; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The building is reached through the floor's BUILDING_ID, so a room with no floor also gets no
 * building; LEFT JOIN keeps such rooms with null names.
 */
@From(after = "HOTEL_ROOM t LEFT JOIN HOTEL_FLOOR f ON f.ID = t.FLOOR_ID"
		+ " LEFT JOIN HOTEL_BUILDING b ON b.ID = f.BUILDING_ID LEFT JOIN HOTEL_ROOM_TYPE roomType ON roomType.ID = t.ROOM_TYPE_ID ")
@GridConfig(operate = false, idField = "id")
@OrderBy(after = "t.CREATE_TIME ASC ,t.ROOM_NUMBER ASC")
public class HotelSelectRoomItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	/**
	 * Compared with "in" against t.STATUS, so it matches a set of statuses rather than one.
	 */
	@Column(name = "t.STATUS", equalTag = "in")
	private String inStatus;
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_room_roomName", width = "250")
	private String roomName;
	/**
	 * The building, floor and room type IDs are mapped but not shown, so they work only as filters
	 * or values.
	 */
	@Column(name = "b.ID")
	private String buildingId;
	@Column(name = "b.NAME")
	@GridColumn(label = "hotel_room_buildName", width = "*")
	private String buildingName;
	@Column(name = "f.ID")
	private String floorId;
	@Column(name = "f.NAME")
	@GridColumn(label = "hotel_room_floorName", width = "*")
	private String floorName;
	@Column(name = "t.ROOM_TYPE_ID")
	private String roomTypeId;
	@Column(name = "roomType.NAME")
	@GridColumn(label = "hotel_room_roomType", width = "*")
	private String roomTypeName;
	
	/** 已关联区域信息,用于查询该区域下的房间 */
	@Condition("t.ID IN (SELECT areaRoom.ROOM_ID FROM HOTEL_AREA_ROOM areaRoom WHERE areaRoom.AREA_ID = '%s')")
	private String areaId;
	/**
	 * Same pattern against the custom-area link table, keyed by CUSTOMIZE_AREA_ID.
	 */
	@Condition("t.ID IN (SELECT areaRoom.ROOM_ID FROM HOTEL_CUSTOMIZE_AREA_ROOM areaRoom WHERE areaRoom.CUSTOMIZE_AREA_ID = '%s')")
	private String customizeAreaId;
	/**
	 * Both this and idIn test t.ID: "NOT IN" drops the listed rooms and "IN" keeps only them.
	 */
	@Condition(value = "t.ID", equalTag = "NOT IN")
	private String idNotIn;// 不包含的房间
	@Condition(value = "t.ID", equalTag = "IN")
	private String idIn;// 包含的房间

	private String type;
	private String selectId;// 已选择ID
	private String roomIds;

	public String getId() {
		return id;
	}

	public String getInStatus() {
		return inStatus;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getRoomTypeId() {
		return roomTypeId;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getCustomizeAreaId() {
		return customizeAreaId;
	}

	public String getIdNotIn() {
		return idNotIn;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getRoomIds() {
		return roomIds;
	}

	/**
	 * Each setter returns this, so filters can be chained onto a new item.
	 */
	public HotelSelectRoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelSelectRoomItem setInStatus(String inStatus) {
		this.inStatus = inStatus;
		return this;
	}

	public HotelSelectRoomItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public HotelSelectRoomItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public HotelSelectRoomItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public HotelSelectRoomItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public HotelSelectRoomItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public HotelSelectRoomItem setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}

	public HotelSelectRoomItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public HotelSelectRoomItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public HotelSelectRoomItem setCustomizeAreaId (String customizeAreaId) {
		this.customizeAreaId = customizeAreaId;
		return this;
	}


	public HotelSelectRoomItem setIdNotIn(String idNotIn) {
		this.idNotIn = idNotIn;
		return this;
	}

	public HotelSelectRoomItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public HotelSelectRoomItem setType(String type) {
		this.type = type;
		return this;
	}

	public HotelSelectRoomItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public HotelSelectRoomItem setRoomIds(String roomIds) {
		this.roomIds = roomIds;
		return this;
	}

}
