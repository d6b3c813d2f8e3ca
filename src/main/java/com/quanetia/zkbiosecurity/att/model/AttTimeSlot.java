/*
 * Persists one attendance time slot in ATT_TIMESLOT as plain column values: text clock times of
 * length 20 for sign-in, work start, work end and overtime start, minute windows and limits as
 * Short or Integer, on/off switches as Boolean or as short strings, and the break times and shifts
 * it is linked to. The class holds no rules of its own; every setter stores its argument and
 * returns the instance for chaining, and every getter returns the stored value or the live
 * collection. Break times are fetched eagerly with the slot, while shifts load lazily through
 * ATT_SHIFT_TIMESLOT. Fields marked deprecated remain mapped, so they are still read and written.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * 考勤时段
 */
@Entity
@Table(name = "ATT_TIMESLOT")
public class AttTimeSlot extends BaseModel implements Serializable {

    /**
     * Fixed at 1L; changing it breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Short wrapper, so the type can be null and callers that unbox it must check first.
     */
    @Column(name = "PERIOD_TYPE")
    private Short periodType;

    /**
     * Deprecated in Java only; the column mapping stays, so a value set here is still stored and
     * loaded.
     */
    @Deprecated
    @Column(name = "PERIOD_NO", length = 50)
    private String periodNo;

    @Column(name = "PERIOD_NAME", length = 50)
    private String periodName;

    /**
     * Clock times are kept as text of at most 20 characters; nothing in this class parses or
     * validates their format, so a malformed value is saved as given.
     */
    @Column(name = "START_SIGN_IN_TIME", length = 20)
    private String startSignInTime;

    @Column(name = "TO_WORK_TIME", length = 20)
    private String toWorkTime;

    /**
     * Still mapped despite the deprecation, so it keeps its column value on every save.
     */
    @Deprecated
    @Column(name = "END_SIGN_IN_TIME", length = 20)
    private String endSignInTime;

    /**
     * Minutes as a nullable Short; its range tops out at 32767, and a null means no value was set
     * rather than zero.
     */
    @Column(name = "ALLOW_LATE_MINUTES")
    private Short allowLateMinutes;

    /**
     * Because the field name starts with "is" and the accessors are getIsMustSignIn and
     * setIsMustSignIn, bean-based tools see a property named isMustSignIn, not mustSignIn.
     */
    @Column(name = "IS_MUST_SIGN_IN")
    private Boolean isMustSignIn;

    /**
     * Deprecated but still mapped and persisted like the active fields.
     */
    @Deprecated
    @Column(name = "START_SIGN_OFF_TIME", length = 20)
    private String startSignOffTime;

    @Column(name = "OFF_WORK_TIME", length = 20)
    private String offWorkTime;

    /**
     * Unlike endSignInTime, this end time is not deprecated and stays part of the active mapping.
     */
    @Column(name = "END_SIGN_OFF_TIME", length = 20)
    private String endSignOffTime;

    @Column(name = "ALLOW_EARLY_MINUTES")
    private Short allowEarlyMinutes;

    @Column(name = "IS_MUST_SIGN_OFF")
    private Boolean isMustSignOff;

    /**
     * Stored as a Short; the class does not derive it from toWorkTime and offWorkTime, so the two
     * can disagree if callers set them separately.
     */
    @Column(name = "WORKING_HOURS")
    private Short workingHours;

    /**
     * Paired with interSegmentDeduction below; the class stores the flag and the amount
     * independently and does not require one when the other is set.
     */
    @Column(name = "IS_SEGMENT_DEDUCTION")
    private Boolean isSegmentDeduction;

    @Column(name = "INTER_SEGMENT_DEDUCTION")
    private Short interSegmentDeduction;

    /**
     * Deprecated segment boundaries are still mapped, so old values survive load and save.
     */
    @Deprecated
    @Column(name = "START_SEGMENT_TIME", length = 20)
    private String startSegmentTime;

    @Deprecated
    @Column(name = "END_SEGMENT_TIME", length = 20)
    private String endSegmentTime;

    /**
     * Free text capped at 20 characters; its contents are not interpreted here.
     */
    @Column(name = "MARK_WORKING_DAYS", length = 20)
    private String markWorkingDays;

