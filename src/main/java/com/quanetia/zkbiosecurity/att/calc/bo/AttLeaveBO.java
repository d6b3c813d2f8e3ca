/*
 * Records one leave entry: an id, a leave type number, a Boolean flag named isDeductWorkLong, and
 * start and end date-times held as strings. It is Serializable, and its toString prints all five
 * fields.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;

public class AttLeaveBO
implements Serializable {
    private String id;
    private String leaveTypeNo;
    /**
     * The flag is a boxed Boolean, so it can be true, false, or null while unset.
     * Boolean.TRUE.equals(getIsDeductWorkLong()) treats null as false without throwing a
     * NullPointerException.
     */
    private Boolean isDeductWorkLong;
    /**
     * Both date-times are unparsed strings, and this class does not check that the end comes after
     * the start.
     */
    private String startDateTime;
    private String endDateTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaveTypeNo(String leaveTypeNo) {
        this.leaveTypeNo = leaveTypeNo;
    }

    public void setIsDeductWorkLong(Boolean isDeductWorkLong) {
        this.isDeductWorkLong = isDeductWorkLong;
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

    public String getLeaveTypeNo() {
        return this.leaveTypeNo;
    }

    public Boolean getIsDeductWorkLong() {
        return this.isDeductWorkLong;
    }

    public String getStartDateTime() {
        return this.startDateTime;
    }

    public String getEndDateTime() {
        return this.endDateTime;
    }

    public String toString() {
        return "AttLeaveBO(id="
                + this.getId()
                + ", leaveTypeNo="
                + this.getLeaveTypeNo()
                + ", isDeductWorkLong="
                + this.getIsDeductWorkLong()
                + ", startDateTime="
                + this.getStartDateTime()
                + ", endDateTime="
                + this.getEndDateTime()
                + ")";
    }
}
