/*
 * Describes a schedule for one department as a Serializable bean: a date range, four Short mode
 * codes, the department id and a set of shift entries. Setters return this for chaining, and
 * getters return the stored values as they are, including the live shift set. Nothing checks that
 * startDate precedes endDate or that the codes fall in any range.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class AttDeptSchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Date startDate;
    private Date endDate;
    private Short scheduleType;
    private Short attendanceMode;
    private Short overtimeMode;
    private Short overtimeRemark;
    private String deptId;
    /**
     * Starts as an empty LinkedHashSet, so iteration follows insertion order and a fresh instance
     * never returns null here unless setAttShiftSet(null) is called; duplicates are decided by
     * AttShiftCalDTO's equals and hashCode.
     */
    private Set<AttShiftCalDTO> attShiftSet = new LinkedHashSet();

    public AttDeptSchDTO setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttDeptSchDTO setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttDeptSchDTO setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttDeptSchDTO setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
        return this;
    }

    public AttDeptSchDTO setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
        return this;
    }

    public AttDeptSchDTO setOvertimeRemark(Short overtimeRemark) {
        this.overtimeRemark = overtimeRemark;
        return this;
    }

    public AttDeptSchDTO setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * Keeps the given set itself in place of the default one, so later changes the caller makes to
     * it are seen here.
     */
    public AttDeptSchDTO setAttShiftSet(Set<AttShiftCalDTO> attShiftSet) {
        this.attShiftSet = attShiftSet;
        return this;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Short getScheduleType() {
        return this.scheduleType;
    }

    public Short getAttendanceMode() {
        return this.attendanceMode;
    }

    public Short getOvertimeMode() {
        return this.overtimeMode;
    }

    public Short getOvertimeRemark() {
        return this.overtimeRemark;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public Set<AttShiftCalDTO> getAttShiftSet() {
        return this.attShiftSet;
    }
}
