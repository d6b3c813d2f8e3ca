/*
 * Describes one remote card-issue record, joining HOTEL_REMOTE_ISSUE_CARD_RECORD (H) to its room
 * (HR), sub-order (HSO) and guest (HG), sorted newest first by H.CREATE_TIME. Fields with @Column
 * read a qualified column, fields with @Condition only bound a filter, and @GridColumn fields
 * shape a grid with no row operations. The card issue and expiry dates shown are the sub-order's
 * check-in and check-out times. Setters return this for chaining.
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

import java.util.Date;

@From(after="\tHOTEL_REMOTE_ISSUE_CARD_RECORD H,"
			+"\tHOTEL_ROOM HR,"
			+"\tHOTEL_SUB_ORDER HSO,"
			+"\tHOTEL_GUEST HG"
			)
@Where(after=			  " AND H.ROOM_ID = HR.ID "
					+"\tAND H.SUB_ORDER_ID = HSO.ID "
					+"\tAND HG.ID = H.GUEST_ID "
					)
@OrderBy(after="H.CREATE_TIME DESC")
@GridConfig(operate = false)
@SuppressWarnings("serial")
public class HotelRemoteIssueCardRecordItem extends BaseItem{

	@Column(name = "H.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	@GridColumn(width = "150",label="hotel_card_issueDate")
	@Column(name = "HSO.CHECKIN_TIME")
	private String checkinTimeStr;

	@GridColumn(width = "150",label="hotel_card_expirationDate")
	@Column(name = "HSO.CHECKOUT_TIME")
	private String checkoutTimeStr;
	
	/**
	 * checkinTime and checkoutTime both filter HSO.CHECKIN_TIME, one with >= and one with <=, so
	 * together they bound the check-in time: a start and an end value keep records whose sub-order
	 * checked in between them, and the sub-order's CHECKOUT_TIME is never tested.
	 */
	@Condition(value = "HSO.CHECKIN_TIME", equalTag = ">=")
	private Date checkinTime;
	
	@Condition(value = "HSO.CHECKIN_TIME", equalTag = "<=")
	private Date checkoutTime;

	@GridColumn(width = "100",label="hotel_room_build")
	private String buildingName;
	
	@GridColumn(width = "100",label="hotel_room_floor")
	private String floorName;
	
	@GridColumn(width = "250",label="hotel_common_room")
	@Column(name = "HR.NAME")
	private String roomName;
	
	@Column(name = "HR.ID")
	private String roomId;
	
	@GridColumn(width = "100",label="hotel_common_guestName")
	@Column(name = "HG.NAME")
	private String guestName;
	
	@GridColumn(width = "100",label="hotel_common_lastName")
	@Column(name = "HG.LASTNAME")
	private String lastName;

	@GridColumn(label="hotel_report_cardholderIdType",width = "100")
	@Column(name = "HG.CERT_TYPECODE")
	private String certTypeCode;

	@GridColumn(label="hotel_report_cardholderIdNum",width = "100")
	@Column(name = "HG.CERT_NO")
	private String certNo;

	@GridColumn(label="hotel_guest_dialCode",width = "50")
	@Column(name = "HG.DIAL_CODE")
	private String dialCode;

	/**
	 * Read from the guest row, but unlike dialCode it gets no grid column.
	 */
	@Column(name = "HG.DIAL_NAME")
	private String dialName;

	@GridColumn(label="common_linkIO_mobileNo",width = "100")
	@Column(name = "HG.MOBILE", equalTag = "=")
	private String mobile;

	@GridColumn(width = "150",label="hotel_common_logicalNo")
	private String cardNo;

	@GridColumn(width = "150",label="hotel_common_physicalNo")
	private String physCardNo;
	
	@GridColumn(width = "150",label="hotel_common_state",show=false)
	private String orderId;

	@Column(name = "HSO.ID")
	private String subOrderId;
	
	@Column(name = "HG.ID")
	private String hotelGuestId;
	
//********************************以下为构造函数和get set*******************************************//
	
	public String getId() {
		return id;
	}

	public String getCheckinTimeStr() {
		return checkinTimeStr;
	}

	public String getCheckoutTimeStr() {
		return checkoutTimeStr;
	}

	public Date getCheckinTime() {
		return checkinTime;
	}

	public Date getCheckoutTime() {
		return checkoutTime;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getRoomId() {
		return roomId;
	}
	
	public String getGuestName() {
		return guestName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCertTypeCode() {
		return certTypeCode;
	}

	public String getCertNo() {
		return certNo;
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

	public String getCardNo() {
		return cardNo;
	}

	public String getPhysCardNo() {
		return physCardNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public String getHotelGuestId() {
		return hotelGuestId;
	}

	/**
	 * Each setter assigns one field and returns this, so calls chain on the same record.
	 */
	public HotelRemoteIssueCardRecordItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCheckinTimeStr(String checkinTimeStr) {
		this.checkinTimeStr = checkinTimeStr;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCheckoutTimeStr(String checkoutTimeStr) {
		this.checkoutTimeStr = checkoutTimeStr;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCheckinTime(Date checkinTime) {
		this.checkinTime = checkinTime;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCheckoutTime(Date checkoutTime) {
		this.checkoutTime = checkoutTime;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}
	
	public HotelRemoteIssueCardRecordItem setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setDialName(String dialName) {
		this.dialName = dialName;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setPhysCardNo(String physCardNo) {
		this.physCardNo = physCardNo;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public HotelRemoteIssueCardRecordItem setHotelGuestId(String hotelGuestId) {
		this.hotelGuestId = hotelGuestId;
		return this;
	}

	/**
	 * Sets only the id and passes true to BaseItem, whereas the no-argument constructor passes
	 * nothing.
	 */
	public HotelRemoteIssueCardRecordItem(String id) {
		super(true);
		this.id = id;
	}
	
	public HotelRemoteIssueCardRecordItem() {
		super();
	}

	
}
