/*
 * Describes one hotel order row for a listing query and grid. The @From clause reads
 * OFFLINE_HOTEL_ORDER as t and left-joins OFFLINE_HOTEL_GUEST as g on t.GUEST_ID, and @OrderBy
 * lists the newest orders first by t.CREATE_TIME. Order amounts, times and counts come from t,
 * while guest identity and contact details come from g. Edit and delete operations point at
 * /offlineHotelOrder.do under their own permission keys. Three constructors cover a plain item, an
 * explicit BaseItem flag and an id lookup, and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The type Offline hotel order item.
 *
 */
@From(after = "OFFLINE_HOTEL_ORDER t " +
        "LEFT JOIN OFFLINE_HOTEL_GUEST g ON g.ID = t.GUEST_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type="edit", permission = "offlineHotel:order:edit", url = "/offlineHotelOrder.do?edit", label = "编辑"),
		@GridOperate(type="del", permission = "offlineHotel:order:del", url = "/offlineHotelOrder.do?delete", label = "删除") })
public class OfflineHotelOrderItem extends BaseItem {
    // Row key, shown as a 40-wide checkbox column; the String constructor fills it.
    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Order number from t.ORDER_NUMBER, carried without a grid column.
    @Column(name="t.ORDER_NUMBER")
    private String orderNumber;

    // The pin field holds t.GUEST_ID, the key joined to g.ID, while guestPin holds the guest's
    // g.PIN. Both columns share the label key offlineHotel_printingBill_guestID.
    @Column(name="t.GUEST_ID")
    @GridColumn(label = "offlineHotel_printingBill_guestID")
    private String pin;

    @Column(name="g.PIN")
    @GridColumn(label = "offlineHotel_printingBill_guestID")
    private String guestPin;

    // Name and lastName come from the joined guest row. Under the LEFT JOIN, an order whose
    // GUEST_ID matches no guest still appears, with these fields null. The lastName column applies
    // only when #language is not zh_CN.
    @Column(name="g.NAME")
    @GridColumn(label = "offlineHotel_common_guestName")
    private String name;

    @Column(name="g.LASTNAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
    private String lastName;

    // Guest type and guest count are Short values read from the order row itself, not from g.
    @Column(name="t.GUEST_TYPE")
    @GridColumn(label = "offlineHotel_dictionary_checkinObjectType")
    private Short guestType;

    @Column(name="t.GUEST_COUNT")
    @GridColumn(label = "offlineHotel_reception_guestCount")
    private Short guestCount;

    // The guest's certificate, phone, dial code, dial name and email fields from g have no
    // @GridColumn.
    @Column(name="g.CERT_TYPECODE")
    private String guestCertTypeCode;

    @Column(name="g.CERT_NO")
    private String guestCertNo;

    @Column(name="g.MOBILE")
    private String guestMobile;

    @Column(name="g.DIAL_CODE")
    private String guestDialCode;

    @Column(name="g.DIAL_NAME")
    private String guestDialName;

    @Column(name="g.EMAIL")
    private String email;

    // Deposit, discount, amount payable and prepayment are Double values taken as stored; nothing
    // in this item combines them.
    @Column(name="t.DEPOSIT")
    @GridColumn(label = "offlineHotel_roomType_depositAmount")
    private Double deposit;

    @Column(name="t.DISCOUNT")
    @GridColumn(label = "offlineHotel_order_discount")
    private Double discount;

    @Column(name="t.AMOUNTPAYABLE")
    @GridColumn(label = "offlineHotel_reception_haveRoomCharge")
    private Double amountPayable;

    @Column(name="t.PREPAYABLE")
    private Double prePayable;

    @Column(name="t.CHECKIN_TIME")
    @GridColumn(label = "offlineHotel_common_arrivalTime")
    private Date checkinTime;

    // Maps the same t.CHECKIN_TIME column as checkinTime, but as a String with no grid column, so
    // the time is held both as a Date and as a String.
    @Column(name="t.CHECKIN_TIME")
    private String checkinTimeStr;

    @Column(name="t.CHECKOUT_TIME")
    @GridColumn(label = "offlineHotel_common_checkoutTime")
    private Date checkoutTime;

    // Pairs with checkoutTime in the same way that checkinTimeStr pairs with checkinTime.
    @Column(name="t.CHECKOUT_TIME")
    private String checkoutTimeStr;

    @Column(name="t.REMARK")
    @GridColumn(label = "common_remark")
    private String remark;

    // Uses BaseItem's no-argument constructor.
    public OfflineHotelOrderItem() {
    }

	// Passes the caller's useTempColumn flag straight to BaseItem.
	public OfflineHotelOrderItem(Boolean useTempColumn) {
		super(useTempColumn);
	}
	
    // An id lookup, equivalent to new OfflineHotelOrderItem(true).setId(id).
    public OfflineHotelOrderItem(String id){
        super(true);
        this.id = id;
    }
    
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

    // Each setter assigns one field and returns this, so a filter such as new
    // OfflineHotelOrderItem().setPin(guestId).setRemark(r) can be built in one expression.
    public OfflineHotelOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelOrderItem setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public OfflineHotelOrderItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public OfflineHotelOrderItem setGuestPin(String guestPin) {
        this.guestPin = guestPin;
        return this;
    }

    public OfflineHotelOrderItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelOrderItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelOrderItem setGuestType(Short guestType) {
        this.guestType = guestType;
        return this;
    }

    public OfflineHotelOrderItem setGuestCount(Short guestCount) {
        this.guestCount = guestCount;
        return this;
    }

    public OfflineHotelOrderItem setGuestCertTypeCode(String guestCertTypeCode) {
        this.guestCertTypeCode = guestCertTypeCode;
        return this;
    }

    public OfflineHotelOrderItem setGuestCertNo(String guestCertNo) {
        this.guestCertNo = guestCertNo;
        return this;
    }

    public OfflineHotelOrderItem setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
        return this;
    }

    public OfflineHotelOrderItem setGuestDialCode(String guestDialCode) {
        this.guestDialCode = guestDialCode;
        return this;
    }

    public OfflineHotelOrderItem setGuestDialName(String guestDialName) {
        this.guestDialName = guestDialName;
        return this;
    }

    public OfflineHotelOrderItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public OfflineHotelOrderItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public OfflineHotelOrderItem setDiscount(Double discount) {
        this.discount = discount;
        return this;
    }

    public OfflineHotelOrderItem setAmountPayable(Double amountPayable) {
        this.amountPayable = amountPayable;
        return this;
    }

    public OfflineHotelOrderItem setPrePayable(Double prePayable) {
        this.prePayable = prePayable;
        return this;
    }

    public OfflineHotelOrderItem setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelOrderItem setCheckinTimeStr(String checkinTimeStr) {
        this.checkinTimeStr = checkinTimeStr;
        return this;
    }

    public OfflineHotelOrderItem setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelOrderItem setCheckoutTimeStr(String checkoutTimeStr) {
        this.checkoutTimeStr = checkoutTimeStr;
        return this;
    }

    public OfflineHotelOrderItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
