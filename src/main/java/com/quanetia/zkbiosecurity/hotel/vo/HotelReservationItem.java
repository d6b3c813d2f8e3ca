/*
 * Describes one row of the hotel reservation grid. The class annotations give the SQL source:
 * HOTEL_RESERVATION is left-joined to guest, tour group and booking method, with the newest rows
 * first, and the grid gets two row operations. Each field's @Column names the column it reads, and
 * @GridColumn says how it is shown. Fields tagged with @Condition or with comparison tags act as
 * filters rather than displayed values. Both row operations name showConvertor, so edit and
 * check-in are tied to a row status of 0.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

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
 * Newest reservations come first, by creation time. All three joins are LEFT JOINs, so a
 * reservation with no guest, tour group or booking method still appears, and the joined fields
 * (guestName, tourGroupName, wayName and the other g.* fields) are then null.
 */
@OrderBy(after = "t.CREATE_TIME DESC")
@From(after = "HOTEL_RESERVATION t " +
        "LEFT JOIN HOTEL_GUEST g ON g.ID = t.GUEST_ID " +
        "LEFT JOIN HOTEL_TOURGROUP tg ON tg.ID = t.TOURGROUP_ID " +
        "LEFT JOIN HOTEL_BOOKINGMETHOD hb ON t.WAY = hb.ID ")
@GridConfig(operate = true, idField = "id", winWidth = 750, winHeight = 1400, operates = {
        @GridOperate(type = "custom", label = "common_op_edit", click = "editReservationRoom", showConvertor = "showConvertor",permission = "hotel:reservation:edit"),
        @GridOperate(type = "custom", label = "hotel_checkin_room", click = "checkInRoom", showConvertor = "showConvertor",permission = "hotel:reservation:checkIn")
})
public class HotelReservationItem extends BaseItem {

    // Primary key of the reservation; in the grid it is shown as the selection checkbox rather
    // than as a value.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Filter only: it matches t.ID with an in test and has no @Column, so it is never read back
    // from a row.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.UUID")
    @GridColumn(label = "hotel_reservation_number", width = "150")
    private String uuid;

    // Key used by the LEFT JOIN to HOTEL_GUEST; every g.* field below comes from that guest row.
    @Column(name = "t.GUEST_ID")
    private String guestId;
    @GridColumn(label = "hotel_common_guestName", width = "100")
    @Column(name = "g.NAME")
    private String guestName;

    // Shown only when the UI language is not zh_CN.
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    @Column(name = "g.LASTNAME")
    private String guestLastName;

    // Tagged with =, so a mobile number used as a filter is compared for equality.
    @GridColumn(label = "common_linkIO_mobileNo", width = "120")
    @Column(name = "g.MOBILE", equalTag = "=")
    private String guestMobile;

    @GridColumn(label = "hotel_base_email", width = "120")
    @Column(name = "g.EMAIL")
    private String guestEmail;
    @Column(name = "g.DIAL_CODE")
    private String dialCode;
    @Column(name = "g.DIAL_NAME")
    private String dialName;
    @Column(name = "g.CERT_TYPECODE")
    private String guestCertTypeCode;
    @Column(name = "g.CERT_NO")
    private String guestCertNo;

    @Column(name = "t.TOURGROUP_ID")
    private String tourGroupId;

    @Column(name = "tg.TEAMNAME")
    private String tourGroupName;

    // Hidden in the grid; its values are labelled through the hotelPeopleType key.
    @Column(name = "t.RESERVATION_TYPE")
    @GridColumn(show = false, label = "hotel_reserve_reservetype", key = "hotelPeopleType", width = "120")
    private Short reservationType;

    // The grid shows 1 as a day rent and 0 as an hourly room; other values have no label in this
    // format.
    @GridColumn(label = "hotel_report_checkinType", width = "120", format = "1=hotel_dictionary_dayRents,0=hotel_reception_hoursRoom")
    @Column(name = "t.RESERVATION_DATE_TYPE")
    private Short reservationDateType;

    @Column(name = "t.TYPE")
    private Short roomTypeType;

    @Column(name = "t.BED_COUNT")
    private Short bedCount;
    // Booking-method ID; the From clause joins it to HOTEL_BOOKINGMETHOD.ID, and wayName is the
    // methodName of that row.
    @Column(name = "t.WAY")
    private String wayId;
    @GridColumn(label = "hotel_reserve_reserveWay", width = "120")
    @Column(name = "hb.methodName")
    private String wayName;

    @Column(name = "t.RESERVATION_TIME")
    @GridColumn(label = "hotel_reserve_time", width = "150")
    private Date reservationTime;