    /**
     * The overtime switches are nullable Boolean, so three states exist: true, false and null when
     * never set.
     */
    @Column(name = "IS_DELAY_COUNT_OVERTIME")
    private Boolean isDelayCountOvertime;

    @Column(name = "START_OVERTIME", length = 20)
    private String startOvertime;

    @Column(name = "IS_ADVANCE_COUNT_OVERTIME")
    private Boolean isAdvanceCountOvertime;

    /**
     * Deprecated but still persisted, so it keeps whatever value was last saved.
     */
    @Deprecated
    @Column(name = "SIGN_IN_ADVANCE_TIME", length = 20)
    private String signInAdvanceTime;

    @Column(name = "IS_POSTPONE_COUNT_OVERTIME")
    private Boolean isPostponeCountOvertime;

    /**
     * The misspelled column name SIGN_OUT_POSPONE_TIME is the actual database name and must be
     * kept when the mapping is edited.
     */
    @Deprecated
    @Column(name = "SIGN_OUT_POSPONE_TIME", length = 20)
    private String signOutPosponeTime;

    //多对多关系映射
    @ManyToMany(targetEntity = AttBreakTime.class, fetch = FetchType.EAGER)
    @JoinTable(name = "ATT_TIMESLOT_BREAKTIME",
            joinColumns = {@JoinColumn(name = "TIMESLOT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = {@JoinColumn(name = "BREAKTIME_ID", referencedColumnName = "ID")})
    private Set<AttBreakTime> attBreakTimeSet = new HashSet<AttBreakTime>();

    /**
     * Nullable Boolean like the other overtime switches; it is stored apart from them and not
     * computed from them.
     */
    @Column(name = "IS_COUNT_OVERTIME")
    private Boolean isCountOvertime;

    @ManyToMany(targetEntity = AttShift.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_SHIFT_TIMESLOT",
            joinColumns = {@JoinColumn(name = "TIMESLOT_ID", referencedColumnName = "ID")},
            inverseJoinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")})
    private Set<AttShift> attShiftSet = new HashSet<AttShift>();

    /**
     * Capped at four characters in the mapped schema.
     */
    @Column(name = "ELASTIC_CAL", length = 4)
    private String elasticCal;

    /**
     * The before/after minute windows around work start and work end are nullable Integers, so
     * unset is distinct from zero.
     */
    @Column(name = "BEFORE_TO_WORK_MINUTES")
    private Integer beforeToWorkMinutes;

    @Column(name = "AFTER_TO_WORK_MINUTES")
    private Integer afterToWorkMinutes;

    @Column(name = "BEFORE_OFF_WORK_MINUTES")
    private Integer beforeOffWorkMinutes;

    @Column(name = "AFTER_OFF_WORK_MINUTES")
    private Integer afterOffWorkMinutes;

    /**
     * Each overtime window comes with a min and a max value further down; the class does not check
     * that min is at most max or that either fits the window.
     */
    @Column(name = "BEFORE_WORK_OVERTIME_MINUTES")
    private Integer beforeWorkOvertimeMinutes;

    @Column(name = "MIN_BEFORE_OVERTIME_MINUTES")
    private Integer minBeforeOvertimeMinutes;

    @Column(name = "AFTER_WORK_OVERTIME_MINUTES")
    private Integer afterWorkOvertimeMinutes;

    @Column(name = "MIN_AFTER_OVERTIME_MINUTES")
    private Integer minAfterOvertimeMinutes;

    /**
     * A switch held as a String with the default length of 255, so comparisons must use the same
     * text values the rest of the program writes.
     */
    @Column(name = "ENABLE_WORKING_HOURS")
    private String enableWorkingHours;

    /**
     * Another string-valued switch, limited to 10 characters.
     */
    @Column(name = "ENABLE_FLEXIBLE_WORK", length = 10)
    private String enableFlexibleWork;

    /**
     * Nullable Integer minute values with no range check here; negative numbers would be stored as
     * given.
     */
    @Column(name = "ADVANCE_WORK_MINUTES")
    private Integer advanceWorkMinutes;

    @Column(name = "DELAYED_WORK_MINUTES")
    private Integer delayedWorkMinutes;

    /**
     * Upper limits on before- and after-work overtime, stored independently of the min values
     * above.
     */
    @Column(name = "MAX_BEFORE_OVERTIME_MINUTES")
    private Integer maxBeforeOvertimeMinutes;

    @Column(name = "MAX_AFTER_OVERTIME_MINUTES")
    private Integer maxAfterOvertimeMinutes;

    /**
     * 设置器
     */
    public AttTimeSlot setPeriodType(Short periodType) {
        this.periodType = periodType;
        return this;
    }

    @Deprecated
    public AttTimeSlot setPeriodNo(String periodNo) {
        // Still writes the mapped column, so values set through this deprecated setter are
        // persisted.
        this.periodNo = periodNo;
        return this;
    }

    public AttTimeSlot setPeriodName(String periodName) {
        this.periodName = periodName;
        return this;
    }

    public AttTimeSlot setStartSignInTime(String startSignInTime) {
        this.startSignInTime = startSignInTime;
        return this;
    }

    public AttTimeSlot setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
        return this;
    }

    @Deprecated
    public AttTimeSlot setEndSignInTime(String endSignInTime) {
        this.endSignInTime = endSignInTime;
        return this;
    }

    public AttTimeSlot setAllowLateMinutes(Short allowLateMinutes) {
        this.allowLateMinutes = allowLateMinutes;
        return this;
    }

    public AttTimeSlot setIsMustSignIn(Boolean isMustSignIn) {
        // Stores the Boolean as given, including null.
        this.isMustSignIn = isMustSignIn;
        return this;
    }

    @Deprecated
    public AttTimeSlot setStartSignOffTime(String startSignOffTime) {
        this.startSignOffTime = startSignOffTime;
        return this;
    }

    public AttTimeSlot setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
        return this;
    }

    public AttTimeSlot setEndSignOffTime(String endSignOffTime) {
        this.endSignOffTime = endSignOffTime;
        return this;
    }

    public AttTimeSlot setAllowEarlyMinutes(Short allowEarlyMinutes) {
        this.allowEarlyMinutes = allowEarlyMinutes;
        return this;
    }

    public AttTimeSlot setIsMustSignOff(Boolean isMustSignOff) {
        this.isMustSignOff = isMustSignOff;
        return this;
    }

    public AttTimeSlot setWorkingHours(Short workingHours) {
        // Kept as given; a value outside the Short range cannot be passed, and no other limit is
        // applied.
        this.workingHours = workingHours;
        return this;
    }

    public AttTimeSlot setIsSegmentDeduction(Boolean isSegmentDeduction) {
        this.isSegmentDeduction = isSegmentDeduction;
        return this;
    }

    public AttTimeSlot setInterSegmentDeduction(Short interSegmentDeduction) {
        this.interSegmentDeduction = interSegmentDeduction;
        return this;
    }

    @Deprecated
    public AttTimeSlot setStartSegmentTime(String startSegmentTime) {
        this.startSegmentTime = startSegmentTime;
        return this;
    }

    @Deprecated
    public AttTimeSlot setEndSegmentTime(String endSegmentTime) {
        this.endSegmentTime = endSegmentTime;
        return this;
    }

    public AttTimeSlot setMarkWorkingDays(String markWorkingDays) {
        this.markWorkingDays = markWorkingDays;
        return this;
    }

    public AttTimeSlot setIsDelayCountOvertime(Boolean isDelayCountOvertime) {
        this.isDelayCountOvertime = isDelayCountOvertime;
        return this;
    }

    public AttTimeSlot setStartOvertime(String startOvertime) {
        this.startOvertime = startOvertime;
        return this;
    }

    public AttTimeSlot setIsAdvanceCountOvertime(Boolean isAdvanceCountOvertime) {
        this.isAdvanceCountOvertime = isAdvanceCountOvertime;
        return this;
    }

    @Deprecated
    public AttTimeSlot setSignInAdvanceTime(String signInAdvanceTime) {
        this.signInAdvanceTime = signInAdvanceTime;
        return this;
    }

    public AttTimeSlot setIsPostponeCountOvertime(Boolean isPostponeCountOvertime) {
        this.isPostponeCountOvertime = isPostponeCountOvertime;
        return this;
    }

    @Deprecated
    public AttTimeSlot setSignOutPosponeTime(String signOutPosponeTime) {
        this.signOutPosponeTime = signOutPosponeTime;
        return this;
    }

    public AttTimeSlot setIsCountOvertime(Boolean isCountOvertime) {
        this.isCountOvertime = isCountOvertime;
        return this;
    }

    public AttTimeSlot setElasticCal(String elasticCal) {
        this.elasticCal = elasticCal;
        return this;
    }

    public AttTimeSlot setBeforeToWorkMinutes(Integer beforeToWorkMinutes) {
        this.beforeToWorkMinutes = beforeToWorkMinutes;
        return this;
    }

    public AttTimeSlot setAfterToWorkMinutes(Integer afterToWorkMinutes) {
        this.afterToWorkMinutes = afterToWorkMinutes;
        return this;
    }

    public AttTimeSlot setBeforeOffWorkMinutes(Integer beforeOffWorkMinutes) {
        this.beforeOffWorkMinutes = beforeOffWorkMinutes;
        return this;
    }

    public AttTimeSlot setAfterOffWorkMinutes(Integer afterOffWorkMinutes) {
        this.afterOffWorkMinutes = afterOffWorkMinutes;
        return this;
    }

    public AttTimeSlot setBeforeWorkOvertimeMinutes(Integer beforeWorkOvertimeMinutes) {
        this.beforeWorkOvertimeMinutes = beforeWorkOvertimeMinutes;
        return this;
    }

    public AttTimeSlot setMinBeforeOvertimeMinutes(Integer minBeforeOvertimeMinutes) {
        this.minBeforeOvertimeMinutes = minBeforeOvertimeMinutes;
        return this;
    }

    public AttTimeSlot setAfterWorkOvertimeMinutes(Integer afterWorkOvertimeMinutes) {
        this.afterWorkOvertimeMinutes = afterWorkOvertimeMinutes;
        return this;
    }

    public AttTimeSlot setMinAfterOvertimeMinutes(Integer minAfterOvertimeMinutes) {
        this.minAfterOvertimeMinutes = minAfterOvertimeMinutes;
        return this;
    }

    public AttTimeSlot setEnableWorkingHours(String enableWorkingHours) {
        this.enableWorkingHours = enableWorkingHours;
        return this;
    }

    public AttTimeSlot setEnableFlexibleWork(String enableFlexibleWork) {
        this.enableFlexibleWork = enableFlexibleWork;
        return this;
    }

    public AttTimeSlot setAdvanceWorkMinutes(Integer advanceWorkMinutes) {
        this.advanceWorkMinutes = advanceWorkMinutes;
        return this;
    }

    public AttTimeSlot setDelayedWorkMinutes(Integer delayedWorkMinutes) {
        this.delayedWorkMinutes = delayedWorkMinutes;
        return this;
    }

    public AttTimeSlot setAttBreakTimeSet(Set<AttBreakTime> attBreakTimeSet) {
        // Replaces the eagerly fetched break-time set with the caller's own instance; it is a
        // HashSet by default, so iteration order is not defined, and null makes the getter return
        // null.
        this.attBreakTimeSet = attBreakTimeSet;
        return this;
    }

    public AttTimeSlot setAttShiftSet(Set<AttShift> attShiftSet) {
        // This side declares the ATT_SHIFT_TIMESLOT join table itself, so the set passed here
        // determines the join rows written on flush.
        this.attShiftSet = attShiftSet;
        return this;
    }

    /**
     * 获取器
     */
    public Short getPeriodType() {
        // Returns the wrapper, which may be null.
        return periodType;
    }

    @Deprecated
    public String getPeriodNo() {
        return periodNo;
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getStartSignInTime() {
        return startSignInTime;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    @Deprecated
    public String getEndSignInTime() {
        return endSignInTime;
    }

    public Short getAllowLateMinutes() {
        return allowLateMinutes;
    }

    public Boolean getIsMustSignIn() {
        return isMustSignIn;
    }

    @Deprecated
    public String getStartSignOffTime() {
        return startSignOffTime;
    }

    public String getOffWorkTime() {
        return offWorkTime;
    }

    public String getEndSignOffTime() {
        return endSignOffTime;
    }

    public Short getAllowEarlyMinutes() {
        return allowEarlyMinutes;
    }

    public Boolean getIsMustSignOff() {
        return isMustSignOff;
    }

    public Short getWorkingHours() {
        return workingHours;
    }

    public Boolean getIsSegmentDeduction() {
        return isSegmentDeduction;
    }

    public Short getInterSegmentDeduction() {
        return interSegmentDeduction;
    }

    @Deprecated
    public String getStartSegmentTime() {
        return startSegmentTime;
    }

    @Deprecated
    public String getEndSegmentTime() {
        return endSegmentTime;
    }

    public String getMarkWorkingDays() {
        return markWorkingDays;
    }

    public Boolean getIsDelayCountOvertime() {
        return isDelayCountOvertime;
    }

    public String getStartOvertime() {
        return startOvertime;
    }

    public Boolean getIsAdvanceCountOvertime() {
        return isAdvanceCountOvertime;
    }

    @Deprecated
    public String getSignInAdvanceTime() {
        return signInAdvanceTime;
    }

    public Boolean getIsPostponeCountOvertime() {
        return isPostponeCountOvertime;
    }

    @Deprecated
    public String getSignOutPosponeTime() {
        return signOutPosponeTime;
    }

    public Boolean getIsCountOvertime() {
        return isCountOvertime;
    }

    public String getElasticCal() {
        return elasticCal;
    }

    public Integer getBeforeToWorkMinutes() {
        return beforeToWorkMinutes;
    }

    public Integer getAfterToWorkMinutes() {
        return afterToWorkMinutes;
    }

    public Integer getBeforeOffWorkMinutes() {
        return beforeOffWorkMinutes;
    }

    public Integer getAfterOffWorkMinutes() {
        return afterOffWorkMinutes;
    }

    public Integer getBeforeWorkOvertimeMinutes() {
        return beforeWorkOvertimeMinutes;
    }

    public Integer getMinBeforeOvertimeMinutes() {
        return minBeforeOvertimeMinutes;
    }

    public Integer getAfterWorkOvertimeMinutes() {
        return afterWorkOvertimeMinutes;
    }

    public Integer getMinAfterOvertimeMinutes() {
        return minAfterOvertimeMinutes;
    }

    public String getEnableWorkingHours() {
        return enableWorkingHours;
    }

    public String getEnableFlexibleWork() {
        return enableFlexibleWork;
    }

    public Integer getAdvanceWorkMinutes() {
        return advanceWorkMinutes;
    }

    public Integer getDelayedWorkMinutes() {
        return delayedWorkMinutes;
    }

    public Set<AttBreakTime> getAttBreakTimeSet() {
        // Live eagerly loaded set; edits through it change ATT_TIMESLOT_BREAKTIME rows on the next
        // flush.
        return attBreakTimeSet;
    }

    public Set<AttShift> getAttShiftSet() {
        // Live lazily loaded set, read from ATT_SHIFT_TIMESLOT on first access, which needs an
        // open persistence context.
        return attShiftSet;
    }

    public AttTimeSlot setMaxBeforeOvertimeMinutes(Integer maxBeforeOvertimeMinutes) {
        // No check that this value is at least minBeforeOvertimeMinutes.
        this.maxBeforeOvertimeMinutes = maxBeforeOvertimeMinutes;
        return this;
    }

    public Integer getMaxBeforeOvertimeMinutes() {
        return maxBeforeOvertimeMinutes;
    }

    public AttTimeSlot setMaxAfterOvertimeMinutes(Integer maxAfterOvertimeMinutes) {
        // No check against minAfterOvertimeMinutes either; both limits are stored as given.
        this.maxAfterOvertimeMinutes = maxAfterOvertimeMinutes;
        return this;
    }

    public Integer getMaxAfterOvertimeMinutes() {
        return maxAfterOvertimeMinutes;
    }
}
