/*
 * Keeps running figures for a rolling charge: remainder, total amount and roll amount start at 0.0
 * and roll count at 0, while the check-in and check-out times stay null until set. plusRollAmount
 * adds to the stored roll amount, while the chained setters replace values outright, so a
 * setRollAmount call made after additions discards them.
 */
package com.quanetia.zkbiosecurity.park.bean;

public class ParkRollingCharge {

    private Double remainder = Double.valueOf("0");

    private Double totalAmount = Double.valueOf("0");

    private Double rollAmount = Double.valueOf("0");

    private Long checkInTime;

    private Long checkOutTime;

    /**
     * Does not change when plusRollAmount runs; only setRollCount updates it.
     */
    private Short rollCount = Short.valueOf("0");


    /**
     * Unboxes both values, adds them and boxes the sum: starting from 0.0, adding 2.5 and then 1.5
     * leaves 4.0. A null argument, or a stored null from setRollAmount(null), throws
     * NullPointerException.
     */
    public void plusRollAmount(Double rollAmount) {
        this.rollAmount += rollAmount;
    }


    public Double getRemainder() {
        return remainder;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getRollAmount() {
        return rollAmount;
    }

    public Long getCheckInTime() {
        return checkInTime;
    }

    public Long getCheckOutTime() {
        return checkOutTime;
    }

    public Short getRollCount() {
        return rollCount;
    }

    public ParkRollingCharge setRemainder(Double remainder) {
        this.remainder = remainder;
        return this;
    }

    public ParkRollingCharge setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public ParkRollingCharge setRollAmount(Double rollAmount) {
        this.rollAmount = rollAmount;
        return this;
    }

    public ParkRollingCharge setCheckInTime(Long checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkRollingCharge setCheckOutTime(Long checkOutTime) {
        this.checkOutTime = checkOutTime;
        return this;
    }

    public ParkRollingCharge setRollCount(Short rollCount) {
        this.rollCount = rollCount;
        return this;
    }

    @Override
    public String toString() {
        return "ParkRollingCharge(" +
                "remainder=" + getRemainder() +
                ", totalAmount=" + getTotalAmount() +
                ", rollAmount=" + getRollAmount() +
                ", checkInTime=" + getCheckInTime() +
                ", checkOutTime=" + getCheckOutTime() +
                ", rollCount=" + getRollCount() +
                ")";
    }
}
