/*
 * Holds one overtime entry: an id, a Short sign code, and start and end date-times as strings. It
 * has plain getters and setters and no toString override.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;

public class AttOvertimeBO
implements Serializable {
    private String id;
    /**
     * This field is a Short that starts null, while AttTimeSlotBO keeps a field with the same name
     * as an Integer that starts at 0. Copying a value across needs a null check.
     */
    private Short overtimeSign;
    private String startDateTime;
    private String endDateTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setOvertimeSign(Short overtimeSign) {
        this.overtimeSign = overtimeSign;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getId() {
        return this.id;
    }

    public Short getOvertimeSign() {
        return this.overtimeSign;
    }

    public String getStartDateTime() {
        return this.startDateTime;
    }

    public String getEndDateTime() {
        return this.endDateTime;
    }
}
