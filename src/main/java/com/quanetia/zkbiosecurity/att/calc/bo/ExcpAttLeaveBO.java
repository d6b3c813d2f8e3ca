/*
 * Holds a leave as a Boolean flag plus start and end times. The times are kept as unparsed
 * strings, and nothing checks their order.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;

/**
 * @Description 请假业务实体
 */
public class ExcpAttLeaveBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 2605799651629091695L;

    private Boolean leaveType;

    /**
     * Stored as text; any parsing or format checking must happen where the value is used.
     */
    private String startDateTime;

    private String endDateTime;

    public void setLeaveType(Boolean leaveType) {
        this.leaveType = leaveType;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }


    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Boolean getLeaveType() {
        return leaveType;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