    @Column(name = "t.REMARK")
    @GridColumn(show = false, label = "common_remark", width = "150")
    private String remark;

    // Has no column or condition annotation, so its value is carried only through its getter and
    // setter.
    private String reserveRoomIds;

    @Column(name = "t.CHECKIN_TIME")
    @GridColumn(label = "hotel_reservation_checkintime", width = "180")
    private Date checkInTime;
    // Reads the same t.CHECKIN_TIME column as checkInTime, but into a String; checkOutTimeStr
    // pairs with checkOutTime in the same way.
    @Column(name = "t.CHECKIN_TIME")
    private String checkInTimeStr;

    @Column(name = "t.CHECKOUT_TIME")
    @GridColumn(label = "hotel_reservation_checkouttime", width = "180")
    private Date checkOutTime;
    @Column(name = "t.CHECKOUT_TIME")
    private String checkOutTimeStr;

    @GridColumn(label = "hotel_reservation_day", width = "100")
    @Column(name = "t.RESERVATION_DAYS")
    private Integer reservationDays;

    @GridColumn(label = "hotel_reserve_reservetype", width = "100")
    @Column(name = "t.CUSTOMER_TYPE")
    private String customerType;

    @GridColumn(label = "hotel_roomnumber", width = "180")
    @Column(name = "t.ROOM_NUMBER")
    private String roomNumber;

    @GridColumn(label = "hotel_roomtype", width = "150")
    @Column(name = "t.ROOM_TYPE")
    private String roomType;

    // Status 0 is a valid reservation, 1 an invalid one and 2 checked in. showConvertor tests for
    // 0, so only valid reservations offer edit and check-in.
    @GridColumn(label = "hotel_dictionary_reserveStatus", format="0=hotel_reservation_valid,1=hotel_reservation_invalid,2=hotel_reservation_checkIn", width = "150")
    @Column(name = "t.STATUS")
    private Short status;

    @GridColumn(label = "hotel_reserve_companyName", width = "120")
    @Column(name = "t.COMPANY")
    private String company;

    // Like reserveEndTimes, it has no annotation and is set only through its setter.
    private String reserveBeginTimes;

    private String reserveEndTimes;

    // Range filter on t.CHECKIN_TIME with strict bounds: a check-in exactly at the begin or end
    // value is excluded. The Date fields below target the same column with the same tags.
    @Column(name = "t.CHECKIN_TIME", equalTag = ">")
    private String checkInTimeBegin;

    @Column(name = "t.CHECKIN_TIME", equalTag = "<")
    private String checkInTimeEnd;

    @Column(name = "t.CHECKIN_TIME", equalTag = ">")
    private Date checkInTimeBeginDate;

    @Column(name = "t.CHECKIN_TIME", equalTag = "<")
    private Date checkInTimeEndDate;

    public HotelReservationItem() {
        super();
    }

    public HotelReservationItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the same base constructor that the Boolean overload uses, then presets the
    // id.
    public HotelReservationItem(String id) {
        super(true);
        this.id = id;
    }
    
