/*
 * Bundles what a room currently holds: a list of guest entries, check-in and check-out times,
 * companion and day counts kept as strings, and the list of card numbers. Every field starts
 * non-null, as an empty string or an empty ArrayList, so a fresh instance can be read and iterated
 * without null checks until a setter stores null. equals, hashCode and toString cover all six
 * fields through their getters.
 */
package com.quanetia.zkbiosecurity.hotel.bean;

import java.util.ArrayList;
import java.util.List;

public class RealtimeInfo {

    /** 1.居住人信息 */
    private List<GuestInfo> guestInfos    = new ArrayList<>();
    /** 2.入住时间 */
    private String          checkInTime   = "";
    /** 3.离开时间 */
    private String          checkOutTime  = "";
    /** 4.同住人数 */
    private String          persNum       = "";
    /** 5.居住天数 */
    private String          daysNum       = "";
    /** 6.当前酒店房间所有卡号 */
    private List<String>    cardNos       = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so adding or removing guests through the result
     * changes this instance and its hashCode.
     */
    public List<GuestInfo> getGuestInfos() {
        return guestInfos;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getPersNum() {
        return persNum;
    }

    public String getDaysNum() {
        return daysNum;
    }

    /**
     * Returns the stored list itself, as getGuestInfos does, so card numbers added to the result
     * land directly in this instance.
     */
    public List<String> getCardNos() {
        return cardNos;
    }

    /**
     * Replaces the list reference. Null is accepted, and equals and hashCode treat it as a null
     * field, but a caller that iterates getGuestInfos would then fail.
     */
    public void setGuestInfos(List<GuestInfo> guestInfos) {
        this.guestInfos = guestInfos;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    /**
     * Counts are held as text and nothing here parses them, so "2" and "02" are different values
     * to equals.
     */
    public void setPersNum(String persNum) {
        this.persNum = persNum;
    }

    public void setDaysNum(String daysNum) {
        this.daysNum = daysNum;
    }

    public void setCardNos(List<String> cardNos) {
        this.cardNos = cardNos;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RealtimeInfo))
            return false;
        RealtimeInfo other = (RealtimeInfo) o;
        if (!other.canEqual(this))
            return false;
        Object this$guestInfos = this.getGuestInfos();
        Object other$guestInfos = other.getGuestInfos();
        // List.equals compares elements pairwise in order, so the same guests in a different order
        // make two instances unequal. Each element's own equals decides whether a pair matches.
        if (this$guestInfos == null
                ? other$guestInfos != null
                : !this$guestInfos.equals(other$guestInfos))
            return false;
        Object this$checkInTime = this.getCheckInTime();
        Object other$checkInTime = other.getCheckInTime();
        if (this$checkInTime == null
                ? other$checkInTime != null
                : !this$checkInTime.equals(other$checkInTime))
            return false;
        Object this$checkOutTime = this.getCheckOutTime();
        Object other$checkOutTime = other.getCheckOutTime();
        if (this$checkOutTime == null
                ? other$checkOutTime != null
                : !this$checkOutTime.equals(other$checkOutTime))
            return false;
        Object this$persNum = this.getPersNum();
        Object other$persNum = other.getPersNum();
        if (this$persNum == null
                ? other$persNum != null
                : !this$persNum.equals(other$persNum))
            return false;
        Object this$daysNum = this.getDaysNum();
        Object other$daysNum = other.getDaysNum();
        if (this$daysNum == null
                ? other$daysNum != null
                : !this$daysNum.equals(other$daysNum))
            return false;
        Object this$cardNos = this.getCardNos();
        Object other$cardNos = other.getCardNos();
        if (this$cardNos == null
                ? other$cardNos != null
                : !this$cardNos.equals(other$cardNos))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RealtimeInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Worked example for a fresh instance: guestInfos is an empty list with hash 1, so result
        // becomes 1*59+1=60. The empty checkInTime string hashes to 0, giving 60*59=3540. Later
        // steps pass the int range and wrap.
        Object $guestInfos = this.getGuestInfos();
        result = result * PRIME
                + ($guestInfos == null ? 43 : $guestInfos.hashCode());
        Object $checkInTime = this.getCheckInTime();
        result = result * PRIME
                + ($checkInTime == null ? 43 : $checkInTime.hashCode());
        Object $checkOutTime = this.getCheckOutTime();
        result = result * PRIME
                + ($checkOutTime == null ? 43 : $checkOutTime.hashCode());
        Object $persNum = this.getPersNum();
        result = result * PRIME
                + ($persNum == null ? 43 : $persNum.hashCode());
        Object $daysNum = this.getDaysNum();
        result = result * PRIME
                + ($daysNum == null ? 43 : $daysNum.hashCode());
        Object $cardNos = this.getCardNos();
        result = result * PRIME
                + ($cardNos == null ? 43 : $cardNos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Both lists print through the list's own toString, and each guest entry prints through
        // its own toString.
        return "RealtimeInfo(guestInfos=" + this.getGuestInfos()
                + ", checkInTime="
                + this.getCheckInTime()
                + ", checkOutTime="
                + this.getCheckOutTime()
                + ", persNum="
                + this.getPersNum()
                + ", daysNum="
                + this.getDaysNum()
                + ", cardNos="
                + this.getCardNos()
                + ")";
    }
}
