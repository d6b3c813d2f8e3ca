/*
 * Display row for rooms of a tour-group check-in. It declares grid columns only, has no @From or
 * @Column and does not extend BaseItem, so nothing here ties it to a table and its values come
 * through the setters. The grid declares no row operations, a hidden checkbox id column and seven
 * labelled columns covering the room, guest and card counts, building, floor, room type and daily
 * rate. Setters return this so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * operate = false with no operates list, unlike the edit and delete operations declared on
 * HotelSubOrderItem.
 */
@GridConfig(operate = false)
public class HotelTourGroupCheckInRoomItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, declared as a 40-wide checkbox column with show = false.
	 */
	@GridColumn(checkbox = true, width = "40", show = false)
	private String id;

	@GridColumn(label = "hotel_room_roomName", width = "250")
	private String roomName;

	/**
	 * Guest and card counts are Short, so each holds at most 32767.
	 */
	@GridColumn(label = "hotel_reception_guestCount", width = "100")
	private Short guestCount;

	@GridColumn(label = "hotel_card_number", width = "100")
	private Short cardCount;

	@GridColumn(label = "hotel_room_buildName", width = "100")
	private String buildingName;

	@GridColumn(label = "hotel_room_floorName", width = "100")
	private String floorName;

	@GridColumn(label = "hotel_room_roomType", width = "100")
	private String roomTypeName;

	/**
	 * Labelled as the room type's daily rate. As a Double, it can be null when unset.
	 */
	@GridColumn(label = "hotel_roomType_dailyRate", width = "100")
	private Double unitPrice;

	public String getId() {
		return id;
	}

	public String getRoomName() {
		return roomName;
	}

	public Short getGuestCount() {
		return guestCount;
	}

	public Short getCardCount() {
		return cardCount;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public Double getUnitPrice() {
		return unitPrice;
	}

	/**
	 * Each setter assigns one field and returns this for chaining.
	 */
	public HotelTourGroupCheckInRoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setGuestCount(Short guestCount) {
		this.guestCount = guestCount;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setCardCount(Short cardCount) {
		this.cardCount = cardCount;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public HotelTourGroupCheckInRoomItem setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
		return this;
	}
}
