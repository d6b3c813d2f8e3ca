/*
 * Persists one temporary schedule in ATT_TEMPSCH: a start and end date, several Short mode codes,
 * the group, department and person columns it carries, and the shifts and time slots linked to it
 * through the ATT_TEMPSCH_SHIFT and ATT_TEMPSCH_TIMESLOT join tables. Every setter stores its
 * argument and returns the same instance, so several values can be set in one chained expression
 * before saving. Both link sets start empty and are fetched lazily, so their rows are read from
 * the join tables only when first touched, which needs an open persistence context.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * No identifier field is declared in this class, so the ID column that both join tables reference
 * comes from BaseModel.
 */
@Entity
@Table(name = "ATT_TEMPSCH")
public class AttTempSch extends BaseModel implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as given; nothing here checks that the start falls on or before endDate, so a
     * reversed range is saved unchanged.
     */
    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;

    /**
     * The four Short codes below are wrapper types, so each can be null and any caller that
     * unboxes one to short must handle that case first.
     */
    @Column(name = "SCHEDULE_TYPE")
    private Short scheduleType;

    @Column(name = "TEMP_TYPE")
    private Short tempType;

    @Column(name = "ATTENDANCE_MODE")
    private Short attendanceMode;

    @Column(name = "OVERTIME_MODE")
    private Short overtimeMode;

    @Column(name = "OVERTIME_REMARK")
    private Short overtimeRemark;

    /**
     * Group, department and person columns are each capped at 50 characters in the mapped schema,
     * but the setters do no length check, so an over-long value fails only when the database
     * writes it.
     */
    @Column(name = "GROUP_ID", length = 50)
    private String groupId;

    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "PERS_PERSON_ID", length = 50)
    private String personId;

    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin;

    /**
     * No length is given, so this column takes the JPA default string length of 255.
     */
    @Column(name = "SHIFT_WORKTYPE")
    private String workType;

    //多对多关系映射
    @ManyToMany(targetEntity = AttShift.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_TEMPSCH_SHIFT",
            joinColumns = {@JoinColumn(name = "TEMPSCH_ID", referencedColumnName = "ID")},
            inverseJoinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")})
    private Set<AttShift> attShiftSet = new LinkedHashSet<AttShift>();

    /** the time slots of a temporary schedule, as its calendar events give them */
    @ManyToMany(targetEntity = AttTimeSlot.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_TEMPSCH_TIMESLOT",
            joinColumns = {@JoinColumn(name = "TEMPSCH_ID", referencedColumnName = "ID")},
            inverseJoinColumns = {@JoinColumn(name = "TIMESLOT_ID", referencedColumnName = "ID")})
    private Set<AttTimeSlot> attTimeSlotSet = new LinkedHashSet<AttTimeSlot>();

    /**
     * 设置器
     */
    public AttTempSch setStartDate(Date startDate) {
        // Keeps the caller's Date instance itself, so changing that object afterwards also changes
        // this entity's value.
        this.startDate = startDate;
        return this;
    }

    public AttTempSch setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttTempSch setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttTempSch setTempType(Short tempType) {
        this.tempType = tempType;
        return this;
    }

    public AttTempSch setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
        return this;
    }

    public AttTempSch setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
        return this;
    }

    public AttTempSch setOvertimeRemark(Short overtimeRemark) {
        this.overtimeRemark = overtimeRemark;
        return this;
    }

    public AttTempSch setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AttTempSch setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttTempSch setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttTempSch setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTempSch setAttShiftSet(Set<AttShift> attShiftSet) {
        // Replaces the mapped set with the caller's own instance rather than copying into it;
        // passing null makes getAttShiftSet return null instead of an empty set.
        this.attShiftSet = attShiftSet;
        return this;
    }

    /**
     * 获取器
     */
    public Date getStartDate() {
        // Returns the stored Date object, not a copy.
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Short getScheduleType() {
        return scheduleType;
    }

    public Short getTempType() {
        return tempType;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    public Short getOvertimeMode() {
        return overtimeMode;
    }

    public Short getOvertimeRemark() {
        return overtimeRemark;
    }

    public String getGroupId() {
        return groupId;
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

    public Set<AttShift> getAttShiftSet() {
        // Returns the live mapped set, so adding or removing shifts through it changes the
        // ATT_TEMPSCH_SHIFT rows written on the next flush.
        return attShiftSet;
    }

    public AttTempSch setWorkType(String workType) {
        this.workType = workType;
        return this;
    }

    public String getWorkType() {
        return workType;
    }

    public AttTempSch setAttTimeSlotSet(Set<AttTimeSlot> attTimeSlotSet) {
        // Same replacement rule as setAttShiftSet: the caller's set becomes the mapped collection,
        // and null leaves the getter returning null.
        this.attTimeSlotSet = attTimeSlotSet;
        return this;
    }

    public Set<AttTimeSlot> getAttTimeSlotSet() {
        // The live lazily loaded set; edits through it are written to ATT_TEMPSCH_TIMESLOT on
        // flush.
        return attTimeSlotSet;
    }
}
