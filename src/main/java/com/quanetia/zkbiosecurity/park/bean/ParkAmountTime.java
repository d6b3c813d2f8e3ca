/*
 * Carries check-in and check-out times of day as java.sql.Time, two Long time values, a quotient
 * and remainder pair, and a list size. Each setter returns the same instance, so calls can be
 * chained to fill it.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.sql.Time;

public class ParkAmountTime {
    private Time checkInTime;
    private Time checkOutTime;
    private Long checkInTimeTemp;
    private Long lastTime;
    /**
     * quotient and remainder start at zero, so the no-argument constructor never leaves them null;
     * the time fields do start null.
     */
    private Long quotient = Long.valueOf("0");
    private Long remainder = Long.valueOf("0");
    /**
     * Primitive int, so it reads 0 until setListSize is called and can never be null.
     */
    private int listSize = 0;

    public ParkAmountTime() {
    }

    /**
     * Sets only quotient and remainder, leaving every time field null and listSize at 0. Passing
     * null replaces the zero defaults with null, and the getters then return null.
     */
    public ParkAmountTime(Long quotient, Long remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }

    public Time getCheckInTime() {
        return checkInTime;
    }

    public Time getCheckOutTime() {
        return checkOutTime;
    }

    public Long getCheckInTimeTemp() {
        return checkInTimeTemp;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public Long getQuotient() {
        return quotient;
    }

    public Long getRemainder() {
        return remainder;
    }

    public int getListSize() {
        return listSize;
    }

    public ParkAmountTime setCheckInTime(Time checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkAmountTime setCheckOutTime(Time checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkAmountTime setCheckInTimeTemp(Long checkInTimeTemp) {
        this.checkInTimeTemp = checkInTimeTemp;
        return this;
    }

    public ParkAmountTime setLastTime(Long lastTime) {
        this.lastTime = lastTime;
        return this;
    }

    public ParkAmountTime setQuotient(Long quotient) {
        this.quotient = quotient;
        return this;
    }

    public ParkAmountTime setRemainder(Long remainder) {
        this.remainder = remainder;
        return this;
    }

    public ParkAmountTime setListSize(int listSize) {
        this.listSize = listSize;
        return this;
    }

    @Override
    public String toString() {
        return "ParkAmountTime(checkInTime=" + this.getCheckInTime() + ", checkOutTime=" + this.getCheckOutTime() + ", checkInTimeTemp=" + this.getCheckInTimeTemp() + ", lastTime=" + this.getLastTime() + ", quotient=" + this.getQuotient() + ", remainder=" + this.getRemainder() + ", listSize=" + this.getListSize() + ")";
    }


}
