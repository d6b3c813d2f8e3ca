/*
 * Represents one bill row of HOTEL_BILLINFORMATION. It holds the order and sub-order the row
 * belongs to, the room and room type, the guest's name, check-in and check-out times, days stayed
 * and the charge amounts. The same class also serves as a query object. Its begin and end fields,
 * each in String and Date form, bind to CHECKIN_TIME and CHECKOUT_TIME with > and < tags, so one
 * instance can either carry a row or describe a time-range search. The grid declares no row
 * operations, and rows sort newest CREATE_TIME first.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Table HOTEL_BILLINFORMATION Items
 */
@From(after = "HOTEL_BILLINFORMATION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class HotelBillInformationItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id;
	/**
	 * 预订号码
	 */
    @Column(name = "t.ORDER_NUMBER")
    @GridColumn(label = "hotel_reservation_number", width = "140")
	private String orderNumber;
	/**
	 * Check in的类型
	 */
    @Column(name = "t.CHECKIN_TYPE")
    @GridColumn(label = "hotel_report_checkinType", format = "0=hotel_reception_hourRentRoom,1=hotel_dictionary_dayRents", width = "120")
	private Short checkinType;
	/**
	 * 房间类型名字
	 */
    @Column(name = "t.ROOMTYPE_NAME")
    @GridColumn(label = "hotel_leftMenu_hotelroom_type", width = "120")
	private String roomTypeName;
	/**
	 * 房间名字
	 */
    @Column(name = "t.ROOM_NAME")
    @GridColumn(label = "hotel_room_roomName", width = "250")
	private String roomName;
	/**
	 * 住客名字
	 */
    @Column(name = "t.FIRST_NAME")
    @GridColumn(label = "hotel_common_guestName", width = "120")
	private String firstName;
	/**
	 * 住客姓氏
	 */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;
	/**
	 * 客人入住时间
	 */
    @Column(name = "t.CHECKIN_TIME")
    @GridColumn(label = "hotel_common_checkinTime", width = "120")
	private Timestamp checkinTime;
	/**
	 * 客人退房时间
	 */
    @Column(name = "t.CHECKOUT_TIME")
    @GridColumn(label = "hotel_common_checkoutTime", width = "120")
	private Timestamp checkoutTime;
	/**
	 * 住店或计费天数
	 */
    @Column(name = "t.STAY_DAYS")
    @GridColumn(label = "hotel_billInformation_stayCount", width = "120")
	private Short stayDays;
	/**
	 * 房间费率
	 */
	@Column(name = "t.ROOM_RATE")
	private Double roomRate;
	/**
	 * 超时费
	 */
	@Column(name = "t.OVERTIME_FEES")
	private Double overtimeFees;
	/**
	 * 税
	 */
	@Column(name = "t.TAX")
	private Double tax;
	/**
	 * 其他费用
	 */
	@Column(name = "t.OTHER_CHARGES")
	private Double otherCharges;
	/**
	 * 总计
	 */
	@Column(name = "t.TOTAL")
	private Double total;
	/**
	 * 订单ID
	 */
	@Column(name = "t.ORDER_ID")
	private String orderId;
	/**
	 * 订单子表中的ID
	 */
	@Column(name = "t.SUBORDER_ID")
	private String subOrderId;
	/**
	 * 房间ID
	 */
	@Column(name = "t.ROOM_ID")
	private String roomId;
	/**
	 * 房间类型ID
	 */
	@Column(name = "t.ROOMTYPE_ID")
	private String roomTypeId;
	/**
	 * 搜索条件，入住开始时间
	 */
	@Column(name = "t.CHECKIN_TIME", equalTag = ">")
	private String checkinTimeBegin;
	/**
	 * 搜索条件，入住结束时间
	 */
	@Column(name = "t.CHECKIN_TIME", equalTag = "<")
	private String checkinTimeEnd;
	/**
	 * The Date bounds map to the same column and tags as the String pair above, giving a typed
	 * alternative for the lower and upper check-in bounds.
	 */
	@Column(name = "t.CHECKIN_TIME", equalTag = ">")
	private Date checkinTimeBeginDate;
	@Column(name = "t.CHECKIN_TIME", equalTag = "<")
	private Date checkinTimeEndDate;
	/**
	 * 搜索条件，退房开始时间
	 */
	@Column(name = "t.CHECKOUT_TIME", equalTag = ">")
	private String checkoutTimeBegin;
	/**
	 * 搜索条件，退房结束时间
	 */
	@Column(name = "t.CHECKOUT_TIME", equalTag = "<")
	private String checkoutTimeEnd;
	/**
	 * Check-out bounds follow the same pattern on CHECKOUT_TIME, with a String and a Date form of
	 * each end.
	 */
	@Column(name = "t.CHECKOUT_TIME", equalTag = ">")
	private Date checkoutTimeBeginDate;
	@Column(name = "t.CHECKOUT_TIME", equalTag = "<")
	private Date checkoutTimeEndDate;


	/**
	 * Leaves every field null, search bounds included.
	 */
	public HotelBillInformationItem() {
	}

	/**
	 * Passes the given equalsFlag to BaseItem and sets no fields.
	 */
	public HotelBillInformationItem(final Boolean equalsFlag) {
		super(equalsFlag);
	}

	/**
	 * Passes true to BaseItem as equalsFlag and sets only id.
	 */
	public HotelBillInformationItem(final String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills the row fields and the four String search bounds in one call. orderNumber and the four
	 * Date bounds are not parameters and stay null until set. Arguments are positional, and
	 * neighbours often share a type: String ids and names, Short checkinType and stayDays, and
	 * five Doubles for the amounts. Swapping two of the same type still compiles.
	 */
	public HotelBillInformationItem(String id, String orderId, String subOrderId, String roomId, String roomName, String roomTypeId, String roomTypeName, String firstName, String lastName, Timestamp checkinTime, String checkinTimeBegin, String checkinTimeEnd, Timestamp checkoutTime, String checkoutTimeBegin, String checkoutTimeEnd, Short checkinType, Short stayDays, Double roomRate, Double overtimeFees, Double tax, Double otherCharges, Double total) {
		this.id = id;
		this.orderId = orderId;
		this.subOrderId = subOrderId;
		this.roomId = roomId;
		this.roomName = roomName;
		this.roomTypeId = roomTypeId;
		this.roomTypeName = roomTypeName;
		this.firstName = firstName;
		this.lastName = lastName;
		this.checkinTime = checkinTime;
		this.checkinTimeBegin = checkinTimeBegin;
		this.checkinTimeEnd = checkinTimeEnd;
		this.checkoutTime = checkoutTime;
		this.checkoutTimeBegin = checkoutTimeBegin;
		this.checkoutTimeEnd = checkoutTimeEnd;
		this.checkinType = checkinType;
		this.stayDays = stayDays;
		this.roomRate = roomRate;
		this.overtimeFees = overtimeFees;
		this.tax = tax;
		this.otherCharges = otherCharges;
		this.total = total;
	}


	// --- SETTER/GETTER Methods ---
	public String getId() {
		return this.id;
	}

	public String getOrderNumber() {
		return this.orderNumber;
	}

	/**
	 * The grid format maps 0 to the hour-rent label key and 1 to the day-rent label key. Other
	 * values have no entry in that string.
	 */
	public Short getCheckinType() {
		return this.checkinType;
	}

	public String getRoomTypeName() {
		return this.roomTypeName;
	}

	public String getRoomName() {
		return this.roomName;
	}

	public String getFirstName() {
		return this.firstName;
	}

	/**
	 * lastName's showExpression tests #language!='zh_CN', so whether its grid column shows depends
	 * on the UI language. firstName has no such condition.
	 */
	public String getLastName() {
		return this.lastName;
	}

	public Timestamp getCheckinTime() {
		return this.checkinTime;
	}

	public Timestamp getCheckoutTime() {
		return this.checkoutTime;
	}

	/**
	 * Held as a Short, so it is capped at 32767. Nothing here derives it from checkinTime and
	 * checkoutTime.
	 */
	public Short getStayDays() {
		return this.stayDays;
	}

	public Double getRoomRate() {
		return this.roomRate;
	}

	public Double getOvertimeFees() {
		return this.overtimeFees;
	}

	public Double getTax() {
		return this.tax;
	}

	public Double getOtherCharges() {
		return this.otherCharges;
	}

	/**
	 * total is kept as stored. Nothing in this class adds roomRate, overtimeFees, tax and
	 * otherCharges, so changing one amount through its setter leaves total unchanged.
	 */
	public Double getTotal() {
		return this.total;
	}

	/**
	 * orderId and subOrderId hold the references to the order and its sub-order row. orderNumber,
	 * the reservation number, is the one with a grid column.
	 */
	public String getOrderId() {
		return this.orderId;
	}

	public String getSubOrderId() {
		return this.subOrderId;
	}

	/**
	 * roomId and roomTypeId have no grid column. The grid shows roomName and roomTypeName, which
	 * are separate fields and are not looked up from the ids here.
	 */
	public String getRoomId() {
		return this.roomId;
	}

	public String getRoomTypeId() {
		return this.roomTypeId;
	}

	/**
	 * The String bounds are returned exactly as set, with no parsing or format check in this
	 * class.
	 */
	public String getCheckinTimeBegin() {
		return this.checkinTimeBegin;
	}

	public String getCheckinTimeEnd() {
		return this.checkinTimeEnd;
	}

	/**
	 * The Date getters return the stored Date instance itself, so mutating the returned object
	 * also changes this item.
	 */
	public Date getCheckinTimeBeginDate() {
		return this.checkinTimeBeginDate;
	}

	public Date getCheckinTimeEndDate() {
		return this.checkinTimeEndDate;
	}

	public String getCheckoutTimeBegin() {
		return this.checkoutTimeBegin;
	}

	public String getCheckoutTimeEnd() {
		return this.checkoutTimeEnd;
	}

	public Date getCheckoutTimeBeginDate() {
		return this.checkoutTimeBeginDate;
	}

	public Date getCheckoutTimeEndDate() {
		return this.checkoutTimeEndDate;
	}


	/**
	 * Setters return this, so a bill row or a search can be built with chained calls.
	 */
	public HotelBillInformationItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelBillInformationItem setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	public HotelBillInformationItem setCheckinType(Short checkinType) {
		this.checkinType = checkinType;
		return this;
	}

	public HotelBillInformationItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public HotelBillInformationItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public HotelBillInformationItem setFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public HotelBillInformationItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HotelBillInformationItem setCheckinTime(Timestamp checkinTime) {
		this.checkinTime = checkinTime;
		return this;
	}

	public HotelBillInformationItem setCheckoutTime(Timestamp checkoutTime) {
		this.checkoutTime = checkoutTime;
		return this;
	}

	public HotelBillInformationItem setStayDays(Short stayDays) {
		this.stayDays = stayDays;
		return this;
	}

	public HotelBillInformationItem setRoomRate(Double roomRate) {
		this.roomRate = roomRate;
		return this;
	}

	public HotelBillInformationItem setOvertimeFees(Double overtimeFees) {
		this.overtimeFees = overtimeFees;
		return this;
	}

	public HotelBillInformationItem setTax(Double tax) {
		this.tax = tax;
		return this;
	}

	public HotelBillInformationItem setOtherCharges(Double otherCharges) {
		this.otherCharges = otherCharges;
		return this;
	}

	public HotelBillInformationItem setTotal(Double total) {
		this.total = total;
		return this;
	}

	public HotelBillInformationItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public HotelBillInformationItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public HotelBillInformationItem setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}

	public HotelBillInformationItem setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}

	public HotelBillInformationItem setCheckinTimeBegin(String checkinTimeBegin) {
		this.checkinTimeBegin = checkinTimeBegin;
		return this;
	}

	public HotelBillInformationItem setCheckinTimeEnd(String checkinTimeEnd) {
		this.checkinTimeEnd = checkinTimeEnd;
		return this;
	}

	/**
	 * No check ties a begin bound to its end, so a begin later than its end is stored as given.
	 */
	public HotelBillInformationItem setCheckinTimeBeginDate(Date checkinTimeBeginDate) {
		this.checkinTimeBeginDate = checkinTimeBeginDate;
		return this;
	}

	public HotelBillInformationItem setCheckinTimeEndDate(Date checkinTimeEndDate) {
		this.checkinTimeEndDate = checkinTimeEndDate;
		return this;
	}

	public HotelBillInformationItem setCheckoutTimeBegin(String checkoutTimeBegin) {
		this.checkoutTimeBegin = checkoutTimeBegin;
		return this;
	}

	public HotelBillInformationItem setCheckoutTimeEnd(String checkoutTimeEnd) {
		this.checkoutTimeEnd = checkoutTimeEnd;
		return this;
	}

	public HotelBillInformationItem setCheckoutTimeBeginDate(Date checkoutTimeBeginDate) {
		this.checkoutTimeBeginDate = checkoutTimeBeginDate;
		return this;
	}

	public HotelBillInformationItem setCheckoutTimeEndDate(Date checkoutTimeEndDate) {
		this.checkoutTimeEndDate = checkoutTimeEndDate;
		return this;
	}

}
