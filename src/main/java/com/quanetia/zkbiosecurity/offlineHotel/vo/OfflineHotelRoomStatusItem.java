/*
 * Describes one record from OFFLINE_HOTEL_ROOM_STATUS for a grid that offers edit and delete row
 * operations, each tied to its own permission and reception URL. Mapped columns carry the booking,
 * sub-order, room, start and end times, room status, status, type and bed count. Extra condition
 * fields compare the room id against a set and test the stored period against a requested window.
 * The constructors either keep the default base state, pass an equals flag up to BaseItem, or
 * store an id with that flag forced to true. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Rows are ordered newest first by creation time, and the operation window is set to 600 by 400.
 */
@From(after="OFFLINE_HOTEL_ROOM_STATUS t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,winHeight=400,winWidth=600,operates={
		@GridOperate(type="edit", permission="offlineHotel:roomStatus:edit",url="/offlineHotelReception.do?edit",label="编辑"),
		@GridOperate(type="del", permission="offlineHotel:roomStatus:del",url="/offlineHotelReception.do?delete",label="删除")
})
public class OfflineHotelRoomStatusItem extends BaseItem{


	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name="t.BOOK_ID")
	private String bookId;

	@Column(name="t.SUB_ORDER_ID")
	private String subOrderId;

	@Column(name="t.ROOM_ID")
	private String roomId;

	// Uses the in tag on t.ROOM_ID, so several rooms can be matched at once, while roomId holds a
	// single id.
	@Condition(value="t.ROOM_ID",equalTag = "in")
	private String roomInId;

	// startTime and endTime use the = tag and match an exact instant, unlike the book window
	// fields below.
	@Column(name="t.START_TIME",equalTag = "=")
	@GridColumn(label="common_startTime")
	private Date startTime;

	@Column(name="t.END_TIME",equalTag = "=")
	@GridColumn(label="common_endTime")
	private Date endTime;

	// Together with bookEndTime, this reads as START_TIME <= bookStartTime and END_TIME >=
	// bookEndTime, so a record matches only when its period covers the whole requested window. A
	// record from 10:00 to 14:00 matches a window from 11:00 to 13:00, but not one from 09:00 to
	// 13:00.
	@Condition(value="t.START_TIME",equalTag = "<=")
	private Date bookStartTime;

	@Condition(value="t.END_TIME",equalTag = ">=")
	private Date bookEndTime;

	@Column(name="t.ROOM_STATUS")
	@GridColumn(label="offlineHotel_reception_roomStatus")
	private Short roomStatus;

	@Column(name="t.STATUS")
	@GridColumn(label="offlineHotel_roomStatus_status")
	private Short status;

	@Column(name="t.TYPE")
	private Short type;

	@Column(name="t.BED_COUNT")
	private Short bedCount;

	// Has no column or condition annotation, so no mapping fills it; it is carried only through
	// its getter and setter.
	private String  roomStatusIds;


	public OfflineHotelRoomStatusItem() {
	}

	// Passes the flag unchanged to the BaseItem constructor.
	public OfflineHotelRoomStatusItem(Boolean equals) {
		super(equals);
	}

	// Always passes true to the base constructor before storing the id, so this has the same
	// effect as new OfflineHotelRoomStatusItem(true).setId(id).
	public OfflineHotelRoomStatusItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getBookId() {
		return bookId;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getRoomInId() {
		return roomInId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getBookStartTime() {
		return bookStartTime;
	}

	public Date getBookEndTime() {
		return bookEndTime;
	}

	public Short getRoomStatus() {
		return roomStatus;
	}

	public Short getStatus() {
		return status;
	}

	public Short getType() {
		return type;
	}

	public Short getBedCount() {
		return bedCount;
	}

	public String getRoomStatusIds() {
		return roomStatusIds;
	}

	public OfflineHotelRoomStatusItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelRoomStatusItem setBookId(String bookId) {
		this.bookId = bookId;
		return this;
	}

	public OfflineHotelRoomStatusItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public OfflineHotelRoomStatusItem setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}

	public OfflineHotelRoomStatusItem setRoomInId(String roomInId) {
		this.roomInId = roomInId;
		return this;
	}

	public OfflineHotelRoomStatusItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public OfflineHotelRoomStatusItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public OfflineHotelRoomStatusItem setBookStartTime(Date bookStartTime) {
		this.bookStartTime = bookStartTime;
		return this;
	}

	public OfflineHotelRoomStatusItem setBookEndTime(Date bookEndTime) {
		this.bookEndTime = bookEndTime;
		return this;
	}

	public OfflineHotelRoomStatusItem setRoomStatus(Short roomStatus) {
		this.roomStatus = roomStatus;
		return this;
	}

	public OfflineHotelRoomStatusItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public OfflineHotelRoomStatusItem setType(Short type) {
		this.type = type;
		return this;
	}

	public OfflineHotelRoomStatusItem setBedCount(Short bedCount) {
		this.bedCount = bedCount;
		return this;
	}

	public OfflineHotelRoomStatusItem setRoomStatusIds(String roomStatusIds) {
		this.roomStatusIds = roomStatusIds;
		return this;
	}
}
