/*
 * Describes one row of a guest check-in report plus the time bounds that filter it. The class
 * annotations list eight aliased tables and a join chain: each check-in register row links to its
 * sub-order, the sub-order to its room and its parent order, the room to its room type and floor,
 * the floor to its building, and the register row to its guest. Each @Column field takes the
 * aliased column named in its annotation, @GridColumn settings give width, label key and value
 * format, and the @Condition fields hold check-in and check-out bounds. Setters return the same
 * instance so calls can be chained.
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

@From(
		after="HOTEL_CHECKIN_REGISTER t, HOTEL_SUB_ORDER hso, "
				+ "HOTEL_ORDER ho, HOTEL_ROOM hr, HOTEL_ROOM_TYPE hrt, "
				+ "HOTEL_FLOOR hf, HOTEL_BUILDING hb,HOTEL_GUEST hg")
@Where(
		after=" AND t.SUB_ORDER_ID = hso.ID AND hso.ROOM_ID = hr.ID AND hr.ROOM_TYPE_ID = hrt.ID AND hr.FLOOR_ID = hf.ID AND hf.BUILDING_ID = hb.ID AND t.GUEST_ID = hg.ID AND hso.ORDER_ID = ho.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false)
public class HotelGuestCheckinReportItem extends BaseItem {
	/**
	 * Key of the register row; the single-String constructor fills only this field, and the grid
	 * keeps it as a checkbox column with show set to false.
	 */
	@Column(name="t.ID")
	@GridColumn(width="40",checkbox=true,show=false)
	private String id;
	
	/**
	 * The format pairs stored codes 0, 1 and 3 with label keys; code 2 has no entry in this
	 * mapping.
	 */
	@Column(name="t.CARD_STATE")
	@GridColumn(width = "100", label = "hotel_report_status", format = "0=hotel_card_valid,1=hotel_card_invalid,3=hotel_card_loss")
	private Short cardState;
	
	@Column(name="ho.ORDER_NUMBER")
	@GridColumn(width="120", label="hotel_reservation_number")
	private String orderNumber;
	
	/**
	 * Read from the sub-order rather than the register row, and held as a String although its
	 * format keys are the digits 0 and 1.
	 */
	@Column(name="hso.CHECKIN_TYPE")
	@GridColumn(width="100", label="hotel_report_checkinType" ,format="0=hotel_reception_hourRentRoom,1=hotel_dictionary_dayRents")
	private String checkinType;	

	@Column(name="hrt.NAME")
	@GridColumn(width = "100",label="hotel_room_roomType")
	private String roomTypeName;
	
	/**
	 * Widest column in this grid at 250, against 100 to 150 for the others.
	 */
	@Column(name="hr.NAME")
	@GridColumn(width = "250",label="hotel_room_roomName")
	private String roomName;
	
	@Column(name="hg.NAME")
	@GridColumn(width="100", label="hotel_common_guestName")
	private String guestName;
	
	/**
	 * Carries a show expression that is false when the language is zh_CN; guestName above has no
	 * such expression.
	 */
	@Column(name="hg.LASTNAME")
	@GridColumn(width="100", label="pers_person_lastName",showExpression="#language!='zh_CN'")
	private String lastName;
	
	@Column(name="t.PHYS_CARD_NO")
	@GridColumn(width="100", label="hotel_card_cardNum")
	private String cardNumber;
	
	/**
	 * Check-in and check-out times come from the sub-order, so two register rows joined to the
	 * same sub-order report identical stay times.
	 */
	@Column(name="hso.CHECKIN_TIME")
	@GridColumn(width = "150", label = "hotel_common_checkinTime")
	private Timestamp checkinTime;
	
	@Column(name="hso.CHECKOUT_TIME")
	@GridColumn(width = "150", label = "hotel_common_checkoutTime")
	private Timestamp checkoutTime;
	
	@Column(name="hg.DIAL_CODE")
	@GridColumn(width = "100", label = "hotel_guest_dialCode")
	private String dialCode;
	
	@Column(name="hg.DIAL_NAME")
	private String dialName;
	
	@Column(name="hg.MOBILE")
	@GridColumn(width = "100", label = "common_linkIO_mobileNo")
	private String mobile;
	
	/**
	 * Filled from CERT_TYPECODE, so it holds the stored type code whatever the field name
	 * suggests.
	 */
	@Column(name="hg.CERT_TYPECODE")
	@GridColumn(width="100", label="hotel_report_cardholderIdType")
	private String certName;
	
	@Column(name="hg.CERT_NO")
	@GridColumn(width="100", label="hotel_report_cardholderIdNum")
	private String certNumber;
	
	@Column(name="hg.EMERGENCYCONTACTMOBILE")
	@GridColumn(width = "100", label = "hotel_reception_emergencyContact")
	private String emergencyContactmobile;
	
	@Column(name="hg.EMAIL")
	@GridColumn(width = "100", label = "hotel_base_email")
	private String email;
	
	@Column(name="hg.ADDRESS")
	@GridColumn(width = "100", label = "hotel_common_homeAddress")
	private String address;
	
	//搜索条件
	@Condition(value = "hso.CHECKIN_TIME", equalTag = ">=")
	private Date checkinTimeBegin;

	/**
	 * With checkinTimeBegin this bounds the sub-order check-in time by >= and <=, so both ends are
	 * inclusive: begin 10:00 and end 12:00 keep a stay checked in at exactly 12:00.
	 */
	@Condition(value = "hso.CHECKIN_TIME", equalTag = "<=")
	private Date checkinTimeEnd;
	
	/**
	 * Same inclusive >= and <= pair, applied to the sub-order check-out time; these bounds are
	 * java.util.Date while the selected times are Timestamp.
	 */
	@Condition(value = "hso.CHECKOUT_TIME", equalTag = ">=")
	private Date checkoutTimeBegin;
	
	@Condition(value = "hso.CHECKOUT_TIME", equalTag = "<=")
	private Date checkoutTimeEnd;
	
	@Column(name="hso.id")
	private String subOrderId;
	
	@Column(name="hb.ID")
	private String buildingId;
	
	@Column(name="hb.NAME")
	private String buildingName;
	
	@Column(name="hf.ID")
	private String floorId;
	
	@Column(name="hf.NAME")
	private String floorName;
	
	@Column(name="hr.ID")
	private String roomId;
	
	public HotelGuestCheckinReportItem() {
		super();
	}

	/**
	 * Passes isEntity straight to BaseItem; no field of this class is set.
	 */
	public HotelGuestCheckinReportItem(Boolean isEntity) {
		super(isEntity);
	}

	/**
	 * Builds an item keyed by id with super(true); every other field stays null.
	 */
	public HotelGuestCheckinReportItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Short getCardState() {
		return cardState;
	}

	public String getOrderNumber() {
		return orderNumber;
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

	public String getGuestName() {
		return guestName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public Timestamp getCheckinTime() {
		return checkinTime;
	}

	public Timestamp getCheckoutTime() {
		return checkoutTime;
	}

	public String getDialCode() {
		return dialCode;
	}

	public String getDialName() {
		return dialName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getCertName() {
		return certName;
	}

	public String getCertNumber() {
		return certNumber;
	}

	public String getEmergencyContactmobile() {
		return emergencyContactmobile;
	}

	public String getEmail() {
		return email;
	}

	public String getAddress() {
		return address;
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

	public String getSubOrderId() {
		return subOrderId;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getRoomId() {
		return roomId;
	}

	/**
	 * Each setter assigns one field and returns this, so calls chain, for example new
	 * HotelGuestCheckinReportItem().setCheckinTimeBegin(a).setCheckinTimeEnd(b).
	 */
	public HotelGuestCheckinReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelGuestCheckinReportItem setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}

	public HotelGuestCheckinReportItem setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckinType(String checkinType) {
		this.checkinType = checkinType;
		return this;
	}

	public HotelGuestCheckinReportItem setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public HotelGuestCheckinReportItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public HotelGuestCheckinReportItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public HotelGuestCheckinReportItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HotelGuestCheckinReportItem setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckinTime(Timestamp checkinTime) {
		this.checkinTime = checkinTime;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckoutTime(Timestamp checkoutTime) {
		this.checkoutTime = checkoutTime;
		return this;
	}

	public HotelGuestCheckinReportItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public HotelGuestCheckinReportItem setDialName(String dialName) {
		this.dialName = dialName;
		return this;
	}

	public HotelGuestCheckinReportItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public HotelGuestCheckinReportItem setCertName(String certName) {
		this.certName = certName;
		return this;
	}

	public HotelGuestCheckinReportItem setCertNumber(String certNumber) {
		this.certNumber = certNumber;
		return this;
	}

	public HotelGuestCheckinReportItem setEmergencyContactmobile(String emergencyContactmobile) {
		this.emergencyContactmobile = emergencyContactmobile;
		return this;
	}

	public HotelGuestCheckinReportItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public HotelGuestCheckinReportItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckinTimeBegin(Date checkinTimeBegin) {
		this.checkinTimeBegin = checkinTimeBegin;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckinTimeEnd(Date checkinTimeEnd) {
		this.checkinTimeEnd = checkinTimeEnd;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckoutTimeBegin(Date checkoutTimeBegin) {
		this.checkoutTimeBegin = checkoutTimeBegin;
		return this;
	}

	public HotelGuestCheckinReportItem setCheckoutTimeEnd(Date checkoutTimeEnd) {
		this.checkoutTimeEnd = checkoutTimeEnd;
		return this;
	}

	public HotelGuestCheckinReportItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public HotelGuestCheckinReportItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public HotelGuestCheckinReportItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public HotelGuestCheckinReportItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public HotelGuestCheckinReportItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	/**
	 * Stores the hr.ID value; roomName and roomTypeName come from the same joined room row.
	 */
	public HotelGuestCheckinReportItem setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}
	
}
