/*
 * Describes one hotel order row read from HOTEL_ORDER (alias t) left-joined to HOTEL_GUEST (alias
 * g) on the guest id, so the guest's contact and certificate fields sit beside the order's amounts
 * and stay times. The class annotations name the source tables, sort newest first on
 * t.CREATE_TIME, and configure a grid with edit and delete actions. Each field's @Column gives the
 * qualified column it maps to, and @GridColumn, where present, adds a labelled grid column.
 * Setters return this, so values can be chained on one instance.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Because the join is LEFT, an order whose GUEST_ID matches no guest row still appears, with every
 * g.* field (guestPin, name, lastName, certificate, mobile, dial and email) left null.
 */
@From(after = "HOTEL_ORDER t LEFT JOIN HOTEL_GUEST g ON g.ID = t.GUEST_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField="id",winHeight=400,winWidth=600,
operates = { @GridOperate(type = "edit", permission = "hotel:order:edit", url = "/hotelOrder.do?edit", label = "编辑"),
@GridOperate(type = "del", permission = "hotel:order:del", url = "/hotelOrder.do?delete", label = "删除")})
@SuppressWarnings("serial")
public class HotelOrderItem extends BaseItem {
	// The order's primary key; it backs the checkbox column and is the idField named in
	// @GridConfig.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "t.ORDER_NUMBER")
	private String orderNumber;

	// Maps to the order's GUEST_ID, not to the guest's PIN; guestPin below reads g.PIN, and both
	// grid columns use the same label key.
	@Column(name = "t.GUEST_ID")
	@GridColumn(label="hotel_printingBill_guestID")
	private String pin;
	
	@Column(name = "g.PIN")
	@GridColumn(label="hotel_printingBill_guestID")
	private String guestPin;

	@Column(name = "g.NAME")
	@GridColumn(label = "hotel_common_guestName")
	private String name;
	
	// This grid column appears only when #language!='zh_CN' holds, so under zh_CN the name column
	// is the only name shown.
	@Column(name="g.LASTNAME")
	@GridColumn(label="pers_person_lastName",showExpression="#language!='zh_CN'")
	private String lastName;

	@Column(name = "t.GUEST_TYPE")
	@GridColumn(label="hotel_dictionary_checkinObjectType")
	private Short guestType;

	@Column(name="t.GUEST_COUNT")
	@GridColumn(label="hotel_reception_guestCount")
	private Short guestCount;

	// The certificate, mobile, dial and email fields below are read from the guest row but have no
	// @GridColumn, so they travel with the item without a grid column.
	@Column(name = "g.CERT_TYPECODE")
	private String guestCertTypeCode;

	@Column(name = "g.CERT_NO")
	private String guestCertNo;

	@Column(name = "g.MOBILE")
	private String guestMobile;

	@Column(name = "g.DIAL_CODE")
	private String guestDialCode;

	@Column(name = "g.DIAL_NAME")
	private String guestDialName;

	@Column(name = "g.EMAIL")
	private String email;

	@Column(name = "t.DEPOSIT")
	@GridColumn(label="hotel_roomType_depositAmount")
	private Double deposit;

	@Column(name = "t.DISCOUNT")
	@GridColumn(label="hotel_order_discount")
	private Double discount;

	@Column(name = "t.AMOUNTPAYABLE")
	@GridColumn(label="hotel_reception_haveRoomCharge")
	private Double amountPayable;

	// Mapped like deposit, discount and amountPayable, but with no grid column.
	@Column(name = "t.PREPAYABLE")
	private Double prePayable;

	// t.CHECKIN_TIME is mapped twice: here as a Date shown in the grid, and below as
	// checkinTimeStr, a String with no grid column; t.CHECKOUT_TIME is paired the same way.
	@Column(name = "t.CHECKIN_TIME")
	@GridColumn(label="hotel_common_arrivalTime")
	private Date checkinTime;

	@Column(name = "t.CHECKIN_TIME")
	private String checkinTimeStr;

	@Column(name = "t.CHECKOUT_TIME")
	@GridColumn(label="hotel_common_checkoutTime")
	private Date checkoutTime;

	@Column(name = "t.CHECKOUT_TIME")
	private String checkoutTimeStr;

	@Column(name = "t.REMARK")
	@GridColumn(label="common_remark")
	private String remark;

