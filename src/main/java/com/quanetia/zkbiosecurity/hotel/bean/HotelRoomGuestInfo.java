/*
 * Carries one room booking record as a mutable bean: order, sub-order and booking identifiers,
 * room and guest identity and contact fields, stay length, check-in and check-out times in both
 * Date and string form, per-room card and guest counts, team name, discount and type codes.
 * Setters store whatever they are given, null included, with no checks or conversions, and nothing
 * ties one field to another. equals, hashCode and toString each read all 24 fields through their
 * getters. Two instances are therefore equal only when every field matches, and a field added
 * later must be added to all three methods to keep them consistent.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import java.util.Date;

/**
 * 预定信息类
 *
 */
public class HotelRoomGuestInfo {
    /** 订单号 */
    private String     orderId;
    /** 子订单号 */
    private String     subOrderId;
    /** 房间号 */
    private String     roomId;
    /** 预定单id */
    private String     bookId;
    /** 房间名 */
    private String     roomName;
    /** 入住人id */
    private String     guestId;
    /** 入住人pin */
    private String     guestPin;
    /** 入住人姓名 */
    private String     guestName;
    /** 房间负责人名字 */
    private String     leaderName;
    /** 电话区号 */
    private String     dialCode;
    /** 入住人电话 */
    private String     guestPhone;
    /** 入住天数 */
    private Short      stayDays;
    /** 入住时间 */
    private Date       checkinTime;
    /** 退房时间 */
    private Date       checkoutTime;
    /**
     * String form of the check-in time, held separately from checkinTime. No method here derives
     * one from the other, so a caller that sets one must also set the other if the two are to
     * agree. Both forms take part in equals and hashCode, so the same Date paired with different
     * strings makes two instances unequal.
     */
    private String     checkinTimeStr;
    /**
     * String counterpart of checkoutTime, kept independent of it in the same way that
     * checkinTimeStr is kept independent of checkinTime.
     */
    private String     checkoutTimeStr;
    
