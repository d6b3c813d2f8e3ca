/*
 * Extends HotelCardInfoBean with three more fields: days already lived, an order identifier and a
 * checkout time held as text. equals, hashCode and toString here read only these three fields and
 * never call the super methods or read inherited state. As a result, two instances that differ
 * only in inherited fields compare equal and hash alike.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

public class RegisterInfoBean extends HotelCardInfoBean {
    private Short  livedDays;   // 住了多少天
    private String orderId;
    /**
     * The checkout time is plain text with no parsing or format check, and equals compares it
     * character by character.
     */
    private String checkoutTime;

    public Short getLivedDays() {
        return livedDays;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setLivedDays(Short livedDays) {
        this.livedDays = livedDays;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    /**
     * Uses the same null-aware comparison for each of the three fields, returning false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RegisterInfoBean))
            return false;
        RegisterInfoBean other = (RegisterInfoBean) o;
        if (!other.canEqual(this))
            return false;
        Object this$livedDays = this.getLivedDays();
        Object other$livedDays = other.getLivedDays();
        if (this$livedDays == null
                ? other$livedDays != null
                : !this$livedDays.equals(other$livedDays))
            return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null
                ? other$orderId != null
                : !this$orderId.equals(other$orderId))
            return false;
        Object this$checkoutTime = this.getCheckoutTime();
        Object other$checkoutTime = other.getCheckoutTime();
        if (this$checkoutTime == null
                ? other$checkoutTime != null
                : !this$checkoutTime.equals(other$checkoutTime))
            return false;
        return true;
    }

    /**
     * Accepts only RegisterInfoBean instances and subclasses. equals calls it on the other object,
     * so the type check runs in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RegisterInfoBean;
    }

    @Override
    public int hashCode() {
        // With all three fields null, the result goes 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        Object $livedDays = this.getLivedDays();
        result = result * PRIME
                + ($livedDays == null ? 43 : $livedDays.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME
                + ($orderId == null ? 43 : $orderId.hashCode());
        Object $checkoutTime = this.getCheckoutTime();
        result = result * PRIME
                + ($checkoutTime == null ? 43 : $checkoutTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RegisterInfoBean(livedDays=" + this.getLivedDays()
                + ", orderId="
                + this.getOrderId()
                + ", checkoutTime="
                + this.getCheckoutTime()
                + ")";
    }
}
