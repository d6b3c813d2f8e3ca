/*
 * Holds one bill for a stay: order identifiers, room and room type by id and name, the guest's
 * names, check-in and check-out timestamps, and the charge amounts. Every field is a plain column
 * with no relation to other entities. The bill therefore keeps the values copied into it even if
 * the room or guest rows change later. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HOTEL_BILLINFORMATION")
public class HotelBillInformation extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Order, sub-order, room and room type references are stored as bare strings, and this mapping
	 * declares no foreign key for them.
	 */
	@Column(name = "ORDER_ID")
	private String orderId;
	@Column(name = "SUBORDER_ID")
	private String subOrderId;
	@Column(name = "ORDER_NUMBER")
	private String orderNumber;
	@Column(name = "ROOM_ID")
	private String roomId;
	@Column(name = "ROOM_NAME",length = 250)
	private String roomName;
	@Column(name = "ROOMTYPE_ID")
	private String roomTypeId;
	@Column(name = "ROOMTYPE_NAME",length = 250)
	private String roomTypeName;
	@Column(name = "FIRST_NAME",length = 250)
	private String firstName;
	@Column(name = "LAST_NAME",length = 250)
	private String lastName;
	/**
	 * Both times use TIMESTAMP, so the time of day is kept along with the date.
	 */
	@Column(name = "CHECKIN_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date checkinTime;
	@Column(name = "CHECKOUT_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date checkoutTime;
	/**
	 * stayDays is stored as given; nothing in this class derives it from checkinTime and
	 * checkoutTime.
	 */
	@Column(name = "STAY_DAYS")
	private Short stayDays;
	/**
	 * checkinType is the only column here declared NOT NULL, so it must be set before the bill is
	 * saved.
	 */
	@Column(name = "CHECKIN_TYPE",nullable = false)
	private Short checkinType;
	/**
	 * Each amount is a Double object, so it stays null until set rather than defaulting to zero.
	 */
	@Column(name = "ROOM_RATE")
	private Double roomRate;
	@Column(name = "OVERTIME_FEES")
	private Double overtimeFees;
	@Column(name = "TAX")
	private Double tax;
	@Column(name = "OTHER_CHARGES")
	private Double otherCharges;
	/**
	 * total is stored as given; nothing here sums roomRate, overtimeFees, tax and otherCharges
	 * into it, so whoever fills the bill must keep it consistent, e.g. 100.0 + 20.0 + 12.0 + 8.0
	 * gives 140.0.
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
	public HotelBillInformation setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}
	public HotelBillInformation setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}
	public HotelBillInformation setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}
	public HotelBillInformation setRoomId(String roomId) {
		this.roomId = roomId;
		return this;
	}
	public HotelBillInformation setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}
	public HotelBillInformation setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}
	public HotelBillInformation setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}
	public HotelBillInformation setFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}
	public HotelBillInformation setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public HotelBillInformation setCheckinTime(Date checkinTime) {
		this.checkinTime = checkinTime;
		return this;
	}
	public HotelBillInformation setCheckoutTime(Date checkoutTime) {
		this.checkoutTime = checkoutTime;
		return this;
	}
	public HotelBillInformation setStayDays(Short stayDays) {
		this.stayDays = stayDays;
		return this;
	}
	public HotelBillInformation setCheckinType(Short checkinType) {
		this.checkinType = checkinType;
		return this;
	}
	public HotelBillInformation setRoomRate(Double roomRate) {
		this.roomRate = roomRate;
		return this;
	}
	public HotelBillInformation setOvertimeFees(Double overtimeFees) {
		this.overtimeFees = overtimeFees;
		return this;
	}
	public HotelBillInformation setTax(Double tax) {
		this.tax = tax;
		return this;
	}
	public HotelBillInformation setOtherCharges(Double otherCharges) {
		this.otherCharges = otherCharges;
		return this;
	}
	public HotelBillInformation setTotal(Double total) {
		this.total = total;
		return this;
	}
	
}