    // Visibility check named by both grid operations, and true only for status 0. The null test
    // must come first, because comparing a null Short with 0 would unbox it and throw
    // NullPointerException. For example, null gives false, 2 gives false and 0 gives true.
    public boolean showConvertor(){
        return status != null && status == 0;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestLastName() {
        return guestLastName;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getDialName() {
        return dialName;
    }

    public String getGuestCertTypeCode() {
        return guestCertTypeCode;
    }

    public String getGuestCertNo() {
        return guestCertNo;
    }

    public String getTourGroupId() {
        return tourGroupId;
    }

    public String getTourGroupName() {
        return tourGroupName;
    }

    public Short getReservationType() {
        return reservationType;
    }

    public Short getReservationDateType() {
        return reservationDateType;
    }

    public Short getRoomTypeType() {
        return roomTypeType;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public String getWayId() {
        return wayId;
    }

    public String getWayName() {
        return wayName;
    }

    public Date getReservationTime() {
        return reservationTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getReserveRoomIds() {
        return reserveRoomIds;
    }

    public Date getCheckInTime() {
        return checkInTime;
    }

    public String getCheckInTimeStr() {
        return checkInTimeStr;
    }

    public Date getCheckOutTime() {
        return checkOutTime;
    }

    public String getCheckOutTimeStr() {
        return checkOutTimeStr;
    }

    public Integer getReservationDays() {
        return reservationDays;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomType() {
        return roomType;
    }

    public Short getStatus() {
        return status;
    }

    public String getCompany() {
        return company;
    }

    public String getReserveBeginTimes() {
        return reserveBeginTimes;
    }

    public String getReserveEndTimes() {
        return reserveEndTimes;
    }

    public String getCheckInTimeBegin() {
        return checkInTimeBegin;
    }

    public String getCheckInTimeEnd() {
        return checkInTimeEnd;
    }

    public Date getCheckInTimeBeginDate() {
        return checkInTimeBeginDate;
    }

    public Date getCheckInTimeEndDate() {
        return checkInTimeEndDate;
    }

    // Setters return this so calls can be chained, as in new
    // HotelReservationItem().setStatus((short) 0).setGuestMobile(mobile).
    public HotelReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    // Fills the in-condition on t.ID; it does not change id itself.
    public HotelReservationItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public HotelReservationItem setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public HotelReservationItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public HotelReservationItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public HotelReservationItem setGuestLastName(String guestLastName) {
        this.guestLastName = guestLastName;
        return this;
    }

    public HotelReservationItem setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
        return this;
    }

    public HotelReservationItem setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
        return this;
    }

    public HotelReservationItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public HotelReservationItem setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public HotelReservationItem setGuestCertTypeCode(String guestCertTypeCode) {
        this.guestCertTypeCode = guestCertTypeCode;
        return this;
    }

    public HotelReservationItem setGuestCertNo(String guestCertNo) {
        this.guestCertNo = guestCertNo;
        return this;
    }

    public HotelReservationItem setTourGroupId(String tourGroupId) {
        this.tourGroupId = tourGroupId;
        return this;
    }

    public HotelReservationItem setTourGroupName(String tourGroupName) {
        this.tourGroupName = tourGroupName;
        return this;
    }

    public HotelReservationItem setReservationType(Short reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public HotelReservationItem setReservationDateType(Short reservationDateType) {
        this.reservationDateType = reservationDateType;
        return this;
    }

    public HotelReservationItem setRoomTypeType(Short roomTypeType) {
        this.roomTypeType = roomTypeType;
        return this;
    }

    public HotelReservationItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelReservationItem setWayId(String wayId) {
        this.wayId = wayId;
        return this;
    }

    public HotelReservationItem setWayName(String wayName) {
        this.wayName = wayName;
        return this;
    }

    public HotelReservationItem setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
        return this;
    }

    public HotelReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelReservationItem setReserveRoomIds(String reserveRoomIds) {
        this.reserveRoomIds = reserveRoomIds;
        return this;
    }

    public HotelReservationItem setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public HotelReservationItem setCheckInTimeStr(String checkInTimeStr) {
        this.checkInTimeStr = checkInTimeStr;
        return this;
    }

    public HotelReservationItem setCheckOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public HotelReservationItem setCheckOutTimeStr(String checkOutTimeStr) {
        this.checkOutTimeStr = checkOutTimeStr;
        return this;
    }

    public HotelReservationItem setReservationDays(Integer reservationDays) {
        this.reservationDays = reservationDays;
        return this;
    }

    public HotelReservationItem setCustomerType(String customerType) {
        this.customerType = customerType;
        return this;
    }

    public HotelReservationItem setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public HotelReservationItem setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }

    // Changing status also changes the result of showConvertor, and so which row operations the
    // grid offers.
    public HotelReservationItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelReservationItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public HotelReservationItem setReserveBeginTimes(String reserveBeginTimes) {
        this.reserveBeginTimes = reserveBeginTimes;
        return this;
    }

    public HotelReservationItem setReserveEndTimes(String reserveEndTimes) {
        this.reserveEndTimes = reserveEndTimes;
        return this;
    }

    public HotelReservationItem setCheckInTimeBegin(String checkInTimeBegin) {
        this.checkInTimeBegin = checkInTimeBegin;
        return this;
    }

    public HotelReservationItem setCheckInTimeEnd(String checkInTimeEnd) {
        this.checkInTimeEnd = checkInTimeEnd;
        return this;
    }

    // Sets the Date form of the strict lower bound on t.CHECKIN_TIME; it is independent of the
    // String form set by setCheckInTimeBegin.
    public HotelReservationItem setCheckInTimeBeginDate(Date checkInTimeBeginDate) {
        this.checkInTimeBeginDate = checkInTimeBeginDate;
        return this;
    }

    public HotelReservationItem setCheckInTimeEndDate(Date checkInTimeEndDate) {
        this.checkInTimeEndDate = checkInTimeEndDate;
        return this;
    }
}
