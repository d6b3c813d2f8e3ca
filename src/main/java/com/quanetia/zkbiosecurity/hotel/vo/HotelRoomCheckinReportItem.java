/*
 * Describes one row of the room check-in report, where each row is a check-in register entry tied
 * to its sub-order, room, room type, floor and building. @Column fields read those tables, and the
 * @Condition fields give inclusive ranges on check-in and check-out time. The grid has no
 * operation column. guestName and lastName are displayed but have no source column here, so their
 * values come only through their setters. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The tables are listed with commas and joined by tests in the where clause, so they behave as
 * inner joins. A sub-order without a check-in register, or a room lacking a type, floor or
 * building row, drops out of the report. A sub-order with two register entries yields two rows.
 */
@GridConfig(operate=false)
@OrderBy(after = "t.CREATE_TIME DESC")
@Where(after = " AND t.ID = HCR.SUB_ORDER_ID AND t.ROOM_ID = hr.ID AND hr.ROOM_TYPE_ID = hrt.ID AND hr.FLOOR_ID = hf.ID AND hf.BUILDING_ID = hb.ID")
@From(after = "HOTEL_SUB_ORDER t,HOTEL_CHECKIN_REGISTER HCR, HOTEL_ROOM hr, HOTEL_ROOM_TYPE hrt, HOTEL_FLOOR hf, HOTEL_BUILDING hb")
public class HotelRoomCheckinReportItem extends BaseItem {
    
    /**
     * The row key is the register ID, not the sub-order ID, which gives one row per register
     * entry.
     */
    @Column(name = "HCR.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * Card state 0 is valid, 1 is invalid and 3 is lost.
     */
    @Column(name = "HCR.CARD_STATE")
    @GridColumn(label="hotel_report_status", format = "0=hotel_card_valid,1=hotel_card_invalid,3=hotel_card_loss",width = "100")
    private Short cardState;
    
    /**
     * Held as a String, while its format keys are 0 for an hourly room and 1 for a day rent.
     */
    @Column(name = "t.CHECKIN_TYPE")
    @GridColumn(label="hotel_report_checkinType", format = "0=hotel_reception_hourRentRoom,1=hotel_dictionary_dayRents",width = "180")
    private String checkinType;
    
    @Column(name = "hrt.NAME")
    @GridColumn(label="hotel_room_roomType", width = "180")
    private String roomTypeName;
    
    @Column(name = "hr.NAME")
    @GridColumn(label="hotel_room_roomName", width = "250")
    private String roomName;
    
    @Column(name = "hb.NAME")
    @GridColumn(label="hotel_room_buildName", width = "150")
    private String buildingName;
    
    @Column(name = "hf.NAME")
    @GridColumn(label="hotel_room_floorName", width = "150")
    private String floorName;
    
    @GridColumn(label="hotel_common_guestName", width = "100")
    private String guestName;
    
    /**
     * Shown only when the UI language is not zh_CN, and, like guestName, it has no source column.
     */
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;
    
    @Column(name = "t.CHECKIN_TIME")
    @GridColumn(label="hotel_common_checkinTime", width = "180")
    private Timestamp checkinTime;
    
    @Column(name = "t.CHECKOUT_TIME")
    @GridColumn(label="hotel_common_checkoutTime", width = "180")
    private Timestamp checkoutTime;
    
    /**
     * Guest of the register entry. No guest table is joined here, so the display names must be
     * supplied separately through the setters.
     */
    @Column(name = "HCR.guest_id")
    private String guestId;
    
    @Column(name = "hr.ID")
    private String roomId;
    
    @Column(name = "hb.ID")
    private String buildingId;
    
    @Column(name = "hf.ID")
    private String floorId;
    
    /**
     * Inclusive lower bound: with checkinTimeBegin at 10:00, a check-in at exactly 10:00 is kept.
     * The other three conditions are inclusive in the same way.
     */
    @Condition(value="t.CHECKIN_TIME",equalTag=">=")
    private Date checkinTimeBegin;
    
    @Condition(value="t.CHECKIN_TIME",equalTag="<=")
    private Date checkinTimeEnd;
    
    @Condition(value="t.CHECKOUT_TIME",equalTag=">=")
    private Date checkoutTimeBegin;
    
    @Condition(value="t.CHECKOUT_TIME",equalTag="<=")
    private Date checkoutTimeEnd;

    public HotelRoomCheckinReportItem() {
        super();
    }

    public HotelRoomCheckinReportItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to the same base constructor as the Boolean overload, then presets id, which
     * maps to HCR.ID.
     */
    public HotelRoomCheckinReportItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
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

    public Timestamp getCheckinTime() {
        return checkinTime;
    }

    public Timestamp getCheckoutTime() {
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

    public Date getCheckinTimeBegin() {
        return checkinTimeBegin;
    }

    public Date getCheckinTimeEnd() {
        return checkinTimeEnd;
    }

    public Date getCheckoutTimeBegin() {
        return checkoutTimeBegin;
    }

    public Date getCheckoutTimeEnd() {
        return checkoutTimeEnd;
    }

    public HotelRoomCheckinReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelRoomCheckinReportItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public HotelRoomCheckinReportItem setCheckinType(String checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public HotelRoomCheckinReportItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public HotelRoomCheckinReportItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelRoomCheckinReportItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelRoomCheckinReportItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    /**
     * The only way the guest name column gets a value, since no column annotation supplies it.
     */
    public HotelRoomCheckinReportItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public HotelRoomCheckinReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelRoomCheckinReportItem setCheckinTime(Timestamp checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public HotelRoomCheckinReportItem setCheckoutTime(Timestamp checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public HotelRoomCheckinReportItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public HotelRoomCheckinReportItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelRoomCheckinReportItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelRoomCheckinReportItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    /**
     * Paired with setCheckinTimeEnd, it gives a closed range on t.CHECKIN_TIME; the check-out
     * setters give a separate range on t.CHECKOUT_TIME.
     */
    public HotelRoomCheckinReportItem setCheckinTimeBegin(Date checkinTimeBegin) {
        this.checkinTimeBegin = checkinTimeBegin;
        return this;
    }

    public HotelRoomCheckinReportItem setCheckinTimeEnd(Date checkinTimeEnd) {
        this.checkinTimeEnd = checkinTimeEnd;
        return this;
    }

    public HotelRoomCheckinReportItem setCheckoutTimeBegin(Date checkoutTimeBegin) {
        this.checkoutTimeBegin = checkoutTimeBegin;
        return this;
    }

    public HotelRoomCheckinReportItem setCheckoutTimeEnd(Date checkoutTimeEnd) {
        this.checkoutTimeEnd = checkoutTimeEnd;
        return this;
    }
}
