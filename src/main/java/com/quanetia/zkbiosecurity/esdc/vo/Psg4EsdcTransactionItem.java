/*
 * Value object for one access event, holding a reader id, an optional pin, an event number and
 * name, an event time and a device id. equals, hashCode and toString each cover all six fields, so
 * two items with the same field values count as one in sets and map keys. canEqual lets a subclass
 * opt out of equality with this class while keeping equals symmetric.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.Date;

import org.springframework.lang.Nullable;

public class Psg4EsdcTransactionItem {
    private String readerId;
    @Nullable
    private String pin;
    /**
     * A boxed Short, so the event number can be null. equals and hashCode treat null as a value of
     * its own.
     */
    private Short eventNo;
    private String eventName;
    /**
     * Date is mutable and the setter keeps the caller's instance. Changing that Date after the
     * item is in a hash set or map alters its hash and can make the item hard to find.
     */
    private Date eventTime;
    private String devId;

    public String getReaderId() {
        return readerId;
    }

    @Nullable
    public String getPin() {
        return pin;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getDevId() {
        return devId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public void setPin(@Nullable String pin) {
        this.pin = pin;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Psg4EsdcTransactionItem)) return false;
        final Psg4EsdcTransactionItem other = (Psg4EsdcTransactionItem) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. Without
        // this check, a subclass that overrides canEqual could compare equal one way but not the
        // other.
        if (!other.canEqual((Object) this)) return false;
        final Object this$eventNo = this.getEventNo();
        final Object other$eventNo = other.getEventNo();
        if (this$eventNo == null ? other$eventNo != null : !this$eventNo.equals(other$eventNo)) return false;
        final Object this$readerId = this.getReaderId();
        final Object other$readerId = other.getReaderId();
        if (this$readerId == null ? other$readerId != null : !this$readerId.equals(other$readerId)) return false;
        final Object this$pin = this.getPin();
        final Object other$pin = other.getPin();
        if (this$pin == null ? other$pin != null : !this$pin.equals(other$pin)) return false;
        final Object this$eventName = this.getEventName();
        final Object other$eventName = other.getEventName();
        if (this$eventName == null ? other$eventName != null : !this$eventName.equals(other$eventName)) return false;
        final Object this$eventTime = this.getEventTime();
        final Object other$eventTime = other.getEventTime();
        if (this$eventTime == null ? other$eventTime != null : !this$eventTime.equals(other$eventTime)) return false;
        final Object this$devId = this.getDevId();
        final Object other$devId = other.getDevId();
        if (this$devId == null ? other$devId != null : !this$devId.equals(other$devId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Psg4EsdcTransactionItem;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal items always hash equally. For example,
        // with every field null the first step gives 1*59+43 = 102, and after the sixth step int
        // overflow wraps the result to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $eventNo = this.getEventNo();
        result = result * PRIME + ($eventNo == null ? 43 : $eventNo.hashCode());
        final Object $readerId = this.getReaderId();
        result = result * PRIME + ($readerId == null ? 43 : $readerId.hashCode());
        final Object $pin = this.getPin();
        result = result * PRIME + ($pin == null ? 43 : $pin.hashCode());
        final Object $eventName = this.getEventName();
        result = result * PRIME + ($eventName == null ? 43 : $eventName.hashCode());
        final Object $eventTime = this.getEventTime();
        result = result * PRIME + ($eventTime == null ? 43 : $eventTime.hashCode());
        final Object $devId = this.getDevId();
        result = result * PRIME + ($devId == null ? 43 : $devId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", eventTime prints through Date.toString, and pin is written
        // out in full.
        return "Psg4EsdcTransactionItem(readerId=" + this.getReaderId() + ", pin=" + this.getPin() + ", eventNo=" + this.getEventNo() + ", eventName=" + this.getEventName() + ", eventTime=" + this.getEventTime() + ", devId=" + this.getDevId() + ")";
    }
}
