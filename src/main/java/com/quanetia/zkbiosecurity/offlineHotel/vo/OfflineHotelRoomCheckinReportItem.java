/*
 * Describes one row of a room check-in report, built from a six-table query that links each hotel
 * sub-order to its check-in register, room, room type, floor and building. The @From list and the
 * @Where equalities form an inner join, so a sub-order missing any of those linked rows drops out
 * of the report rather than showing blanks. Rows are ordered by sub-order creation time, newest
 * first. Fields with @Column hold the selected columns, two name fields have none, and four date
 * fields bound check-in and check-out times. Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = ""
        + "OFFLINE_HOTEL_SUB_ORDER t,"
        + "OFFLINE_HOTEL_CHECKIN_REGISTER HCR, "
        + "OFFLINE_HOTEL_ROOM hr, "
        + "OFFLINE_HOTEL_ROOM_TYPE hrt, "
        + "OFFLINE_HOTEL_FLOOR hf, "
        + "OFFLINE_HOTEL_BUILDING hb")
@Where(after = " AND t.ID = HCR.SUB_ORDER_ID"
        + " AND t.ROOM_ID = hr.ID"
        + " AND hr.ROOM_TYPE_ID = hrt.ID"
        + " AND hr.FLOOR_ID = hf.ID"
        + " AND hf.BUILDING_ID = hb.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class OfflineHotelRoomCheckinReportItem extends BaseItem {
	
	/**
	 * The row key is the check-in register id, not the sub-order id, so a sub-order with several
	 * register rows yields one report row per register.
	 */
	@Column(name = "HCR.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	/**
	 * Only codes 1, 3 and 6 have a label in this map; any other stored card state, such as 2, has
	 * no entry here.
	 */
	@Column(name = "HCR.CARD_STATE")
	@GridColumn(label = "offlineHotel_report_status", width = "100",
	        format = "1=offlineHotel_card_valid,3=offlineHotel_card_loss,6=offlineHotel_card_invalid")
	private Short cardState;

	/**
	 * The field is a String but the format keys are 0 and 1, so only a stored value reading
	 * exactly as one of those digits matches a label.
	 */
	@Column(name = "t.CHECKIN_TYPE")
	@GridColumn(label = "offlineHotel_report_checkinType", width = "180",
	        format = "0=hotel_reception_hourRentRoom,1=hotel_dictionary_dayRents")
	private String checkinType;
	
	@Column(name = "hrt.NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "180")
    private String roomTypeName;
	
	@Column(name = "hr.NAME")
    @GridColumn(label = "offlineHotel_room_roomName", width = "250")
    private String roomName;
	
	@Column(name = "hb.NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "150")
    private String buildingName;
	
	@Column(name = "hf.NAME")
    @GridColumn(label = "offlineHotel_room_floorName", width = "150")
    private String floorName;

    @GridColumn(label = "offlineHotel_common_guestName", width = "100")
    private String guestName;

    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;
    
    @Column(name = "t.CHECKIN_TIME")
    @GridColumn(label = "offlineHotel_common_checkinTime", width = "180")
    private java.sql.Timestamp checkinTime;
    
    @Column(name = "t.CHECKOUT_TIME")
    @GridColumn(label = "offlineHotel_common_checkoutTime", width = "180")
    private java.sql.Timestamp checkoutTime;
	
	@Column(name = "HCR.guest_id")
	private String guestId;
	
	@Column(name = "hr.ID")
	private String roomId;
	
	@Column(name = "hb.ID")
	private String buildingId;
	
	@Column(name = "hf.ID")
	private String floorId;
	
	@Condition(value = "t.CHECKIN_TIME", equalTag = ">=")
	private java.util.Date checkinTimeBegin;
	
	@Condition(value = "t.CHECKIN_TIME", equalTag = "<=")
	private java.util.Date checkinTimeEnd;
	
	@Condition(value = "t.CHECKOUT_TIME", equalTag = ">=")
	private java.util.Date checkoutTimeBegin;
	
	@Condition(value = "t.CHECKOUT_TIME", equalTag = "<=")
	private java.util.Date checkoutTimeEnd;
	
	public OfflineHotelRoomCheckinReportItem() {
		super();
	}
	
	/**
	 * Passes the flag straight to BaseItem, which defines what it means.
	 */
	public OfflineHotelRoomCheckinReportItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Same as new OfflineHotelRoomCheckinReportItem(true) followed by setId(id).
	 */
	public OfflineHotelRoomCheckinReportItem(String id) {
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return this.id;
	}

	public Short getCardState() {
		return cardState;
	}

    public String getCheckinType() {
		return checkinType;
	}

    public String getRoomTypeName() {
		return roomTypeName;
	}

    public String getRoomName() {
		return roomName;
	}

    public String getBuildingName() {
		return buildingName;
	}

    public String getFloorName() {
		return floorName;
	}

    public String getGuestName() {
        return guestName;
    }

    public String getLastName() {
        return lastName;
    }

    public java.sql.Timestamp getCheckinTime() {
		return checkinTime;
	}

    public java.sql.Timestamp getCheckoutTime() {
		return checkoutTime;
	}

    public String getGuestId() {
		return guestId;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getFloorId() {
		return floorId;
	}

	public java.util.Date getCheckinTimeBegin() {
		return checkinTimeBegin;
	}

	public java.util.Date getCheckinTimeEnd() {
		return checkinTimeEnd;
	}

	public java.util.Date getCheckoutTimeBegin() {
		return checkoutTimeBegin;
	}

	public java.util.Date getCheckoutTimeEnd() {
		return checkoutTimeEnd;
	}

	/**
	 * Each setter assigns its field and returns this, so a filter can be built in one chain such
	 * as setCheckinTimeBegin(a).setCheckinTimeEnd(b).
	 */
	public OfflineHotelRoomCheckinReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setCheckinType(String checkinType) {
		this.checkinType = checkinType;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public OfflineHotelRoomCheckinReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    
    public OfflineHotelRoomCheckinReportItem setCheckinTime(java.sql.Timestamp checkinTime) {
		this.checkinTime = checkinTime;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setCheckoutTime(java.sql.Timestamp checkoutTime) {
		this.checkoutTime = checkoutTime;
		return this;
	}

    public OfflineHotelRoomCheckinReportItem setGuestId(String guestId) {
		this.guestId = guestId;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setCheckinTimeBegin(java.util.Date checkinTimeBegin) {
		this.checkinTimeBegin = checkinTimeBegin;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setCheckinTimeEnd(java.util.Date checkinTimeEnd) {
		this.checkinTimeEnd = checkinTimeEnd;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setCheckoutTimeBegin(java.util.Date checkoutTimeBegin) {
		this.checkoutTimeBegin = checkoutTimeBegin;
		return this;
	}

	public OfflineHotelRoomCheckinReportItem setCheckoutTimeEnd(java.util.Date checkoutTimeEnd) {
		this.checkoutTimeEnd = checkoutTimeEnd;
		return this;
	}
}
