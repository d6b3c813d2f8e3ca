/*
 * Serializable record of one overtime entry for a person. It holds ids for the record, department
 * and person, the person's pin, a Short overtimeSign, a start and end Date, and a remark. Setters
 * return this so values are filled by chaining, and getters hand back exactly what was stored,
 * with no check on date order or nulls.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttOvertimeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String deptId;

    private String personId;

    private String personPin;

    /**
     * A Short, not an enum, so any value in -32768..32767 or null is accepted; callers decide what
     * each value means.
     */
    private Short overtimeSign;

    /**
     * Holds the same Date object that was passed in; nothing checks that it comes before
     * endDatetime.
     */
    private Date startDatetime;

    private Date endDatetime;

    private String remark;

    public AttOvertimeDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttOvertimeDTO setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttOvertimeDTO setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttOvertimeDTO setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttOvertimeDTO setOvertimeSign(Short overtimeSign) {
        this.overtimeSign = overtimeSign;
        return this;
    }

    public AttOvertimeDTO setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttOvertimeDTO setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttOvertimeDTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Short getOvertimeSign() {
        return overtimeSign;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public String getRemark() {
        return remark;
    }


}
