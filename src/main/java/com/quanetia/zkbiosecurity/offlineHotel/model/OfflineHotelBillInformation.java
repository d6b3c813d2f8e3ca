/*
 * Holds one billing record for a stay: order identifiers, room and guest names, check-in and
 * check-out times, and the separate charges with a total. It declares no relations to other
 * entities, so orders, rooms and room types are referenced only through string columns. Each
 * setter returns the entity so a bill can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "OFFLINE_HOTEL_BILLINFORMATION")
public class OfflineHotelBillInformation extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Order id, sub-order id and order number are independent string columns with no foreign key
     * or unique constraint, so nothing here ties a bill to one order or blocks duplicate bills.
     */
    @Column(name = "ORDER_ID")
    private String orderId;

    @Column(name = "SUBORDER_ID")
    private String subOrderId;

    @Column(name = "ORDER_NUMBER")
    private String orderNumber;

    /**
     * Room and room type are each kept as an id plus a name of up to 250 characters; being plain
     * columns rather than relations, the stored names stay as written when the referenced records
     * change, and the id columns use the default length of 255.
     */
    @Column(name = "ROOM_ID")
    private String roomId;

    @Column(name = "ROOM_NAME", length = 250)
    private String roomName;

    @Column(name = "ROOMTYPE_ID")
    private String roomTypeId;

    @Column(name = "ROOMTYPE_NAME", length = 250)
    private String roomTypeName;

    @Column(name = "FIRST_NAME", length = 250)
    private String firstName;

    @Column(name = "LAST_NAME", length = 250)
    private String lastName;

    /**
     * TIMESTAMP keeps both date and time; nothing in this class relates the two times to each
     * other or to stayDays.
     */
    @Column(name = "CHECKIN_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkinTime;

    @Column(name = "CHECKOUT_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkoutTime;

    /**
     * Stored as given rather than derived from the check-in and check-out times, and a Short tops
     * out at 32767.
     */
    @Column(name = "STAY_DAYS")
    private Short stayDays;

    /**
     * checkinType is the only column declared nullable = false, so it must be set before saving,
     * while every other field may stay null.
     */
    @Column(name = "CHECKIN_TYPE", nullable = false)
    private Short checkinType;

    @Column(name = "ROOM_RATE")
    private Double roomRate;

    @Column(name = "OVERTIME_FEES")
    private Double overtimeFees;

    @Column(name = "TAX")
    private Double tax;

    @Column(name = "OTHER_CHARGES")
    private Double otherCharges;

    /**
     * total is stored independently of the charge fields above: with roomRate 100.0, overtimeFees
     * 20.0, tax 12.0 and otherCharges 8.0, the bill only shows 140.0 if the caller passes that sum
     * to setTotal, and as a Double it carries binary rounding.
     */
    @Column(name = "TOTAL")
    private Double total;

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Date getCheckinTime() {
        return checkinTime;
    }

    public Date getCheckoutTime() {
        return checkoutTime;
    }

    public Short getStayDays() {
        return stayDays;
    }

    public Short getCheckinType() {
        return checkinType;
    }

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

    public Double getTotal() {
        return total;
    }

    public OfflineHotelBillInformation setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OfflineHotelBillInformation setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public OfflineHotelBillInformation setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public OfflineHotelBillInformation setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OfflineHotelBillInformation setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelBillInformation setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
        return this;
    }

    public OfflineHotelBillInformation setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
        return this;
    }

    public OfflineHotelBillInformation setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public OfflineHotelBillInformation setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelBillInformation setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelBillInformation setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelBillInformation setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }

    public OfflineHotelBillInformation setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public OfflineHotelBillInformation setRoomRate(Double roomRate) {
        this.roomRate = roomRate;
        return this;
    }

    public OfflineHotelBillInformation setOvertimeFees(Double overtimeFees) {
        this.overtimeFees = overtimeFees;
        return this;
    }

    public OfflineHotelBillInformation setTax(Double tax) {
        this.tax = tax;
        return this;
    }

    public OfflineHotelBillInformation setOtherCharges(Double otherCharges) {
        this.otherCharges = otherCharges;
        return this;
    }

    public OfflineHotelBillInformation setTotal(Double total) {
        this.total = total;
        return this;
    }
}
