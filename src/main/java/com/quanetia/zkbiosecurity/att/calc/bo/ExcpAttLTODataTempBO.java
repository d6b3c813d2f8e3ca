/*
 * Holds one temporary time span for a person. It stores the start and end as Long values, next to
 * a leave flag and an overtime sign. All five fields are boxed or object types and start as null.
 * Nothing checks that the end comes after the start.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

public class ExcpAttLTODataTempBO {

    private String personPin;

    /**
     * Unlike ExcpAttLeaveBO, which keeps its times as strings, this bean keeps them as Long
     * numbers.
     */
    private Long startDateTime;

    private Long endDateTime;

    /**
     * A Boolean has three states: null when unset, true and false.
     */
    private Boolean leaveType;

    private Short overtimeSign;

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(Long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setLeaveType(Boolean leaveType) {
        this.leaveType = leaveType;
    }

    public void setOvertimeSign(Short overtimeSign) {
        this.overtimeSign = overtimeSign;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getEndDateTime() {
        return endDateTime;
    }

    public Boolean getLeaveType() {
        return leaveType;
    }

    public Short getOvertimeSign() {
        return overtimeSign;
    }
}
