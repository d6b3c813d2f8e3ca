/*
 * Pairs a leave type number with a Boolean deduct flag, under the same field names that AttLeaveBO
 * uses. The class is Serializable.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

import java.io.Serializable;

public class AttLeaveTypeBO
implements Serializable {
    private String leaveTypeNo;
    /**
     * The flag stays null until it is set.
     */
    private Boolean isDeductWorkLong;

    public void setLeaveTypeNo(String leaveTypeNo) {
        this.leaveTypeNo = leaveTypeNo;
    }

    public void setIsDeductWorkLong(Boolean isDeductWorkLong) {
        this.isDeductWorkLong = isDeductWorkLong;
    }

    public String getLeaveTypeNo() {
        return this.leaveTypeNo;
    }

    public Boolean getIsDeductWorkLong() {
        return this.isDeductWorkLong;
    }
}
