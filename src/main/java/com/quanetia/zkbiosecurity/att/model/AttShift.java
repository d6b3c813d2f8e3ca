/*
 * Maps a shift definition in ATT_SHIFT as a JPA entity: its number, name, colour, cycle settings,
 * start date and coded modes. It also holds five many-to-many links, to time slots and to group,
 * department, person and temporary schedules. Each link goes through its own join table, whose
 * SHIFT_ID column refers to this table's ID and whose other column refers to the target's ID. The
 * link sets start empty, load lazily, and are handed out and replaced directly through getters and
 * setters, so callers edit them in place. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_SHIFT")
public class AttShift extends BaseModel implements Serializable {

    /**
     * Fixed serialization version for shift instances, so added or removed fields do not make
     * stored streams incompatible.
     */
    private static final long serialVersionUID = 1L;

    //班次类型
    @Column(name = "SHIFT_TYPE")
    private Short shiftType;

    //班次编号
    @Column(name = "SHIFT_NO", length = 50)
    private String shiftNo;

    /**
     * Shift name, capped at 50 characters like SHIFT_NO.
     */
    @Column(name = "SHIFT_NAME", length = 50)
    private String shiftName;

    //班次显示颜色
    @Column(name = "SHIFT_COLOR")
    private String shiftColor;

    //周期单位
    @Column(name = "PERIODIC_UNIT")
    private Short periodicUnit;

    //周期数
    @Column(name = "PERIOD_NUMBER")
    private Short periodNumber;

    //开始日期
    @Column(name = "START_DATE")
    private Date startDate;

    //班次是否只在当月排班
    @Column(name = "IS_SHIFT_WITHIN_MONTH")
    private Boolean isShiftWithinMonth;

    //时间段详情ID
    @Column(name = "TIME_SLOT_DETAIL_IDS")
    @Lob
    private String timeSlotDetailIds;

    //考勤方式
    @Column(name = "ATTENDANCE_MODE")
    private Short attendanceMode;

    //加班方式
    @Column(name = "OVERTIME_MODE")
    private Short overtimeMode;

    //加班标记
    @Column(name = "OVERTIME_SIGN")
    private Short overtimeSign;

    /**
     * With no mappedBy given, this side owns the link, so adding or removing elements here is what
     * writes or deletes ATT_SHIFT_TIMESLOT rows when the shift is saved. LAZY means the slots are
     * read on first access, not together with the shift. The set starts as an empty HashSet, so a
     * new shift returns an empty set, not null.
     */
    @ManyToMany(targetEntity = AttTimeSlot.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_SHIFT_TIMESLOT",
            joinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = { @JoinColumn(name = "TIMESLOT_ID", referencedColumnName = "ID")})
    private Set<AttTimeSlot> attTimeSlotSet = new HashSet<>();

    /**
     * Links to group schedules through ATT_GROUPSCH_SHIFT, using the same lazy, owning, initially
     * empty mapping as the time slot set.
     */
    @ManyToMany(targetEntity = AttGroupSch.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_GROUPSCH_SHIFT",
            joinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = { @JoinColumn(name = "GROUPSCH_ID", referencedColumnName = "ID")})
    private Set<AttGroupSch> attGroupSchSet = new HashSet<>();

    /**
     * Links to department schedules through ATT_DEPTSCH_SHIFT, mapped the same way as the other
     * link sets.
     */
    @ManyToMany(targetEntity = AttDeptSch.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_DEPTSCH_SHIFT",
            joinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = { @JoinColumn(name = "DEPTSCH_ID", referencedColumnName = "ID")})
    private Set<AttDeptSch> attDeptSchSet = new HashSet<>();

    /**
     * Links to person schedules through ATT_PERSONSCH_SHIFT, mapped the same way as the other link
     * sets.
     */
    @ManyToMany(targetEntity = AttPersonSch.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_PERSONSCH_SHIFT",
            joinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = { @JoinColumn(name = "PERSONSCH_ID", referencedColumnName = "ID")})
    private Set<AttPersonSch> attPersonSchSet = new HashSet<>();

    /**
     * Links to temporary schedules through ATT_TEMPSCH_SHIFT, mapped the same way as the other
     * link sets.
     */
    @ManyToMany(targetEntity = AttTempSch.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_TEMPSCH_SHIFT",
            joinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = { @JoinColumn(name = "TEMPSCH_ID", referencedColumnName = "ID")})
    private Set<AttTempSch> attTempSchSet = new HashSet<>();

    /**
     * The Java name differs from the column SHIFT_WORKTYPE, so entity queries use workType while
     * native SQL uses the column name.
     */
    @Column(name = "SHIFT_WORKTYPE")
    private String workType;

    /**
     * Limited to 4 characters by the column length, which this class does not check.
     */
    @Column(name = "PERIOD_START_MODE", length = 4)
    private String periodStartMode;

    /**
     * No-argument constructor used by JPA. The five link sets are already empty and the other
     * fields are null.
     */
    public AttShift() {
    }

    public AttShift setShiftType(Short shiftType) {
        this.shiftType = shiftType;
        return this;
    }

    public AttShift setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttShift setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttShift setShiftColor(String shiftColor) {
        this.shiftColor = shiftColor;
        return this;
    }

    public AttShift setPeriodicUnit(Short periodicUnit) {
        this.periodicUnit = periodicUnit;
        return this;
    }

    public AttShift setPeriodNumber(Short periodNumber) {
        this.periodNumber = periodNumber;
        return this;
    }

    public AttShift setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Uses the Boolean wrapper, so null is a third state beside true and false, and
     * getIsShiftWithinMonth returns it unchanged.
     */
    public AttShift setIsShiftWithinMonth(Boolean isShiftWithinMonth) {
        this.isShiftWithinMonth = isShiftWithinMonth;
        return this;
    }

    public AttShift setTimeSlotDetailIds(String timeSlotDetailIds) {
        this.timeSlotDetailIds = timeSlotDetailIds;
        return this;
    }

    public AttShift setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
        return this;
    }

    public AttShift setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
        return this;
    }

    public AttShift setOvertimeSign(Short overtimeSign) {
        this.overtimeSign = overtimeSign;
        return this;
    }

    /**
     * Replaces the set reference, not its contents. Passing null makes getAttTimeSlotSet return
     * null and drops the empty-set default.
     */
    public AttShift setAttTimeSlotSet(Set<AttTimeSlot> attTimeSlotSet) {
        this.attTimeSlotSet = attTimeSlotSet;
        return this;
    }

    public AttShift setAttGroupSchSet(Set<AttGroupSch> attGroupSchSet) {
        this.attGroupSchSet = attGroupSchSet;
        return this;
    }

    public AttShift setAttDeptSchSet(Set<AttDeptSch> attDeptSchSet) {
        this.attDeptSchSet = attDeptSchSet;
        return this;
    }

    public AttShift setAttPersonSchSet(Set<AttPersonSch> attPersonSchSet) {
        this.attPersonSchSet = attPersonSchSet;
        return this;
    }

    public AttShift setAttTempSchSet(Set<AttTempSch> attTempSchSet) {
        this.attTempSchSet = attTempSchSet;
        return this;
    }

    public AttShift setWorkType(String workType) {
        this.workType = workType;
        return this;
    }

    public Short getShiftType() {
        return shiftType;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getShiftColor() {
        return shiftColor;
    }

    public Short getPeriodicUnit() {
        return periodicUnit;
    }

    public Short getPeriodNumber() {
        return periodNumber;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Boolean getIsShiftWithinMonth() {
        return isShiftWithinMonth;
    }

    public String getTimeSlotDetailIds() {
        return timeSlotDetailIds;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    public Short getOvertimeMode() {
        return overtimeMode;
    }

    public Short getOvertimeSign() {
        return overtimeSign;
    }

    /**
     * Returns the live set, so adding to or removing from it changes this shift's links directly.
     */
    public Set<AttTimeSlot> getAttTimeSlotSet() {
        return attTimeSlotSet;
    }

    public Set<AttGroupSch> getAttGroupSchSet() {
        return attGroupSchSet;
    }

    public Set<AttDeptSch> getAttDeptSchSet() {
        return attDeptSchSet;
    }

    public Set<AttPersonSch> getAttPersonSchSet() {
        return attPersonSchSet;
    }

    public Set<AttTempSch> getAttTempSchSet() {
        return attTempSchSet;
    }

    public String getWorkType() {
        return workType;
    }

    public AttShift setPeriodStartMode(String periodStartMode) {
        this.periodStartMode = periodStartMode;
        return this;
    }

    public String getPeriodStartMode() {
        return periodStartMode;
    }
}
