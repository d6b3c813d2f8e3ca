/*
 * Describes one work time slot as four strings: an inter-day marker, a slot id, a start-of-work
 * time and an end-of-work time. The bean does no parsing, conversion or validation.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

public class ExcpAttTimeSlotBO {

    /**
     * Kept as a String, not a boolean, so callers must compare its text.
     */
    private String isInterDay;

    private String attTimeSlotId;

    /**
     * A time string that may be before offWorkTime or, for an inter-day slot, fall on the day
     * before it; the bean checks neither.
     */
    private String toWorkTime;

    private String offWorkTime;

    public void setIsInterDay(String isInterDay) {
        this.isInterDay = isInterDay;
    }

    public void setAttTimeSlotId(String attTimeSlotId) {
        this.attTimeSlotId = attTimeSlotId;
    }

    public void setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public String getIsInterDay() {
        return isInterDay;
    }

    public String getAttTimeSlotId() {
        return attTimeSlotId;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }
}
