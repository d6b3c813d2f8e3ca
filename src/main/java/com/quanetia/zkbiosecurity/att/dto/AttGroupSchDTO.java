/*
 * Describes a schedule for one group as a Serializable bean: its own id, a date range, four Short
 * mode codes, the group id and a set of shift entries. It mirrors AttDeptSchDTO field for field,
 * adding only id and using groupId in place of deptId. Setters return this for chaining, and
 * getters hand back the stored references, so the shift set can be changed through getAttShiftSet.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class AttGroupSchDTO implements Serializable {
    /**
     * Serializing an instance also serializes every element of attShiftSet, so each element must
     * itself be Serializable or writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private Date startDate;
    private Date endDate;
    private Short scheduleType;
    private Short attendanceMode;
    private Short overtimeMode;
    private Short overtimeRemark;
    private String groupId;
    /**
     * Defaults to an empty LinkedHashSet that keeps insertion order; passing null to
     * setAttShiftSet replaces it with null.
     */
    private Set<AttShiftCalDTO> attShiftSet = new LinkedHashSet();

    public AttGroupSchDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttGroupSchDTO setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttGroupSchDTO setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttGroupSchDTO setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttGroupSchDTO setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
        return this;
    }

    public AttGroupSchDTO setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
        return this;
    }

    public AttGroupSchDTO setOvertimeRemark(Short overtimeRemark) {
        this.overtimeRemark = overtimeRemark;
        return this;
    }

    public AttGroupSchDTO setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AttGroupSchDTO setAttShiftSet(Set<AttShiftCalDTO> attShiftSet) {
        this.attShiftSet = attShiftSet;
        return this;
    }

    public String getId() {
        return this.id;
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

    public String getGroupId() {
        return this.groupId;
    }

    public Set<AttShiftCalDTO> getAttShiftSet() {
        return this.attShiftSet;
    }
}
