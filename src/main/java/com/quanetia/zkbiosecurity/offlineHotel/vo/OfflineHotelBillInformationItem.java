/*
 * Row and query object for bills read from OFFLINE_HOTEL_BILLINFORMATION, aliased t, newest
 * CREATE_TIME first. Display fields map to columns with label keys. checkinType is rendered
 * through a format string that turns 0 into the hourly-rent label and 1 into the day-rent label,
 * and lastName is shown only when the language is not zh_CN. Fee amounts and the order, sub-order,
 * room and room type ids map to columns but have no grid column. Check-in and checkout time each
 * have four filter fields, a String pair and a Date pair tagged ">" and "<" on the same column, so
 * set bounds select times strictly between them.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 离线酒店账单VO类
 */
@From(after = "OFFLINE_HOTEL_BILLINFORMATION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class OfflineHotelBillInformationItem extends BaseItem {

    /**账单详情ID*/
    @Column(name="t.ID")
    @GridColumn(checkbox = true,width = "40")
    private String id;

    /**账单编号*/
    @Column(name="t.ORDER_NUMBER")
    @GridColumn(label="offlineHotel_reservation_number",width = "140")
    private String orderNumber;

    /**账单类别 0：钟点房 1：日租房*/
    @Column(name="t.CHECKIN_TYPE")
    @GridColumn(label="offlineHotel_report_checkinType",width = "120",format="0=hotel_reception_hourRentRoom,1=hotel_dictionary_dayRents")
    private Short checkinType;

    /**房间类型名称*/
    @Column(name="t.ROOMTYPE_NAME")
    @GridColumn(label="offlineHotel_leftMenu_hotelroom_type",width = "120")
    private String roomTypeName;

    /**房间名称*/
    @Column(name="t.ROOM_NAME")
    @GridColumn(label="offlineHotel_room_roomName",width = "250")
    private String roomName;

    /**客人姓名*/
    @Column(name="t.FIRST_NAME")
    @GridColumn(label="offlineHotel_common_guestName",width = "120")
    private String firstName;

    /**客人姓*/
    @Column(name="t.LAST_NAME")
    @GridColumn(label="pers_person_lastName",width = "120",showExpression="#language!='zh_CN'")
    private String lastName;

    /**入住时间*/
    @Column(name="t.CHECKIN_TIME")
    @GridColumn(label="offlineHotel_common_checkinTime",width = "120")
    private Timestamp checkinTime;

    /**退房时间*/
    @Column(name="t.CHECKOUT_TIME")
    @GridColumn(label="offlineHotel_common_checkoutTime",width = "120")
    private Timestamp checkoutTime;

    /**入住天数（小时）*/
    @Column(name="t.STAY_DAYS")
    @GridColumn(label="offlineHotel_billInformation_stayCount",width = "120")
    private Short stayDays;

    /**房价*/
    @Column(name="t.ROOM_RATE")
    private Double roomRate;

    /**超时费*/
    @Column(name="t.OVERTIME_FEES")
    private Double overtimeFees;

    /**税费*/
    @Column(name="t.TAX")
    private Double tax;

    /**其他单行费用*/
    @Column(name="t.OTHER_CHARGES")
    private Double otherCharges;

    /**合计*/
    @Column(name="t.TOTAL")
    private Double total;

    /**所属订单id*/
    @Column(name="t.ORDER_ID")
    private String orderId;

    /**所属子订单id*/
    @Column(name="t.SUBORDER_ID")
    private  String subOrderId;

    /**入住房间id*/
    @Column(name="t.ROOM_ID")
    private  String roomId;

    /**房间类型id*/
    @Column(name="t.ROOMTYPE_ID")
    private  String roomTypeId;

    /**入住时间,搜索起始时间,字符串类型*/
    @Column(name="t.CHECKIN_TIME",equalTag = ">")
    private  String checkinTimeBegin;

    /**入住时间,搜索结束时间,字符串类型*/
    @Column(name="t.CHECKIN_TIME",equalTag = "<")
    private  String checkinTimeEnd;

    /**入住时间,搜索起始时间*/
    @Column(name="t.CHECKIN_TIME",equalTag = ">")
    private  Date checkinTimeBeginDate;

    /**入住时间,搜索结束时间*/
    @Column(name="t.CHECKIN_TIME",equalTag = "<")
    private  Date checkinTimeEndDate;

    /**退房时间,搜索起始时间,字符串类型*/
    @Column(name="t.CHECKOUT_TIME",equalTag = ">")
    private  String checkoutTimeBegin;

    /**退房时间,搜索结束时间,字符串类型*/
    @Column(name="t.CHECKOUT_TIME",equalTag = "<")
    private  String checkoutTimeEnd;

    /**退房时间,搜索起始时间*/
    @Column(name="t.CHECKOUT_TIME",equalTag = ">")
    private  Date checkoutTimeBeginDate;

    /**退房时间,搜索结束时间*/
    @Column(name="t.CHECKOUT_TIME",equalTag = "<")
    private  Date checkoutTimeEndDate;



    /**
     * Every field starts null, so no range bound or other filter is set.
     */
    public OfflineHotelBillInformationItem(){}

    /**
     * The flag is passed to BaseItem unchanged.
     */
    public OfflineHotelBillInformationItem(Boolean primary){super(primary);}

    /**
     * Marks the item primary and sets only id, the form used to address a single bill.
     */
    public OfflineHotelBillInformationItem(String id){
        super(true);
        this.id=id;
    }

    /**
     * Sets every field except orderNumber and the four Date range bounds, which stay null. The
     * parameter order differs from the field order, with each String time bound placed right after
     * its Timestamp. Many neighbouring parameters share a type, so swapped arguments still
     * compile.
     */
    public OfflineHotelBillInformationItem(String id, String orderId, String subOrderId, String roomId, String roomName, String roomTypeId,
                                           String roomTypeName, String firstName, String lastName, Timestamp checkinTime, String checkinTimeBegin,
                                           String checkinTimeEnd, Timestamp checkoutTime, String checkoutTimeBegin, String checkoutTimeEnd,
                                           Short checkinType, Short stayDays, Double roomRate, Double overtimeFees, Double tax, Double otherCharges, Double total) {
        this.id=id;
        this.orderId = orderId;
        this.subOrderId = subOrderId;
        this.roomId=roomId;
        this.roomName=roomName;
        this.roomTypeId=roomTypeId;
        this.roomTypeName=roomTypeName;
        this.firstName = firstName;
        this.lastName=lastName;
        this.checkinTime = checkinTime;
        this.checkinTimeBegin=checkinTimeBegin;
        this.checkinTimeEnd=checkinTimeEnd;
        this.checkoutTime = checkoutTime;
        this.checkoutTimeBegin=checkoutTimeBegin;
        this.checkoutTimeEnd=checkoutTimeEnd;
        // Expected to be 0 or 1, matching CHECKIN_TYPE_HOUR_RENT_ROOM and
        // CHECKIN_TYPE_DAY_RENT_ROOM; other values have no entry in the grid format.
        this.checkinType=checkinType;
        // A Short caps the count at 32767.
        this.stayDays=stayDays;
        this.roomRate = roomRate;
        this.overtimeFees = overtimeFees;
        this.tax = tax;
        this.otherCharges = otherCharges;
        // Stored as passed; nothing here sums roomRate, overtimeFees, tax and otherCharges, so a
        // caller passing 100, 20, 5 and 0 must also pass 125 itself.
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Returns the raw code; the grid format, not this getter, picks the label.
     */
    public Short getCheckinType() {
        return checkinType;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Filled for every language even though the grid hides the column under zh_CN.
     */
    public String getLastName() {
        return lastName;
    }

    public Timestamp getCheckinTime() {
        return checkinTime;
    }

    public Timestamp getCheckoutTime() {
        return checkoutTime;
    }

    public Short getStayDays() {
        return stayDays;
    }

    /**
     * Boxed, so it is null when never set, and unboxing it in arithmetic would then throw.
     */
    public Double getRoomRate() {
        return roomRate;
    }

    public Double getOvertimeFees() {
        return overtimeFees;
    }

    public Double getTax() {
        return tax;
    }

    public Double getOtherCharges() {
        return otherCharges;
    }

    /**
     * Returns the stored total, not a sum of the fee getters.
     */
    public Double getTotal() {
        return total;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    /**
     * The String and Date getters for one bound read separate fields, so setting one form leaves
     * the other null.
     */
    public String getCheckinTimeBegin() {
        return checkinTimeBegin;
    }

    public String getCheckinTimeEnd() {
        return checkinTimeEnd;
    }

    public Date getCheckinTimeBeginDate() {
        return checkinTimeBeginDate;
    }

    public Date getCheckinTimeEndDate() {
        return checkinTimeEndDate;
    }

    public String getCheckoutTimeBegin() {
        return checkoutTimeBegin;
    }

    public String getCheckoutTimeEnd() {
        return checkoutTimeEnd;
    }

    public Date getCheckoutTimeBeginDate() {
        return checkoutTimeBeginDate;
    }

    /**
     * Last of the four checkout bounds; with checkoutTimeBeginDate also set, a bill qualifies only
     * if its checkout time is strictly after that start and strictly before this value.
     */
    public Date getCheckoutTimeEndDate() {
        return checkoutTimeEndDate;
    }

    public OfflineHotelBillInformationItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelBillInformationItem setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * Accepts any Short, but only 0 and 1 have labels in the grid format.
     */
    public OfflineHotelBillInformationItem setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public OfflineHotelBillInformationItem setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public OfflineHotelBillInformationItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelBillInformationItem setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public OfflineHotelBillInformationItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckinTime(Timestamp checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckoutTime(Timestamp checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelBillInformationItem setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }

    public OfflineHotelBillInformationItem setRoomRate(Double roomRate) {
        this.roomRate = roomRate;
        return this;
    }

    public OfflineHotelBillInformationItem setOvertimeFees(Double overtimeFees) {
        this.overtimeFees = overtimeFees;
        return this;
    }

    public OfflineHotelBillInformationItem setTax(Double tax) {
        this.tax = tax;
        return this;
    }

    public OfflineHotelBillInformationItem setOtherCharges(Double otherCharges) {
        this.otherCharges = otherCharges;
        return this;
    }

    /**
     * Changing a fee through its setter does not update this value, and this setter does not check
     * it against the fees.
     */
    public OfflineHotelBillInformationItem setTotal(Double total) {
        this.total = total;
        return this;
    }

    public OfflineHotelBillInformationItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OfflineHotelBillInformationItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public OfflineHotelBillInformationItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OfflineHotelBillInformationItem setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    /**
     * Sets only the String form; the Date form, set through setCheckinTimeBeginDate, targets the
     * same column with the same ">" tag.
     */
    public OfflineHotelBillInformationItem setCheckinTimeBegin(String checkinTimeBegin) {
        this.checkinTimeBegin = checkinTimeBegin;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckinTimeEnd(String checkinTimeEnd) {
        this.checkinTimeEnd = checkinTimeEnd;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckinTimeBeginDate(Date checkinTimeBeginDate) {
        this.checkinTimeBeginDate = checkinTimeBeginDate;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckinTimeEndDate(Date checkinTimeEndDate) {
        this.checkinTimeEndDate = checkinTimeEndDate;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckoutTimeBegin(String checkoutTimeBegin) {
        this.checkoutTimeBegin = checkoutTimeBegin;
        return this;
    }

    /**
     * The String bound is stored as given, with no parsing or format check here.
     */
    public OfflineHotelBillInformationItem setCheckoutTimeEnd(String checkoutTimeEnd) {
        this.checkoutTimeEnd = checkoutTimeEnd;
        return this;
    }

    public OfflineHotelBillInformationItem setCheckoutTimeBeginDate(Date checkoutTimeBeginDate) {
        this.checkoutTimeBeginDate = checkoutTimeBeginDate;
        return this;
    }

    /**
     * Returns this like every setter, so bounds can be chained, e.g.
     * item.setCheckoutTimeBeginDate(a).setCheckoutTimeEndDate(b).
     */
    public OfflineHotelBillInformationItem setCheckoutTimeEndDate(Date checkoutTimeEndDate) {
        this.checkoutTimeEndDate = checkoutTimeEndDate;
        return this;
    }
}
