/*
 * Builds the check-in report rows, one per check-in register record. Each row is linked through
 * its sub-order to the order, the room, the room type, the floor and the building, and through
 * GUEST_ID to the guest. The FROM text lists the tables comma-separated, and the WHERE text
 * supplies every join condition. Because these are inner joins, a register record shows only when
 * each linked row exists. Rows are sorted by register creation time, newest first. The Condition
 * fields are not selected columns; they become optional range filters on check-in and check-out
 * times. The id-only fields for building, floor, room and sub-order are selected without grid
 * columns.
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

import java.sql.Timestamp;
import java.util.Date;

/**
 * 入住人员报表
 *
 *
 */
@From(after = "OFFLINE_HOTEL_CHECKIN_REGISTER t, OFFLINE_HOTEL_SUB_ORDER hso, OFFLINE_HOTEL_ORDER ho, OFFLINE_HOTEL_ROOM hr, OFFLINE_HOTEL_ROOM_TYPE hrt, OFFLINE_HOTEL_FLOOR hf, OFFLINE_HOTEL_BUILDING hb,OFFLINE_HOTEL_GUEST hg")
@Where(after = " AND t.SUB_ORDER_ID = hso.ID AND hso.ROOM_ID = hr.ID AND hr.ROOM_TYPE_ID = hrt.ID AND hr.FLOOR_ID = hf.ID AND hf.BUILDING_ID = hb.ID AND t.GUEST_ID = hg.ID AND hso.ORDER_ID = ho.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class OfflineHotelGuestCheckinReportItem extends BaseItem {
    /**
     * Register id, kept as a hidden checkbox column.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    /**
     * Card state of the register row; the format labels codes 1, 3 and 6 only.
     */
    @Column(name = "t.CARD_STATE")
    @GridColumn(label = "offlineHotel_report_status", width = "100", format = "1=offlineHotel_card_valid,3=offlineHotel_card_loss,6=offlineHotel_card_invalid")
    private Short cardState;

    @Column(name = "ho.ORDER_NUMBER")
    @GridColumn(label = "offlineHotel_reservation_number", width = "120")
    private String orderNumber;

    /**
     * The check-in type comes from the sub-order, and the format labels only the values 0 and 1.
     */
    @Column(name = "hso.CHECKIN_TYPE")
    @GridColumn(label = "offlineHotel_report_checkinType", width = "100", format = "0=hotel_reception_hourRentRoom,1=hotel_dictionary_dayRents")
    private String checkinType;

    @Column(name = "hrt.NAME")
    @GridColumn(label = "offlineHotel_room_roomType", width = "100")
    private String roomTypeName;

    @Column(name = "hr.NAME")
    @GridColumn(label = "offlineHotel_room_roomName", width = "250")
    private String roomName;

    @Column(name = "hg.NAME")
    @GridColumn(label = "offlineHotel_common_guestName", width = "100")
    private String guestName;

    /**
     * The last name column appears only when the language expression is not zh_CN, so
     * Chinese-language grids omit it.
     */
    @Column(name = "hg.LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * Physical card number stored on the register row itself, not on the guest.
     */
    @Column(name = "t.PHYS_CARD_NO")
    @GridColumn(label = "offlineHotel_card_cardNum", width = "100")
    private String cardNumber;

    // 入住时间
    @Column(name = "hso.CHECKIN_TIME")
    @GridColumn(label = "offlineHotel_common_checkinTime", width = "150")
    private Timestamp checkinTime;

    /**
     * Check-in and check-out times both come from the sub-order, so every guest registered on one
     * sub-order shows the same times.
     */
    @Column(name = "hso.CHECKOUT_TIME")
    @GridColumn(label = "offlineHotel_common_checkoutTime", width = "150")
    private Timestamp checkoutTime;

    /**
     * Dial code is displayed, but dialName from the same guest row is only selected.
     */
    @Column(name = "hg.DIAL_CODE")
    @GridColumn(label = "offlineHotel_guest_dialCode", width = "100")
    private String dialCode;

    @Column(name = "hg.DIAL_NAME")
    private String dialName;

    @Column(name = "hg.MOBILE")
    @GridColumn(label = "common_linkIO_mobileNo", width = "100")
    private String mobile;

    /**
     * Reads the guest's CERT_TYPECODE column as stored, under the ID type label.
     */
    @Column(name = "hg.CERT_TYPECODE")
    @GridColumn(label = "offlineHotel_report_cardholderIdType", width = "100")
    private String certName;

    @Column(name = "hg.CERT_NO")
    @GridColumn(label = "offlineHotel_report_cardholderIdNum", width = "100")
    private String certNumber;

    /**
     * Maps the single guest column EMERGENCYCONTACTMOBILE, shown under the emergency contact
     * label.
     */
    @Column(name = "hg.EMERGENCYCONTACTMOBILE")
    @GridColumn(label = "offlineHotel_reception_emergencyContact", width = "100")
    private String emergencyContactmobile;

    @Column(name = "hg.EMAIL")
    @GridColumn(label = "offlineHotel_base_email", width = "100")
    private String email;

    @Column(name = "hg.ADDRESS")
    @GridColumn(label = "offlineHotel_common_homeAddress", width = "100")
    private String address;

    /**
     * Lower bound on sub-order check-in time using >=, so a row exactly at the bound is kept.
     */
    @Condition(value = "hso.CHECKIN_TIME", equalTag = ">=")
    private Date checkinTimeBegin;

    /**
     * Upper bound using <=; set together with the begin field, it keeps rows with begin <=
     * CHECKIN_TIME <= end.
     */
    @Condition(value = "hso.CHECKIN_TIME", equalTag = "<=")
    private Date checkinTimeEnd;

    /**
     * The check-out range works like the check-in range and is inclusive at both ends.
     */
    @Condition(value = "hso.CHECKOUT_TIME", equalTag = ">=")
    private Date checkoutTimeBegin;

    /**
     * Setting only this end bound keeps every row checked out at or before it.
     */
    @Condition(value = "hso.CHECKOUT_TIME", equalTag = "<=")
    private Date checkoutTimeEnd;

    /**
     * Sub-order id, selected so a row can be traced to its sub-order, but not shown.
     */
    @Column(name = "hso.id")
    private String subOrderId;

    /**
     * Building, floor and room ids and names are selected from the joined rows without grid
     * columns.
     */
    @Column(name = "hb.ID")
    private String buildingId;

    @Column(name = "hb.NAME")
    private String buildingName;

    @Column(name = "hf.ID")
    private String floorId;

    @Column(name = "hf.NAME")
    private String floorName;

    @Column(name = "hr.ID")
    private String roomId;

    public OfflineHotelGuestCheckinReportItem() {
    }

    /**
     * Passes the flag straight to BaseItem; the id constructor below always passes true.
     */
    public OfflineHotelGuestCheckinReportItem(Boolean value) {
        super(value);
    }

    public OfflineHotelGuestCheckinReportItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public Short getCardState() {
        return this.cardState;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getCheckinType() {
        return this.checkinType;
    }

    public String getRoomTypeName() {
        return this.roomTypeName;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getGuestName() {
        return this.guestName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public Timestamp getCheckinTime() {
        return this.checkinTime;
    }

    public Timestamp getCheckoutTime() {
        return this.checkoutTime;
    }

    public String getDialCode() {
        return this.dialCode;
    }

    public String getDialName() {
        return this.dialName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getCertName() {
        return this.certName;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public String getEmergencyContactmobile() {
        return this.emergencyContactmobile;
    }

    public String getEmail() {
        return this.email;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * The range getters return exactly what the matching setters stored, with no defaults.
     */
    public Date getCheckinTimeBegin() {
        return this.checkinTimeBegin;
    }

    public Date getCheckinTimeEnd() {
        return this.checkinTimeEnd;
    }

    public Date getCheckoutTimeBegin() {
        return this.checkoutTimeBegin;
    }

    public Date getCheckoutTimeEnd() {
        return this.checkoutTimeEnd;
    }

    public String getSubOrderId() {
        return this.subOrderId;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getFloorId() {
        return this.floorId;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public String getRoomId() {
        return this.roomId;
    }

    /**
     * Setters return this so a filter can be built in one chain, for example
     * setCheckinTimeBegin(a).setCheckinTimeEnd(b).
     */
    public OfflineHotelGuestCheckinReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckinType(String checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckinTime(Timestamp checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckoutTime(Timestamp checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setEmergencyContactmobile(String emergencyContactmobile) {
        this.emergencyContactmobile = emergencyContactmobile;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckinTimeBegin(Date checkinTimeBegin) {
        this.checkinTimeBegin = checkinTimeBegin;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckinTimeEnd(Date checkinTimeEnd) {
        this.checkinTimeEnd = checkinTimeEnd;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckoutTimeBegin(Date checkoutTimeBegin) {
        this.checkoutTimeBegin = checkoutTimeBegin;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setCheckoutTimeEnd(Date checkoutTimeEnd) {
        this.checkoutTimeEnd = checkoutTimeEnd;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelGuestCheckinReportItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    /**
     * Room id is the last selected field; its setter also returns this for chaining.
     */
    public OfflineHotelGuestCheckinReportItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
