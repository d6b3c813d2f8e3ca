/*
 * Grid row pairing a room name and a reservation date with a booking id, room ids and start and
 * end Dates. It extends BaseItem but has no @From or @Column, so its values come through the
 * setters. Only roomName and reservationStartTime are labelled grid columns, and the grid declares
 * no row operations. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = false)
public class HotelTourGroupConflictRoomItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, declared as a hidden 40-wide checkbox column.
	 */
	@GridColumn(checkbox = true, width = "40", show = false)
	private String id;

	private String bookId;

	/**
	 * A single String despite the plural name. It holds whatever text the caller sets.
	 */
	private String roomIds;

	@GridColumn(label = "hotel_room_roomName", width = "250")
	private String roomName;

	/**
	 * Shown date held as a String. Nothing here derives it from startTime or keeps the two in
	 * step.
	 */
	@GridColumn(label = "hotel_reception_date", width = "100")
	private String reservationStartTime;

	/**
	 * Start and end Dates travel with the row but are not declared as grid columns.
	 */
	private Date startTime;

	private Date endTime;

	public String getId() {
		return id;
	}

	public String getBookId() {
		return bookId;
	}

	public String getRoomIds() {
		return roomIds;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getReservationStartTime() {
		return reservationStartTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public HotelTourGroupConflictRoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelTourGroupConflictRoomItem setBookId(String bookId) {
		this.bookId = bookId;
		return this;
	}

	public HotelTourGroupConflictRoomItem setRoomIds(String roomIds) {
		this.roomIds = roomIds;
		return this;
	}

	public HotelTourGroupConflictRoomItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public HotelTourGroupConflictRoomItem setReservationStartTime(String reservationStartTime) {
		this.reservationStartTime = reservationStartTime;
		return this;
	}

	public HotelTourGroupConflictRoomItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public HotelTourGroupConflictRoomItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
}
