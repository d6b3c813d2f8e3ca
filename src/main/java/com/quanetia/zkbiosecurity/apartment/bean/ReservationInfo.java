/*
 * Describes a reservation as a nested GuestInfo plus reservation, check-in and check-out times,
 * day count, type and bed count. Hand-written getters and chained setters that return this take
 * the place of the ones Lombok @Data would generate, while @Data still adds equals, hashCode and
 * toString.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import lombok.Data;

@SuppressWarnings("unused")
@Data
public class ReservationInfo {
    /**
     * Null until set, and the setter keeps the reference it is given, so later changes to that
     * GuestInfo object show through here.
     */
    private GuestInfo guestInfo;
    private String reservationTime = "";
    private String checkInTime = "";
    private String checkOutTime = "";
    /**
     * The day count is a string that starts empty, so callers must parse it before doing
     * arithmetic.
     */
    private String daysNum = "";
    private String type;
    /**
     * A boxed Short with no default, so it is null until set and unboxing it unchecked throws
     * NullPointerException.
     */
    private Short bedCount;

    public GuestInfo getGuestInfo() {
        return guestInfo;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getDaysNum() {
        return daysNum;
    }

    public String getType() {
        return type;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public ReservationInfo setGuestInfo(GuestInfo guestInfo) {
        this.guestInfo = guestInfo;
        return this;
    }

    public ReservationInfo setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
        return this;
    }

    public ReservationInfo setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ReservationInfo setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ReservationInfo setDaysNum(String daysNum) {
        this.daysNum = daysNum;
        return this;
    }

    public ReservationInfo setType(String type) {
        this.type = type;
        return this;
    }

    public ReservationInfo setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }
}
