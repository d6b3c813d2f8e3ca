/*
 * Holds a check-in and check-out time pair plus a park time, a last time and a roll flag, all as
 * boxed values. Nothing here derives parkTime or lastTime from the other two times; they stay null
 * until their setters run.
 */
package com.quanetia.zkbiosecurity.park.bean;

public class ParkTime {

    private Long checkInTime;

    private Long checkOutTime;

    private Long parkTime;

    private Long lastTime;

    /**
     * Starts at 0 while every Long field starts null.
     */
    private Short rollFlag = Short.valueOf("0");

    public ParkTime() {
    }

    /**
     * Sets only the two times; parkTime and lastTime remain null and rollFlag keeps its 0.
     */
    public ParkTime(Long checkInTime, Long checkOutTime) {
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
    }

    public Long getCheckInTime() {
        return checkInTime;
    }

    public Long getCheckOutTime() {
        return checkOutTime;
    }

    public Long getParkTime() {
        return parkTime;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public Short getRollFlag() {
        return rollFlag;
    }

    /**
     * Setters return this, so new ParkTime(a, b).setParkTime(c) builds the whole value in one
     * expression.
     */
    public ParkTime setCheckInTime(Long checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkTime setCheckOutTime(Long checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkTime setParkTime(Long parkTime) {
        this.parkTime = parkTime;
        return this;
    }

    public ParkTime setLastTime(Long lastTime) {
        this.lastTime = lastTime;
        return this;
    }

    public ParkTime setRollFlag(Short rollFlag) {
        this.rollFlag = rollFlag;
        return this;
    }

    @Override
    public String toString() {
        return "ParkTime(" +
                "checkInTime=" + getCheckInTime() +
                ", checkOutTime=" + getCheckOutTime() +
                ", parkTime=" + getParkTime() +
                ", lastTime=" + getLastTime() +
                ", rollFlag=" + getRollFlag() +
                ")";
    }
}
