/*
 * Describes one candidate room in the room-exchange picker, read from a derived table W built like
 * the common room picker's: rooms joined to floor, building and room type, limited to rooms with
 * ROOM_NUMBER_SETTED true and no OFFLINE_HOTEL_AREA_ROOM entry, ordered by creation time then room
 * number. Unlike that picker, it selects no T.TYPE column, has no status-exclusion filter, and
 * gives its grid columns explicit sortNo values. @Column fields are read from W, the two
 * @Condition fields filter on W.ID, and setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 离线酒店换房时待选房间信息
 */
@From(after = " (SELECT R.*,F.NAME AS FLOOR_NAME,B.NAME AS BUILDING_NAME,B.ID as BUILDING_ID,T.NAME AS TYPE_NAME,T.BED_COUNT ,T.DAY_PRICE ,T.DEPOSIT ,T.MAX_CARD_COUNT ,T.MAX_GUEST_COUNT ,T.OVER_TIME_FEE ,T.OVER_TIME_FEE_ALL ,T.OVER_TIME_FEE_HALF ,T.PART_TIME_PRICE ,T.ROOM_SIZE ,T.STATUS AS TYPE_STATUS FROM OFFLINE_HOTEL_ROOM R,OFFLINE_HOTEL_FLOOR F,OFFLINE_HOTEL_BUILDING B,OFFLINE_HOTEL_ROOM_TYPE T WHERE R.FLOOR_ID = F.ID AND F.BUILDING_ID = B.ID AND R.ROOM_TYPE_ID = T.ID AND R.ROOM_NUMBER_SETTED = true AND R.ID NOT IN (SELECT DISTINCT(A.ROOM_ID) FROM OFFLINE_HOTEL_AREA_ROOM A)) W")
@GridConfig
@OrderBy(after = "W.CREATE_TIME ASC ,W.ROOM_NUMBER ASC")
public class OfflineHotelExchangeSelectRoomItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	//房间简单信息
	@Column(name = "W.ID")
	@GridColumn(checkbox = true, width = "40",show = false)
	private String id;
	/**
	 * inId is a filter on W.ID with in, not a read column. The id field above is the hidden
	 * checkbox column of each row.
	 */
	@Condition(value = "W.ID", equalTag="in")
	private String inId;
	/**
	 * notInId removes the ids it holds from the candidates with not in.
	 */
	@Condition(value = "W.ID", equalTag="not in")
	private String notInId;
	/**
	 * roomStatus and the status field at the end both read W.STATUS, the room's own status,
	 * because the type's STATUS is aliased to TYPE_STATUS. Each field has its own setter.
	 */
	@Column(name = "W.STATUS")
	private Short roomStatus;
	/**
	 * sortNo runs from roomName (1) up to maxGuestCount (9), numbering the grid columns
	 * independently of field order. Capacity and prices here come from the joined room type, so
	 * rooms of one type share them.
	 */
	@Column(name = "W.MAX_GUEST_COUNT")
	@GridColumn(label = "offlineHotel_room_residentNum", width = "*", sortNo = 9)
	private Short maxGuestCount;
	@Column(name = "W.BED_COUNT")
	@GridColumn(label = "offlineHotel_room_bedNum", width = "*", sortNo = 8)
	private Short bedCount;
	@Column(name = "W.DAY_PRICE")
	@GridColumn(label = "offlineHotel_roomType_dailyRate", width = "*", sortNo = 7)
	private Double dayPrice;
	@Column(name = "W.PART_TIME_PRICE")
	@GridColumn(label = "offlineHotel_roomType_hourlyRate", width = "*", sortNo = 6)
	private Double parttimePrice;
	@Column(name = "W.DEPOSIT")
	@GridColumn(label = "offlineHotel_roomType_depositAmount", width = "*", sortNo = 5)
	private Double deposit;
	/**
	 * bookId, startTime and endTime are tied to no column of W and have no grid column. They hold
	 * values set on the item directly.
	 */
	private String bookId;
	private Date startTime;
	private Date endTime;
	/**
	 * buildingId, floorId and roomTypeId are read from W but get no grid column. Each sits beside
	 * a shown name, e.g. BUILDING_ID beside BUILDING_NAME.
	 */
	@Column(name = "W.BUILDING_ID")
	private String buildingId;
	@Column(name = "W.BUILDING_NAME")
	@GridColumn(label = "offlineHotel_room_buildName", width = "120",sortNo = 4)
	private String buildingName;
	@Column(name = "W.FLOOR_ID")
	private String floorId;
	@Column(name = "W.FLOOR_NAME")
	@GridColumn(label = "offlineHotel_room_floorName", width = "120",sortNo = 3)
	private String floorName;
	@Column(name = "W.ROOM_TYPE_ID")
	private String roomTypeId;
	/**
	 * roomTypeName reads the type's NAME through the TYPE_NAME alias, which leaves W.NAME for the
	 * room's own name below.
	 */
	@Column(name = "W.TYPE_NAME")
	@GridColumn(label = "offlineHotel_room_roomType", width = "120",sortNo = 2)
	private String roomTypeName;
	@Column(name = "W.NAME")
	@GridColumn(label = "offlineHotel_room_roomName", width = "250",sortNo = 1)
	private String roomName;
	/**
	 * editingStatus is read from W but is not a grid column.
	 */
	@Column(name = "W.EDITING_STATUS")
	private Short editingStatus;
	@Column(name = "W.STATUS")
	private Short status;

	public String getId() {
		return id;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public Short getRoomStatus() {
		return roomStatus;
	}

	public Short getMaxGuestCount() {
		return maxGuestCount;
	}

	public Short getBedCount() {
		return bedCount;
	}

	public Double getDayPrice() {
		return dayPrice;
	}

	public Double getParttimePrice() {
		return parttimePrice;
	}

	public Double getDeposit() {
		return deposit;
	}

	public String getBookId() {
		return bookId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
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

	public String getRoomName() {
		return roomName;
	}

	public Short getEditingStatus() {
		return editingStatus;
	}

	public Short getStatus() {
		return status;
	}
	/**
	 * Setters return this, so a candidate filter can be built in one chain, e.g.
	 * setNotInId(ids).setRoomTypeId(t).
	 */
	public OfflineHotelExchangeSelectRoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	/**
	 * Writes roomStatus only. setStatus writes the separate status field, although both map to
	 * W.STATUS.
	 */
	public OfflineHotelExchangeSelectRoomItem setRoomStatus(Short roomStatus) {
		this.roomStatus = roomStatus;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setMaxGuestCount(Short maxGuestCount) {
		this.maxGuestCount = maxGuestCount;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setBedCount(Short bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setDayPrice(Double dayPrice) {
		this.dayPrice = dayPrice;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setParttimePrice(Double parttimePrice) {
		this.parttimePrice = parttimePrice;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setDeposit(Double deposit) {
		this.deposit = deposit;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setBookId(String bookId) {
		this.bookId = bookId;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setEditingStatus(Short editingStatus) {
		this.editingStatus = editingStatus;
		return this;
	}

	public OfflineHotelExchangeSelectRoomItem setStatus(Short status) {
		this.status = status;
		return this;
	}
}
