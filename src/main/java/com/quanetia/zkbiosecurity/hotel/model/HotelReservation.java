/*
 * Persists one reservation as a JPA entity in HOTEL_RESERVATION: who booked it (a guest, a tour
 * group, a company), how and when it was booked, its status codes, the planned stay window and the
 * rooms asked for. The room id, type and number are kept as large text columns rather than as
 * relations, so room data is stored as strings and not as foreign keys to HotelRoom. Every setter
 * returns this so a reservation can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HOTEL_RESERVATION")
public class HotelReservation extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Neither this guest link nor the tour group link is declared non-nullable, so a reservation
     * may carry either one, both or neither.
     */
    @ManyToOne
    @JoinColumn(name = "GUEST_ID")
    private HotelGuest hotelGuest;

    /**
     * The only column in this entity declared nullable = false, so a uuid must be set before the
     * row is written.
     */
    @Column(name = "UUID",nullable = false)
    private String uuid;
    @ManyToOne
    @JoinColumn(name = "TOURGROUP_ID")
    private HotelTourGroup hotelTourGroup;

    @Column(name = "COMPANY",length = 100)
    private String company;

    @Column(name = "RESERVATION_TYPE")
    private Short reservationType;

    /**
     * The field named wayId is stored in column WAY as free text of up to 100 characters, not as a
     * key to another table.
     */
    @Column(name = "WAY",length = 100)
    private String wayId;

    @Column(name = "RESERVATION_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date reservationTime;

    /**
     * Like reservationType, reservationDateType and type, a Short code that this class never
     * checks; any value is stored as given.
     */
    @Column(name = "STATUS")
    private Short status;

    @Column(name = "REMARK",length = 50)
    private String remark;

    @Column(name = "RESERVATION_DATE_TYPE")
    private Short reservationDateType;

    @Column(name = "TYPE")
    private Short type;

    @Column(name = "BED_COUNT")
    private Short bedCount;

    /**
     * Property names here are checkInTime and checkOutTime, while HotelOrder uses checkinTime and
     * checkoutTime for columns of the same names, so queries by property name must use each
     * entity's own spelling.
     */
    @Column(name = "CHECKIN_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkInTime;

    @Column(name = "CHECKOUT_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date checkOutTime;

    /**
     * Stored apart from the stay window; nothing here derives it from check-in and check-out, so a
     * check-in on the 1st and a check-out on the 4th does not set 3 on its own.
     */
    @Column(name = "RESERVATION_DAYS")
    private Integer reservationDays;

    @Column(name = "CUSTOMER_TYPE")
    private String customerType;


    @Column(name = "ROOM_ID")
    @Lob
    private String roomId;

    @Column(name = "ROOM_TYPE")
    @Lob
    private String roomType;

    @Column(name = "ROOM_NUMBER")
    @Lob
    private String roomNumber;

    public HotelGuest getHotelGuest() {
        return hotelGuest;
    }

    public String getUuid() {
        return uuid;
    }

    public HotelTourGroup getHotelTourGroup() {
        return hotelTourGroup;
    }

    public String getCompany() {
        return company;
    }

    public Short getReservationType() {
        return reservationType;
    }

    public String getWayId() {
        return wayId;
    }

    public Date getReservationTime() {
        return reservationTime;
    }

    public Short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public Short getReservationDateType() {
        return reservationDateType;
    }

    public Short getType() {
        return type;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public Date getCheckInTime() {
        return checkInTime;
    }

    public Date getCheckOutTime() {
        return checkOutTime;
    }

    public Integer getReservationDays() {
        return reservationDays;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * Assigns and returns this, as every setter here does, so calls chain, e.g. new
     * HotelReservation().setUuid(u).setStatus(s).
     */
    public HotelReservation setHotelGuest(HotelGuest hotelGuest) {
        this.hotelGuest = hotelGuest;
        return this;
    }

    public HotelReservation setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public HotelReservation setHotelTourGroup(HotelTourGroup hotelTourGroup) {
        this.hotelTourGroup = hotelTourGroup;
        return this;
    }

    public HotelReservation setCompany(String company) {
        this.company = company;
        return this;
    }

    public HotelReservation setReservationType(Short reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public HotelReservation setWayId(String wayId) {
        this.wayId = wayId;
        return this;
    }

    public HotelReservation setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
        return this;
    }

    public HotelReservation setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelReservation setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelReservation setReservationDateType(Short reservationDateType) {
        this.reservationDateType = reservationDateType;
        return this;
    }

    public HotelReservation setType(Short type) {
        this.type = type;
        return this;
    }

    public HotelReservation setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelReservation setCheckInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public HotelReservation setCheckOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    /**
     * Stores the count as given; no check against the check-in and check-out times happens here.
     */
    public HotelReservation setReservationDays(Integer reservationDays) {
        this.reservationDays = reservationDays;
        return this;
    }


    public HotelReservation setCustomerType(String customerType) {
        this.customerType = customerType;
        return this;
    }

    /**
     * Stores the string unchanged; no lookup or check against existing rooms happens in this
     * entity.
     */
    public HotelReservation setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelReservation setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }

    public HotelReservation setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
        return this;
    }
}
