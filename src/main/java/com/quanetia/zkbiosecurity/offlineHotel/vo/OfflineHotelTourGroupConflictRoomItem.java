/*
 * Holds one row of the tour-group conflict room list. Only the room name and a reservation date
 * string are grid columns. The booking id, room ids and the Date range travel with the row without
 * being shown. There is no table mapping, so callers fill the row through the setters, which
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig
public class OfflineHotelTourGroupConflictRoomItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Key column marked as a checkbox but hidden with show=false.
	 */
	@GridColumn(checkbox = true, width = "40", show=false)
	private String id;
	
	/**
	 * bookId and roomIds have no grid column. roomIds is one String rather than a collection.
	 */
	private String bookId;
	
	private String roomIds;
	
	@GridColumn(label="offlineHotel_room_roomName", width = "220")
	private String roomName;
	
	/**
	 * The reservation date is shown as text, while startTime and endTime below keep the period as
	 * Date values that are not displayed.
	 */
	@GridColumn(label="offlineHotel_reception_date", width = "100")
	private String reservationStartTime;
	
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

	public OfflineHotelTourGroupConflictRoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelTourGroupConflictRoomItem setBookId(String bookId) {
		this.bookId = bookId;
		return this;
	}

	public OfflineHotelTourGroupConflictRoomItem setRoomIds(String roomIds) {
		this.roomIds = roomIds;
		return this;
	}

	public OfflineHotelTourGroupConflictRoomItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public OfflineHotelTourGroupConflictRoomItem setReservationStartTime(String reservationStartTime) {
		this.reservationStartTime = reservationStartTime;
		return this;
	}

	public OfflineHotelTourGroupConflictRoomItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public OfflineHotelTourGroupConflictRoomItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

}
