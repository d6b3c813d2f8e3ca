/*
 * Describes one reservation row for a paged list, together with the filters used to query such
 * rows. The class-level @From text joins OFFLINE_HOTEL_RESERVATION to the guest, tour-group and
 * booking-method tables with LEFT JOINs. A reservation that lacks any of those still yields a row,
 * and the joined fields such as guestName, tourGroupName and wayName are then null. Fields carry
 * @Column names built on those aliases, @GridColumn display settings, or no mapping at all when
 * they only carry input values. showConvertor reads status, and setters return this, so calls can
 * be chained.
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

@From(after = "OFFLINE_HOTEL_RESERVATION t " +
        "LEFT JOIN OFFLINE_HOTEL_GUEST g ON g.ID = t.GUEST_ID " +
        "LEFT JOIN OFFLINE_HOTEL_TOURGROUP tg ON tg.ID = t.TOURGROUP_ID " +
        "LEFT JOIN OFFLINE_HOTEL_BOOKINGMETHOD hb ON t.WAY = hb.ID "
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 1400, winWidth = 750, operates = {
        @GridOperate(type = "custom", permission = "offlineHotel:reservation:edit", click = "editReservationRoom", showConvertor = "showConvertor", label = "common_op_edit"),
        @GridOperate(type = "custom", permission = "offlineHotel:reservation:checkIn", click = "checkInRoom", showConvertor = "showConvertor", label = "hotel_checkin_room")
})
public class OfflineHotelReservationItem extends BaseItem {
    // Primary key, shown as the row selection checkbox; the id constructor and setId fill it.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Has no @Column, so it is not a result field; @Condition with equalTag "in" binds it to t.ID
    // for an IN match rather than a single-value match.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.UUID")
    @GridColumn(label = "offlineHotel_reservation_number", width = "150")
    private String uuid;

    @Column(name = "t.GUEST_ID")
    private String guestId;

    @Column(name = "g.NAME")
    @GridColumn(label = "offlineHotel_common_guestName", width = "100")
    private String guestName;

    // Shown only when the language expression is not zh_CN, so the last-name column is hidden for
    // that locale.
    @Column(name = "g.LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String guestLastName;

    // Unlike the other guest columns, this one is tagged "=" for an equality match on the mobile
    // number.
    @Column(name = "g.MOBILE", equalTag = "=")
    @GridColumn(label = "common_linkIO_mobileNo", width = "120")
    private String guestMobile;

    @Column(name = "g.EMAIL")
    @GridColumn(label = "offlineHotel_base_email",width = "120")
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

    // Hidden column labelled offlineHotel_reserve_reservetype. customerType below uses the same
    // label and is shown, so only one column with that header is visible.
    @Column(name = "t.RESERVATION_TYPE")
    @GridColumn(show = false, label = "offlineHotel_reserve_reservetype", width = "120", key = "offlineHotel_PeopleType")
    private Short reservationType;

    // The format turns the integer code into labels: 1 gives the day-rent label and 0 the
    // hourly-room label. Any other value has no entry in the format.
    @Column(name = "t.RESERVATION_DATE_TYPE")
    @GridColumn(label = "offlineHotel_report_checkinType", width = "120", format = "1=hotel_dictionary_dayRents,0=hotel_reception_hoursRoom")
    private Integer reservationDateType;

    @Column(name = "t.TYPE")
    private Short roomTypeType;

    @Column(name = "t.BED_COUNT")
    private Short bedCount;

    // Raw booking-method id from t.WAY; the hb join matches it against hb.ID to supply wayName.
    @Column(name = "t.WAY")
    private String wayId;

    @Column(name = "hb.methodName")
    @GridColumn(label = "offlineHotel_reserve_reserveWay", width = "120")
    private String wayName;

    @Column(name = "t.RESERVATION_TIME")
    @GridColumn(label = "offlineHotel_reserve_time", width = "150")
    private Date reservationTime;

    @Column(name = "t.REMARK")
    @GridColumn(show = false, label = "common_remark", width = "150")
    private String remark;

    // Has neither @Column nor @Condition, so the annotated query neither reads nor filters on it;
    // it only carries a value set by a caller.
    private String reserveRoomIds;

    @Column(name = "t.CHECKIN_TIME")
    @GridColumn(label = "offlineHotel_reservation_checkintime", width = "180")
    private Date checkInTime;

    // A String-typed field on the same t.CHECKIN_TIME column as checkInTime, kept next to the Date
    // field.
    @Column(name = "t.CHECKIN_TIME")
    private String checkInTimeStr;

    @Column(name = "t.CHECKOUT_TIME")
    @GridColumn(label = "offlineHotel_reservation_checkouttime", width = "180")
    private Date checkOutTime;

    // Same pairing for t.CHECKOUT_TIME as checkInTimeStr has with check-in.
    @Column(name = "t.CHECKOUT_TIME")
    private String checkOutTimeStr;

    @Column(name = "t.RESERVATION_DAYS")
    @GridColumn(label = "offlineHotel_reservation_day", width = "100")
    private Integer reservationDays;

    @Column(name = "t.CUSTOMER_TYPE")
    @GridColumn(label = "offlineHotel_reserve_reservetype", width = "100")
    private String customerType;

    @Column(name = "t.ROOM_NUMBER")
    @GridColumn(label = "offlineHotel_roomnumber", width = "180")
    private String roomNumber;

    @Column(name = "t.ROOM_TYPE")
    @GridColumn(label = "offlineHotel_roomtype", width = "150")
    private String roomType;

    // Codes 0, 1 and 2 map to the valid, invalid and checked-in labels; showConvertor returns true
    // only for 0.
    @Column(name = "t.STATUS")
    @GridColumn(label = "offlineHotel_dictionary_reserveStatus", width = "150",
            format = "0=hotel_reservation_valid," +
                    "1=hotel_reservation_invalid," +
                    "2=hotel_reservation_checkIn"
    )
    private Short status;

    @Column(name = "t.COMPANY")
    @GridColumn(label = "offlineHotel_reserve_companyName", width = "120")
    private String company;

    // Like reserveRoomIds, these two have no column mapping and only carry values.
    private String reserveBeginTimes;

    private String reserveEndTimes;

    // Lower bound on t.CHECKIN_TIME, tagged ">". checkInTimeEnd is the "<" upper bound, and the
    // Date pair below repeats both bounds on the same column.
    @Column(name = "t.CHECKIN_TIME", equalTag = ">")
    private String checkInTimeBegin;

    @Column(name = "t.CHECKIN_TIME", equalTag = "<")
    private String checkInTimeEnd;

    // Date-typed versions of the two check-in bounds above.
    @Column(name = "t.CHECKIN_TIME", equalTag = ">")
    private Date checkInTimeBeginDate;

    @Column(name = "t.CHECKIN_TIME", equalTag = "<")
    private Date checkInTimeEndDate;

    // Takes every default from BaseItem's no-argument constructor.
    public OfflineHotelReservationItem() {
        super();
    }

    // Passes criteriaDefault straight to BaseItem, where its effect is decided.
    public OfflineHotelReservationItem(Boolean criteriaDefault) {
        super(criteriaDefault);
    }

    // Shorthand for a lookup by primary key: it passes true to BaseItem, as new
    // OfflineHotelReservationItem(true) would, then stores id.
    public OfflineHotelReservationItem(String id) {
        super(true);
        this.id = id;
    }

    // True only when status is 0; 1, 2 or any other code gives false. The null check must come
    // first because status == 0 unboxes the Short. Without it, a null status would throw
    // NullPointerException instead of returning false.
    public boolean showConvertor() {
        return this.status != null && this.status == 0;
    }


    // Getters return fields exactly as stored, with no defaults or conversion; joined fields are
    // null when their LEFT JOIN found no match.
    public String getId() {
        return this.id;
    }

    public String getInId() {
        return this.inId;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getGuestId() {
        return this.guestId;
    }

    public String getGuestName() {
        return this.guestName;
    }

    public String getGuestLastName() {
        return this.guestLastName;
    }

    public String getGuestMobile() {
        return this.guestMobile;
    }

    public String getGuestEmail() {
        return this.guestEmail;
    }

    public String getDialCode() {
        return this.dialCode;
    }

    public String getDialName() {
        return this.dialName;
    }

    public String getGuestCertTypeCode() {
        return this.guestCertTypeCode;
    }

    public String getGuestCertNo() {
        return this.guestCertNo;
    }

    public String getTourGroupId() {
        return this.tourGroupId;
    }

    public String getTourGroupName() {
        return this.tourGroupName;
    }

    public Short getReservationType() {
        return this.reservationType;
    }

    public Integer getReservationDateType() {
        return this.reservationDateType;
    }

    public Short getRoomTypeType() {
        return this.roomTypeType;
    }

    public Short getBedCount() {
        return this.bedCount;
    }

    public String getWayId() {
        return this.wayId;
    }

    public String getWayName() {
        return wayName;
    }

    public Date getReservationTime() {
        return this.reservationTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getReserveRoomIds() {
        return this.reserveRoomIds;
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

    // Each setter stores its argument unchanged and returns this, so a filter can be built in one
    // expression, for example new OfflineHotelReservationItem().setStatus((short)
    // 0).setGuestMobile(mobile).
    public OfflineHotelReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelReservationItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public OfflineHotelReservationItem setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public OfflineHotelReservationItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public OfflineHotelReservationItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public OfflineHotelReservationItem setGuestLastName(String guestLastName) {
        this.guestLastName = guestLastName;
        return this;
    }

    public OfflineHotelReservationItem setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
        return this;
    }

    public OfflineHotelReservationItem setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
        return this;
    }

    public OfflineHotelReservationItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public OfflineHotelReservationItem setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public OfflineHotelReservationItem setGuestCertTypeCode(String guestCertTypeCode) {
        this.guestCertTypeCode = guestCertTypeCode;
        return this;
    }

    public OfflineHotelReservationItem setGuestCertNo(String guestCertNo) {
        this.guestCertNo = guestCertNo;
        return this;
    }

    public OfflineHotelReservationItem setTourGroupId(String tourGroupId) {
        this.tourGroupId = tourGroupId;
        return this;
    }

    public OfflineHotelReservationItem setTourGroupName(String tourGroupName) {
        this.tourGroupName = tourGroupName;
        return this;
    }

    public OfflineHotelReservationItem setReservationType(Short reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public OfflineHotelReservationItem setReservationDateType(Integer reservationDateType) {
        this.reservationDateType = reservationDateType;
        return this;
    }

    public OfflineHotelReservationItem setRoomTypeType(Short roomTypeType) {
        this.roomTypeType = roomTypeType;
        return this;
    }

    public OfflineHotelReservationItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public OfflineHotelReservationItem setWayId(String wayId) {
        this.wayId = wayId;
        return this;
    }

    public OfflineHotelReservationItem setWayName(String wayName) {
        this.wayName = wayName;
        return this;
    }

    public OfflineHotelReservationItem setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
        return this;
    }

    public OfflineHotelReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public OfflineHotelReservationItem setReserveRoomIds(String reserveRoomIds) {
        this.reserveRoomIds = reserveRoomIds;
        return this;
    }

    public OfflineHotelReservationItem setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public OfflineHotelReservationItem setCheckInTimeStr(String checkInTimeStr) {
        this.checkInTimeStr = checkInTimeStr;
        return this;
    }

    public OfflineHotelReservationItem setCheckOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public OfflineHotelReservationItem setCheckOutTimeStr(String checkOutTimeStr) {
        this.checkOutTimeStr = checkOutTimeStr;
        return this;
    }

    public OfflineHotelReservationItem setReservationDays(Integer reservationDays) {
        this.reservationDays = reservationDays;
        return this;
    }

    public OfflineHotelReservationItem setCustomerType(String customerType) {
        this.customerType = customerType;
        return this;
    }

    public OfflineHotelReservationItem setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }

    public OfflineHotelReservationItem setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }

    // Changing status also changes what showConvertor returns for this object, since that method
    // reads the field directly.
    public OfflineHotelReservationItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelReservationItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public OfflineHotelReservationItem setReserveBeginTimes(String reserveBeginTimes) {
        this.reserveBeginTimes = reserveBeginTimes;
        return this;
    }

    public OfflineHotelReservationItem setReserveEndTimes(String reserveEndTimes) {
        this.reserveEndTimes = reserveEndTimes;
        return this;
    }

    public OfflineHotelReservationItem setCheckInTimeBegin(String checkInTimeBegin) {
        this.checkInTimeBegin = checkInTimeBegin;
        return this;
    }

    public OfflineHotelReservationItem setCheckInTimeEnd(String checkInTimeEnd) {
        this.checkInTimeEnd = checkInTimeEnd;
        return this;
    }

    // The Date bounds and their String counterparts checkInTimeBegin and checkInTimeEnd are
    // separate fields; setting one pair neither clears nor fills the other.
    public OfflineHotelReservationItem setCheckInTimeBeginDate(Date checkInTimeBeginDate) {
        this.checkInTimeBeginDate = checkInTimeBeginDate;
        return this;
    }

    public OfflineHotelReservationItem setCheckInTimeEndDate(Date checkInTimeEndDate) {
        this.checkInTimeEndDate = checkInTimeEndDate;
        return this;
    }
}