	public String getId() {
		return id;
	}
	
	public String getOrderNumber() {
		return orderNumber;
	}
	
	public String getPin() {
		return pin;
	}
	
	public String getGuestPin() {
		return guestPin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}
	
	public Short getGuestType() {
		return guestType;
	}
	
	public Short getGuestCount() {
		return guestCount;
	}

	public String getGuestCertTypeCode() {
		return guestCertTypeCode;
	}

	public String getGuestCertNo() {
		return guestCertNo;
	}

	public String getGuestMobile() {
		return guestMobile;
	}

	public String getGuestDialCode() {
		return guestDialCode;
	}

	public String getGuestDialName() {
		return guestDialName;
	}
	public String getEmail() {
		return email;
	}
	
	public Double getDeposit() {
		return deposit;
	}
	
	public Double getDiscount() {
		return discount;
	}

	public Double getAmountPayable() {
		return amountPayable;
	}

	public Double getPrePayable() {
		return prePayable;
	}

	public Date getCheckinTime() {
		return checkinTime;
	}

	public String getCheckinTimeStr() {
		return checkinTimeStr;
	}

	public Date getCheckoutTime() {
		return checkoutTime;
	}

	public String getCheckoutTimeStr() {
		return checkoutTimeStr;
	}

	public String getRemark() {
		return remark;
	}



	public HotelOrderItem() {
		super();
	}

	public HotelOrderItem(Boolean equals) {
		super(equals);
	}

	// Sets only the id and passes true to BaseItem, the same flag HotelOrderItem(Boolean.TRUE)
	// would forward.
	public HotelOrderItem(String id) {
		super(true);
		this.id = id;
	}

	// Each setter assigns its field and returns this, so new
	// HotelOrderItem().setId(a).setOrderNumber(b) fills both fields on one object.
	public HotelOrderItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelOrderItem setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	public HotelOrderItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HotelOrderItem setGuestPin(String guestPin) {
		this.guestPin = guestPin;
		return this;
	}

	public HotelOrderItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelOrderItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HotelOrderItem setGuestType(Short guestType) {
		this.guestType = guestType;
		return this;
	}
	
	public HotelOrderItem setGuestCount(Short guestCount) {
		this.guestCount = guestCount;
		return this;
	}
	
	public HotelOrderItem setGuestCertTypeCode(String guestCertTypeCode) {
		this.guestCertTypeCode = guestCertTypeCode;
		return this;
	}
	
	public HotelOrderItem setGuestCertNo(String guestCertNo) {
		this.guestCertNo = guestCertNo;
		return this;
	}
	
	public HotelOrderItem setGuestMobile(String guestMobile) {
		this.guestMobile = guestMobile;
		return this;
	}

	public HotelOrderItem setGuestDialCode(String guestDialCode) {
		this.guestDialCode = guestDialCode;
		return this;
	}
	
	public HotelOrderItem setGuestDialName(String guestDialName) {
		this.guestDialName = guestDialName;
		return this;
	}

	public HotelOrderItem setEmail(String email) {
		this.email = email;
		return this;
	}
	
	public HotelOrderItem setDeposit(Double deposit) {
		this.deposit = deposit;
		return this;
	}
	
	public HotelOrderItem setDiscount(Double discount) {
		this.discount = discount;
		return this;
	}

	public HotelOrderItem setAmountPayable(Double amountPayable) {
		this.amountPayable = amountPayable;
		return this;
	}

	public HotelOrderItem setPrePayable(Double prePayable) {
		this.prePayable = prePayable;
		return this;
	}

	// setCheckinTime and setCheckinTimeStr fill separate fields that map to the same column;
	// nothing here keeps them in step, so setting one leaves the other unchanged.
	public HotelOrderItem setCheckinTime(Date checkinTime) {
		this.checkinTime = checkinTime;
		return this;
	}
	
	public HotelOrderItem setCheckinTimeStr(String checkinTimeStr) {
		this.checkinTimeStr = checkinTimeStr;
		return this;
	}

	public HotelOrderItem setCheckoutTime(Date checkoutTime) {
		this.checkoutTime = checkoutTime;
		return this;
	}
	
	public HotelOrderItem setCheckoutTimeStr(String checkoutTimeStr) {
		this.checkoutTimeStr = checkoutTimeStr;
		return this;
	}

	public HotelOrderItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
}