    /** 此房间所有卡数量 */
    private Short      allRoomCardCount;
    /** 此房间所有入住人数量 */
    private Short      allRoomGuestCount;
    /** 房间入住人数量 */
    private Short      guestCount;
    /** 房间卡数量 */
    private Short      cardCount;
    /** 团队所属名称 */
    private String     teamName;
    /** 折扣 */
    private Double     discount;
    /** 入住类型 */
    private Short      checkinType;
    // 预定类型
    public String reservationType;

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getGuestPin() {
        return guestPin;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getGuestPhone() {
        return guestPhone;
    }

    /**
     * Returns the boxed Short as stored, so the result may be null, and unboxing it into a short
     * without a check throws NullPointerException. The same holds for every Short and Double
     * getter in this class, since none of those fields has an initial value.
     */
    public Short getStayDays() {
        return stayDays;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * bean's check-in time and what equals and hashCode see.
     */
    public Date getCheckinTime() {
        return checkinTime;
    }

    public Date getCheckoutTime() {
        return checkoutTime;
    }

    public String getCheckinTimeStr() {
        return checkinTimeStr;
    }

    public String getCheckoutTimeStr() {
        return checkoutTimeStr;
    }

    public Short getAllRoomCardCount() {
        return allRoomCardCount;
    }

    public Short getAllRoomGuestCount() {
        return allRoomGuestCount;
    }

    public Short getGuestCount() {
        return guestCount;
    }

    public Short getCardCount() {
        return cardCount;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * No range is enforced on the discount; any value, negative or above one, is kept exactly as
     * set.
     */
    public Double getDiscount() {
        return discount;
    }

    public Short getCheckinType() {
        return checkinType;
    }

    /**
     * reservationType is declared public, so it can be written directly as well as through
     * setReservationType. equals, hashCode and toString read it through this getter, so both
     * routes give the same result.
     */
    public String getReservationType() {
        return reservationType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setGuestPin(String guestPin) {
        this.guestPin = guestPin;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setGuestPhone(String guestPhone) {
        this.guestPhone = guestPhone;
    }

    public void setStayDays(Short stayDays) {
        this.stayDays = stayDays;
    }

    /**
     * Keeps the caller's Date reference as is, so a later change made through the caller's
     * reference also changes the check-in time seen by equals and hashCode.
     */
    public void setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
    }

    public void setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public void setCheckinTimeStr(String checkinTimeStr) {
        this.checkinTimeStr = checkinTimeStr;
    }

    public void setCheckoutTimeStr(String checkoutTimeStr) {
        this.checkoutTimeStr = checkoutTimeStr;
    }

    public void setAllRoomCardCount(Short allRoomCardCount) {
        this.allRoomCardCount = allRoomCardCount;
    }

    public void setAllRoomGuestCount(Short allRoomGuestCount) {
        this.allRoomGuestCount = allRoomGuestCount;
    }

    public void setGuestCount(Short guestCount) {
        this.guestCount = guestCount;
    }

    public void setCardCount(Short cardCount) {
        this.cardCount = cardCount;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    /**
     * Value equality over all 24 fields. Each field is compared with a null-aware test: two nulls
     * match, a null and a non-null differ, and otherwise the field's own equals decides. The
     * method returns false at the first mismatch, so the order of the checks affects only how much
     * work is done, not the result.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without reading any field, which makes the method reflexive
        // at no cost.
        if (o == this)
            return true;
        // Rejects null and any object that is not this class or a subclass. instanceof is false
        // for null, so no separate null check is needed.
        if (!(o instanceof HotelRoomGuestInfo))
            return false;
        HotelRoomGuestInfo other = (HotelRoomGuestInfo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type will refuse a plain HotelRoomGuestInfo here, so a.equals(b) and
        // b.equals(a) give the same answer across the class boundary.
        if (!other.canEqual(this))
            return false;
        // The same pattern repeats for each field below. Example: stayDays 3 against 3 passes, 3
        // against null fails, and null against null passes. Short.equals also requires the other
        // value to be a Short, which always holds here because both values come from the same
        // getter.
        Object this$stayDays = this.getStayDays();
        Object other$stayDays = other.getStayDays();
        if (this$stayDays == null
                ? other$stayDays != null
                : !this$stayDays.equals(other$stayDays))
            return false;
        Object this$allRoomCardCount = this.getAllRoomCardCount();
        Object other$allRoomCardCount = other.getAllRoomCardCount();
        if (this$allRoomCardCount == null
                ? other$allRoomCardCount != null
                : !this$allRoomCardCount.equals(other$allRoomCardCount))
            return false;
        Object this$allRoomGuestCount = this.getAllRoomGuestCount();
        Object other$allRoomGuestCount = other.getAllRoomGuestCount();
        if (this$allRoomGuestCount == null
                ? other$allRoomGuestCount != null
                : !this$allRoomGuestCount.equals(other$allRoomGuestCount))
            return false;
        Object this$guestCount = this.getGuestCount();
        Object other$guestCount = other.getGuestCount();
        if (this$guestCount == null
                ? other$guestCount != null
                : !this$guestCount.equals(other$guestCount))
            return false;
        Object this$cardCount = this.getCardCount();
        Object other$cardCount = other.getCardCount();
        if (this$cardCount == null
                ? other$cardCount != null
                : !this$cardCount.equals(other$cardCount))
            return false;
        // Double.equals compares the bit patterns of the values, so a discount of 0.0 differs from
        // -0.0 and NaN matches NaN, unlike the == operator on primitive doubles.
        Object this$discount = this.getDiscount();
        Object other$discount = other.getDiscount();
        if (this$discount == null
                ? other$discount != null
                : !this$discount.equals(other$discount))
            return false;
        Object this$checkinType = this.getCheckinType();
        Object other$checkinType = other.getCheckinType();
        if (this$checkinType == null
                ? other$checkinType != null
                : !this$checkinType.equals(other$checkinType))
            return false;
        // String fields compare by exact, case-sensitive content, so "A101" and "a101" differ
        // here, and an empty string is not equal to null.
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null
                ? other$orderId != null
                : !this$orderId.equals(other$orderId))
            return false;
        Object this$subOrderId = this.getSubOrderId();
        Object other$subOrderId = other.getSubOrderId();
        if (this$subOrderId == null
                ? other$subOrderId != null
                : !this$subOrderId.equals(other$subOrderId))
            return false;
        Object this$roomId = this.getRoomId();
        Object other$roomId = other.getRoomId();
        if (this$roomId == null
                ? other$roomId != null
                : !this$roomId.equals(other$roomId))
            return false;
        Object this$bookId = this.getBookId();
        Object other$bookId = other.getBookId();
        if (this$bookId == null
                ? other$bookId != null
                : !this$bookId.equals(other$bookId))
            return false;
        Object this$roomName = this.getRoomName();
        Object other$roomName = other.getRoomName();
        if (this$roomName == null
                ? other$roomName != null
                : !this$roomName.equals(other$roomName))
            return false;
        Object this$guestId = this.getGuestId();
        Object other$guestId = other.getGuestId();
        if (this$guestId == null
                ? other$guestId != null
                : !this$guestId.equals(other$guestId))
            return false;
        Object this$guestPin = this.getGuestPin();
        Object other$guestPin = other.getGuestPin();
        if (this$guestPin == null
                ? other$guestPin != null
                : !this$guestPin.equals(other$guestPin))
            return false;
        Object this$guestName = this.getGuestName();
        Object other$guestName = other.getGuestName();
        if (this$guestName == null
                ? other$guestName != null
                : !this$guestName.equals(other$guestName))
            return false;
        Object this$leaderName = this.getLeaderName();
        Object other$leaderName = other.getLeaderName();
        if (this$leaderName == null
                ? other$leaderName != null
                : !this$leaderName.equals(other$leaderName))
            return false;
        Object this$dialCode = this.getDialCode();
        Object other$dialCode = other.getDialCode();
        if (this$dialCode == null
                ? other$dialCode != null
                : !this$dialCode.equals(other$dialCode))
            return false;
        Object this$guestPhone = this.getGuestPhone();
        Object other$guestPhone = other.getGuestPhone();
        if (this$guestPhone == null
                ? other$guestPhone != null
                : !this$guestPhone.equals(other$guestPhone))
            return false;
        // Date.equals compares the millisecond values from getTime, so two times that display the
        // same but differ by some milliseconds are not equal.
        Object this$checkinTime = this.getCheckinTime();
        Object other$checkinTime = other.getCheckinTime();
        if (this$checkinTime == null
                ? other$checkinTime != null
                : !this$checkinTime.equals(other$checkinTime))
            return false;
        Object this$checkoutTime = this.getCheckoutTime();
        Object other$checkoutTime = other.getCheckoutTime();
        if (this$checkoutTime == null
                ? other$checkoutTime != null
                : !this$checkoutTime.equals(other$checkoutTime))
            return false;
        // The string time fields are compared as plain text on their own, independently of the
        // Date fields checked just above.
        Object this$checkinTimeStr = this.getCheckinTimeStr();
        Object other$checkinTimeStr = other.getCheckinTimeStr();
        if (this$checkinTimeStr == null
                ? other$checkinTimeStr != null
                : !this$checkinTimeStr.equals(other$checkinTimeStr))
            return false;
        Object this$checkoutTimeStr = this.getCheckoutTimeStr();
        Object other$checkoutTimeStr = other.getCheckoutTimeStr();
        if (this$checkoutTimeStr == null
                ? other$checkoutTimeStr != null
                : !this$checkoutTimeStr.equals(other$checkoutTimeStr))
            return false;
        Object this$teamName = this.getTeamName();
        Object other$teamName = other.getTeamName();
        if (this$teamName == null
                ? other$teamName != null
                : !this$teamName.equals(other$teamName))
            return false;
        Object this$reservationType = this.getReservationType();
        Object other$reservationType = other.getReservationType();
        if (this$reservationType == null
                ? other$reservationType != null
                : !this$reservationType.equals(other$reservationType))
            return false;
        // Reached only when every one of the 24 fields has matched.
        return true;
    }

    /**
     * Says which objects this class will be equal to; equals calls it on the other object so that
     * the check runs in both directions. A subclass that adds fields can override it to accept
     * only its own type. Left unchanged, it lets a subclass instance compare equal to this class
     * whenever the shared fields match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof HotelRoomGuestInfo;
    }

    /**
     * Combines the 24 fields in the same order that equals checks them. Each step multiplies the
     * running value by 59 and adds the field's hash, or 43 if the field is null. Objects that are
     * equal under equals therefore always get the same hash, as the contract requires.
     */
    @Override
    public int hashCode() {
        // 59 spreads successive field hashes apart. The constant 43 gives null its own
        // contribution, so a null field adds 43 where an empty string, whose hash is 0, adds
        // nothing.
        final int PRIME = 59;
        int result = 1;
        Object $stayDays = this.getStayDays();
        // Worked start: result begins at 1. With stayDays null it becomes 1*59+43=102; with
        // stayDays 3 (a Short hashes to its value) it becomes 1*59+3=62. The next field multiplies
        // that by 59 again. Java int arithmetic wraps silently once the products pass the int
        // range, so the result may be negative.
        result = result * PRIME
                + ($stayDays == null ? 43 : $stayDays.hashCode());
        Object $allRoomCardCount = this.getAllRoomCardCount();
        result = result * PRIME
                + ($allRoomCardCount == null
                        ? 43
                        : $allRoomCardCount.hashCode());
        Object $allRoomGuestCount = this.getAllRoomGuestCount();
        result = result * PRIME
                + ($allRoomGuestCount == null
                        ? 43
                        : $allRoomGuestCount.hashCode());
        Object $guestCount = this.getGuestCount();
        result = result * PRIME
                + ($guestCount == null ? 43 : $guestCount.hashCode());
        Object $cardCount = this.getCardCount();
        result = result * PRIME
                + ($cardCount == null ? 43 : $cardCount.hashCode());
        Object $discount = this.getDiscount();
        result = result * PRIME
                + ($discount == null ? 43 : $discount.hashCode());
        Object $checkinType = this.getCheckinType();
        result = result * PRIME
                + ($checkinType == null ? 43 : $checkinType.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME
                + ($orderId == null ? 43 : $orderId.hashCode());
        Object $subOrderId = this.getSubOrderId();
        result = result * PRIME
                + ($subOrderId == null ? 43 : $subOrderId.hashCode());
        Object $roomId = this.getRoomId();
        result = result * PRIME
                + ($roomId == null ? 43 : $roomId.hashCode());
        Object $bookId = this.getBookId();
        result = result * PRIME
                + ($bookId == null ? 43 : $bookId.hashCode());
        Object $roomName = this.getRoomName();
        result = result * PRIME
                + ($roomName == null ? 43 : $roomName.hashCode());
        Object $guestId = this.getGuestId();
        result = result * PRIME
                + ($guestId == null ? 43 : $guestId.hashCode());
        Object $guestPin = this.getGuestPin();
        result = result * PRIME
                + ($guestPin == null ? 43 : $guestPin.hashCode());
        Object $guestName = this.getGuestName();
        result = result * PRIME
                + ($guestName == null ? 43 : $guestName.hashCode());
        Object $leaderName = this.getLeaderName();
        result = result * PRIME
                + ($leaderName == null ? 43 : $leaderName.hashCode());
        Object $dialCode = this.getDialCode();
        result = result * PRIME
                + ($dialCode == null ? 43 : $dialCode.hashCode());
        Object $guestPhone = this.getGuestPhone();
        result = result * PRIME
                + ($guestPhone == null ? 43 : $guestPhone.hashCode());
        Object $checkinTime = this.getCheckinTime();
        result = result * PRIME
                + ($checkinTime == null ? 43 : $checkinTime.hashCode());
        Object $checkoutTime = this.getCheckoutTime();
        result = result * PRIME
                + ($checkoutTime == null ? 43 : $checkoutTime.hashCode());
        Object $checkinTimeStr = this.getCheckinTimeStr();
        result = result * PRIME
                + ($checkinTimeStr == null
                        ? 43
                        : $checkinTimeStr.hashCode());
        Object $checkoutTimeStr = this.getCheckoutTimeStr();
        result = result * PRIME
                + ($checkoutTimeStr == null
                        ? 43
                        : $checkoutTimeStr.hashCode());
        Object $teamName = this.getTeamName();
        result = result * PRIME
                + ($teamName == null ? 43 : $teamName.hashCode());
        Object $reservationType = this.getReservationType();
        result = result * PRIME
                + ($reservationType == null
                        ? 43
                        : $reservationType.hashCode());
        // The value depends on the order of the steps above, so reordering them changes the hash
        // values without affecting equals.
        return result;
    }

    /**
     * Builds a one-line text that lists all 24 fields by name in declaration order. Null fields
     * print as null, and the Date fields print through Date.toString, which formats in the JVM
     * default time zone.
     */
    @Override
    public String toString() {
        return "HotelRoomGuestInfo(orderId=" + this.getOrderId()
                + ", subOrderId="
                + this.getSubOrderId()
                + ", roomId="
                + this.getRoomId()
                + ", bookId="
                + this.getBookId()
                + ", roomName="
                + this.getRoomName()
                + ", guestId="
                + this.getGuestId()
                + ", guestPin="
                + this.getGuestPin()
                + ", guestName="
                + this.getGuestName()
                + ", leaderName="
                + this.getLeaderName()
                + ", dialCode="
                + this.getDialCode()
                + ", guestPhone="
                + this.getGuestPhone()
                + ", stayDays="
                + this.getStayDays()
                + ", checkinTime="
                + this.getCheckinTime()
                + ", checkoutTime="
                + this.getCheckoutTime()
                + ", checkinTimeStr="
                + this.getCheckinTimeStr()
                + ", checkoutTimeStr="
                + this.getCheckoutTimeStr()
                + ", allRoomCardCount="
                + this.getAllRoomCardCount()
                + ", allRoomGuestCount="
                + this.getAllRoomGuestCount()
                + ", guestCount="
                + this.getGuestCount()
                + ", cardCount="
                + this.getCardCount()
                + ", teamName="
                + this.getTeamName()
                + ", discount="
                + this.getDiscount()
                + ", checkinType="
                + this.getCheckinType()
                + ", reservationType="
                + this.getReservationType()
                + ")";
    }
}
