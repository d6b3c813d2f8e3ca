/*
 * Holds one row of a tour-group check-in room grid: a room with its building, floor, type and
 * daily rate, plus the guest and card counts given to it. It declares grid columns but no table or
 * column mapping. Unlike the other items here, it does not extend BaseItem, so it takes nothing
 * from that class. Each setter returns this, so a row can be built in one chain.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig
public class OfflineHotelTourGroupCheckInRoomItem {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key column marked as a checkbox but with show=false, unlike the visible 40-wide checkbox
	 * columns of the other items.
	 */
	@GridColumn(checkbox = true, width = "120", show = false)
	private String id;
	
    @GridColumn(label="offlineHotel_room_roomName", width = "220")
    private String roomName;
    
	/**
	 * Both counts are boxed Shorts. Each is limited to 32767, and an unset count reads as null
	 * rather than 0.
	 */
	@GridColumn(label="offlineHotel_reception_guestCount", width = "120")
	private Short guestCount; //人数
    
	@GridColumn(label="offlineHotel_card_number", width = "120")
	private Short cardCount; //卡数
    
	@GridColumn(label="offlineHotel_room_buildName", width = "120")
	private String buildingName;
    
	@GridColumn(label="offlineHotel_room_floorName", width = "120")
	private String floorName;
    
	@GridColumn(label="offlineHotel_room_roomType", width = "120")
	private String roomTypeName;
    
	/**
	 * Daily rate of the room's type, held as a boxed Double. It is null when no rate has been set.
	 */
	@GridColumn(label="offlineHotel_roomType_dailyRate", width = "120")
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

	public OfflineHotelTourGroupCheckInRoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setGuestCount(Short guestCount) {
		this.guestCount = guestCount;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setCardCount(Short cardCount) {
		this.cardCount = cardCount;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public OfflineHotelTourGroupCheckInRoomItem setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
		return this;
	}
	
	

}
