/*
 * Holds one row of the ATT_TIMESLOT table, aliased t, as a value object. Each field marked with
 * @Column names the t-prefixed column it is read from, and @GridColumn sets which of those columns
 * a list grid shows, hides, labels or converts. The class-level annotations add the FROM fragment,
 * the order by t.CREATE_TIME descending, and the edit and delete row actions. The constructors
 * fill nothing, only the id, or the 27 older fields at once; the later minute-based fields,
 * breakTimeData and attBreakTimeItems are filled only through their setters. Every setter returns
 * this, so a row can be built in one chained expression, and every getter returns the stored value
 * unchanged, null included.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

@GridConfig(operate = true, idField = "id",
        winHeight = 620, winWidth = 720, minWidth = "180",
        operates = { @GridOperate(type = "custom", permission = "att:timeSlot:edit", click = "editTimeSlot", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "att:timeSlot:del", url = "attTimeSlot.do?del&names=(periodName)", label = "common_op_del") })
@From(after = "ATT_TIMESLOT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AttTimeSlotItem extends BaseItem {
    // Fixed serialization version, so serialized copies keep loading across builds while it is
    // unchanged.
    private static final long serialVersionUID = 1L;

    // Key column whose grid column is the row checkbox, 40 wide, with sort set to "na"; the
    // idField in the class annotation points here.
    @Column(name ="t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Shown through the custom converter showEditTimeSlot rather than as plain text; the
    // "(periodName)" token in the delete url refers to this field.
    @Column(name ="t.PERIOD_NAME")
    @GridColumn(columnType = "custom", label = "common_name", width = "90", convert = "showEditTimeSlot")
    private String periodName;

    // Deprecated but still mapped to t.PERIOD_NO, so it is read with every row and filled by the
    // 27-argument constructor; it has no @GridColumn, so the grid has no column for it.
    @Deprecated
    @Column(name ="t.PERIOD_NO")
    private String periodNo;

    // Stored as a Short code; the format string pairs 0 with the label key att_timeSlot_normalTime
    // and 1 with att_timeSlot_elasticTime, so a row with periodType 1 is labelled with the
    // elastic-time key. Codes other than 0 and 1 have no pair in that string.
    @Column(name ="t.PERIOD_TYPE")
    @GridColumn(label = "att_timeSlot_periodType", width = "120", format = "0=att_timeSlot_normalTime,1=att_timeSlot_elasticTime")
    private Short periodType;

    // Times are kept as strings, not time types, so no parsing or range check happens in this
    // class; whatever text the column holds is what the getter returns.
    @Column(name ="t.START_SIGN_IN_TIME")
    @GridColumn(label = "att_timeSlot_startSignInTime", width = "150")
    private String startSignInTime;

    @Column(name ="t.TO_WORK_TIME")
    @GridColumn(label = "att_timeSlot_toWorkTime", width = "150")
    private String toWorkTime;

    // Deprecated yet still read from t.END_SIGN_IN_TIME; show = false keeps its grid column
    // declared but hidden.
    @Deprecated
    @Column(name ="t.END_SIGN_IN_TIME")
    @GridColumn(label = "att_timeSlot_endSignInTime", show = false)
    private String endSignInTime;

    // A Short wrapper, so a missing value stays null, and unboxing getAllowLateMinutes() into a
    // short in calling code then throws NullPointerException.
    @Column(name ="t.ALLOW_LATE_MINUTES")
    @GridColumn(label = "att_timeSlot_allowLateMinutes", show = false)
    private Short allowLateMinutes;

    // A Boolean wrapper with three states, true, false and null; a test such as if
    // (getIsMustSignIn()) throws on null, while Boolean.TRUE.equals(getIsMustSignIn()) treats null
    // as false.
    @Column(name ="t.IS_MUST_SIGN_IN")
    @GridColumn(label = "att_timeSlot_isMustSignIn", show = false)
    private Boolean isMustSignIn;

    // Deprecated and hidden like endSignInTime, yet still filled from its column and by the
    // 27-argument constructor.
    @Deprecated
    @Column(name ="t.START_SIGN_OFF_TIME")
    @GridColumn(label = "att_timeSlot_startSignOffTime", show = false)
    private String startSignOffTime;

    // Like the other time fields, plain text with no check in this class that it falls after
    // toWorkTime.
    @Column(name ="t.OFF_WORK_TIME")
    @GridColumn(label = "att_timeSlot_offWorkTime", width = "150")
    private String offWorkTime;

    @Column(name ="t.END_SIGN_OFF_TIME")
    @GridColumn(label = "att_timeSlot_endSignOffTime", width = "150")
    private String endSignOffTime;

    // Same Short wrapper rules as allowLateMinutes: null unless set, and unboxing null throws.
    @Column(name ="t.ALLOW_EARLY_MINUTES")
    @GridColumn(label = "att_timeSlot_allowEarlyMinutes", show = false)
    private Short allowEarlyMinutes;

    @Column(name ="t.IS_MUST_SIGN_OFF")
    @GridColumn(label = "att_timeSlot_isMustSignOff", show = false)
    private Boolean isMustSignOff;

    // A Short, so the largest value it can hold is 32767.
    @Column(name ="t.WORKING_HOURS")
    @GridColumn(label = "att_timeSlot_workingHours", width = "150")
    private Short workingHours;

    // Stored apart from interSegmentDeduction; nothing in this class checks one against the other.
    @Column(name ="t.IS_SEGMENT_DEDUCTION")
    @GridColumn(label = "att_timeSlot_isSegmentDeduction", show = false)
    private Boolean isSegmentDeduction;

    @Column(name ="t.INTER_SEGMENT_DEDUCTION")
    @GridColumn(label = "att_timeSlot_interSegmentDeduction", show = false)
    private Short interSegmentDeduction;

    // Deprecated, hidden in the grid, still read from its column and still filled by the
    // 27-argument constructor, as is endSegmentTime below.
    @Deprecated
    @Column(name ="t.START_SEGMENT_TIME")
    @GridColumn(label = "att_timeSlot_startSegmentTime", show = false)
    private String startSegmentTime;

    @Deprecated
    @Column(name ="t.END_SEGMENT_TIME")
    @GridColumn(label = "att_timeSlot_endSegmentTime", show = false)
    private String endSegmentTime;

    // Kept as one String; this class neither parses nor checks its contents.
    @Column(name ="t.MARK_WORKING_DAYS")
    @GridColumn(label = "att_timeSlot_markWorkingDays", show = false)
    private String markWorkingDays;

    // Each overtime flag in this group sits next to a time string, but this class never ties a
    // flag to its time, so a true flag with a null time is stored as given.
    @Column(name ="t.IS_DELAY_COUNT_OVERTIME")
    @GridColumn(label = "att_timeSlot_isDelayCountOvertime", show = false)
    private Boolean isDelayCountOvertime;

    @Column(name ="t.START_OVERTIME")
    @GridColumn(label = "att_timeSlot_startOvertime", show = false)
    private String startOvertime;

    @Column(name ="t.IS_ADVANCE_COUNT_OVERTIME")
    @GridColumn(label = "att_timeSlot_isAdvanceCountOvertime", show = false)
    private Boolean isAdvanceCountOvertime;

    @Column(name ="t.SIGN_IN_ADVANCE_TIME")
    @GridColumn(label = "att_timeSlot_signInAdvanceTime", show = false)
    private String signInAdvanceTime;

    @Column(name ="t.IS_POSTPONE_COUNT_OVERTIME")
    @GridColumn(label = "att_timeSlot_isPostponeCountOvertime", show = false)
    private Boolean isPostponeCountOvertime;

    // The column and field name are spelled SIGN_OUT_POSPONE and signOutPosponeTime, and the
    // getter and setter use the same spelling, so any lookup by name must match it exactly.
    @Column(name ="t.SIGN_OUT_POSPONE_TIME")
    @GridColumn(label = "att_timeSlot_signOutPosponeTime", show = false)
    private String signOutPosponeTime;

    @Column(name ="t.IS_COUNT_OVERTIME")
    @GridColumn(label = "att_timeSlot_isCountOvertime", show = false)
    private Boolean isCountOvertime;

    // This field and the ones below it through maxAfterOvertimeMinutes carry @Column but no
    // @GridColumn, so they are read with each row yet have no grid column; the 27-argument
    // constructor leaves all of them null.
    @Column(name ="t.ELASTIC_CAL")
    private String elasticCal;

    // Integer rather than Short, unlike allowLateMinutes and allowEarlyMinutes, so values cannot
    // be moved between the two groups without a conversion.
    @Column(name ="t.BEFORE_TO_WORK_MINUTES")
    private Integer beforeToWorkMinutes;

    @Column(name ="t.AFTER_TO_WORK_MINUTES")
    private Integer afterToWorkMinutes;

    @Column(name ="t.BEFORE_OFF_WORK_MINUTES")
    private Integer beforeOffWorkMinutes;

    @Column(name ="t.AFTER_OFF_WORK_MINUTES")
    private Integer afterOffWorkMinutes;

    @Column(name ="t.BEFORE_WORK_OVERTIME_MINUTES")
    private Integer beforeWorkOvertimeMinutes;

    @Column(name ="t.MIN_BEFORE_OVERTIME_MINUTES")
    private Integer minBeforeOvertimeMinutes;

    @Column(name ="t.AFTER_WORK_OVERTIME_MINUTES")
    private Integer afterWorkOvertimeMinutes;

    @Column(name ="t.MIN_AFTER_OVERTIME_MINUTES")
    private Integer minAfterOvertimeMinutes;

    // Kept as a String, not a Boolean; no constant in this class says which strings count as
    // enabled.
    @Column(name ="t.ENABLE_WORKING_HOURS")
    private String enableWorkingHours;

    @Column(name ="t.ENABLE_FLEXIBLE_WORK")
    private String enableFlexibleWork;

    @Column(name ="t.ADVANCE_WORK_MINUTES")
    private Integer advanceWorkMinutes;

    @Column(name ="t.DELAYED_WORK_MINUTES")
    private Integer delayedWorkMinutes;

    // Stored apart from the matching min field above; nothing here checks that max is at least
    // min.
    @Column(name ="t.MAX_BEFORE_OVERTIME_MINUTES")
    private Integer maxBeforeOvertimeMinutes;

    @Column(name ="t.MAX_AFTER_OVERTIME_MINUTES")
    private Integer maxAfterOvertimeMinutes;

    // No @Column, so no column fills it from the query; it stays null until setBreakTimeData is
    // called.
    private String breakTimeData;

    // Also without @Column, so the query never fills it; it holds whatever list reference
    // setAttBreakTimeItems was given.
    private List<AttBreakTimeItem> attBreakTimeItems;


    // Leaves every field null and relies on BaseItem's no-argument constructor.
    public AttTimeSlotItem() {

    }

    // Passes flag on to BaseItem and sets no field of its own.
    public AttTimeSlotItem(Boolean flag) {
        super(flag);
    }

    // Calls BaseItem with true before setting id, so the result matches new
    // AttTimeSlotItem(true).setId(id).
    public AttTimeSlotItem(String id) {
        super(true);
        this.id = id;
    }

    // Parameter order differs from field order: periodType comes second, ahead of periodNo and
    // periodName, so swapping the two String arguments periodNo and periodName still compiles but
    // stores each value in the other's field. Unlike the id constructor, it uses BaseItem's
    // no-argument constructor, and it leaves every field from elasticCal down null.
    public AttTimeSlotItem(String id, Short periodType, String periodNo, String periodName, String startSignInTime, String toWorkTime, String endSignInTime,
                           Short allowLateMinutes, Boolean isMustSignIn, String startSignOffTime, String offWorkTime, String endSignOffTime, Short allowEarlyMinutes,
                           Boolean isMustSignOff, Short workingHours, Boolean isSegmentDeduction, Short interSegmentDeduction, String startSegmentTime,
                           String endSegmentTime, String markWorkingDays, Boolean isDelayCountOvertime, String startOvertime, Boolean isAdvanceCountOvertime,
                           String signInAdvanceTime, Boolean isPostponeCountOvertime, String signOutPosponeTime, Boolean isCountOvertime) {
        this.id = id;
        this.periodType = periodType;
        this.periodNo = periodNo;
        this.periodName = periodName;
        this.startSignInTime = startSignInTime;
        this.toWorkTime = toWorkTime;
        this.endSignInTime = endSignInTime;
        this.allowLateMinutes = allowLateMinutes;
        this.isMustSignIn = isMustSignIn;
        this.startSignOffTime = startSignOffTime;
        this.offWorkTime = offWorkTime;
        this.endSignOffTime = endSignOffTime;
        this.allowEarlyMinutes = allowEarlyMinutes;
        this.isMustSignOff = isMustSignOff;
        this.workingHours = workingHours;
        this.isSegmentDeduction = isSegmentDeduction;
        this.interSegmentDeduction = interSegmentDeduction;
        this.startSegmentTime = startSegmentTime;
        this.endSegmentTime = endSegmentTime;
        this.markWorkingDays = markWorkingDays;
        this.isDelayCountOvertime = isDelayCountOvertime;
        this.startOvertime = startOvertime;
        this.isAdvanceCountOvertime = isAdvanceCountOvertime;
        this.signInAdvanceTime = signInAdvanceTime;
        this.isPostponeCountOvertime = isPostponeCountOvertime;
        this.signOutPosponeTime = signOutPosponeTime;
        this.isCountOvertime = isCountOvertime;
    }

    // Each setter assigns and returns this, so new
    // AttTimeSlotItem().setId("a").setPeriodType((short) 1) gives one object with both fields set;
    // no setter validates its value or rejects null.
    public AttTimeSlotItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttTimeSlotItem setPeriodName(String periodName) {
        this.periodName = periodName;
        return this;
    }

    // Deprecated, yet it still writes periodNo, which keeps its column mapping.
    @Deprecated
    public AttTimeSlotItem setPeriodNo(String periodNo) {
        this.periodNo = periodNo;
        return this;
    }

    public AttTimeSlotItem setPeriodType(Short periodType) {
        this.periodType = periodType;
        return this;
    }

    public AttTimeSlotItem setStartSignInTime(String startSignInTime) {
        this.startSignInTime = startSignInTime;
        return this;
    }

    public AttTimeSlotItem setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
        return this;
    }

    @Deprecated
    public AttTimeSlotItem setEndSignInTime(String endSignInTime) {
        this.endSignInTime = endSignInTime;
        return this;
    }

    public AttTimeSlotItem setAllowLateMinutes(Short allowLateMinutes) {
        this.allowLateMinutes = allowLateMinutes;
        return this;
    }

    // The parameter is named mustSignIn, but the setIsMustSignIn and getIsMustSignIn pair is named
    // after the field isMustSignIn, not in the isX() style of a plain boolean getter.
    public AttTimeSlotItem setIsMustSignIn(Boolean mustSignIn) {
        this.isMustSignIn = mustSignIn;
        return this;
    }

    @Deprecated
    public AttTimeSlotItem setStartSignOffTime(String startSignOffTime) {
        this.startSignOffTime = startSignOffTime;
        return this;
    }

    public AttTimeSlotItem setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
        return this;
    }

    public AttTimeSlotItem setEndSignOffTime(String endSignOffTime) {
        this.endSignOffTime = endSignOffTime;
        return this;
    }

    public AttTimeSlotItem setAllowEarlyMinutes(Short allowEarlyMinutes) {
        this.allowEarlyMinutes = allowEarlyMinutes;
        return this;
    }

    public AttTimeSlotItem setIsMustSignOff(Boolean mustSignOff) {
        this.isMustSignOff = mustSignOff;
        return this;
    }

    public AttTimeSlotItem setWorkingHours(Short workingHours) {
        this.workingHours = workingHours;
        return this;
    }

    public AttTimeSlotItem setIsSegmentDeduction(Boolean segmentDeduction) {
        this.isSegmentDeduction = segmentDeduction;
        return this;
    }

    public AttTimeSlotItem setInterSegmentDeduction(Short interSegmentDeduction) {
        this.interSegmentDeduction = interSegmentDeduction;
        return this;
    }

    @Deprecated
    public AttTimeSlotItem setStartSegmentTime(String startSegmentTime) {
        this.startSegmentTime = startSegmentTime;
        return this;
    }

    @Deprecated
    public AttTimeSlotItem setEndSegmentTime(String endSegmentTime) {
        this.endSegmentTime = endSegmentTime;
        return this;
    }

    public AttTimeSlotItem setMarkWorkingDays(String markWorkingDays) {
        this.markWorkingDays = markWorkingDays;
        return this;
    }

    public AttTimeSlotItem setIsDelayCountOvertime(Boolean delayCountOvertime) {
        this.isDelayCountOvertime = delayCountOvertime;
        return this;
    }

    public AttTimeSlotItem setStartOvertime(String startOvertime) {
        this.startOvertime = startOvertime;
        return this;
    }

    public AttTimeSlotItem setIsAdvanceCountOvertime(Boolean advanceCountOvertime) {
        this.isAdvanceCountOvertime = advanceCountOvertime;
        return this;
    }

    public AttTimeSlotItem setSignInAdvanceTime(String signInAdvanceTime) {
        this.signInAdvanceTime = signInAdvanceTime;
        return this;
    }

    public AttTimeSlotItem setIsPostponeCountOvertime(Boolean postponeCountOvertime) {
        this.isPostponeCountOvertime = postponeCountOvertime;
        return this;
    }

    public AttTimeSlotItem setSignOutPosponeTime(String signOutPosponeTime) {
        this.signOutPosponeTime = signOutPosponeTime;
        return this;
    }

    public AttTimeSlotItem setIsCountOvertime(Boolean countOvertime) {
        this.isCountOvertime = countOvertime;
        return this;
    }

    public AttTimeSlotItem setElasticCal(String elasticCal) {
        this.elasticCal = elasticCal;
        return this;
    }

    public AttTimeSlotItem setBeforeToWorkMinutes(Integer beforeToWorkMinutes) {
        this.beforeToWorkMinutes = beforeToWorkMinutes;
        return this;
    }

    public AttTimeSlotItem setAfterToWorkMinutes(Integer afterToWorkMinutes) {
        this.afterToWorkMinutes = afterToWorkMinutes;
        return this;
    }

    public AttTimeSlotItem setBeforeOffWorkMinutes(Integer beforeOffWorkMinutes) {
        this.beforeOffWorkMinutes = beforeOffWorkMinutes;
        return this;
    }

    public AttTimeSlotItem setAfterOffWorkMinutes(Integer afterOffWorkMinutes) {
        this.afterOffWorkMinutes = afterOffWorkMinutes;
        return this;
    }

    public AttTimeSlotItem setBeforeWorkOvertimeMinutes(Integer beforeWorkOvertimeMinutes) {
        this.beforeWorkOvertimeMinutes = beforeWorkOvertimeMinutes;
        return this;
    }

    public AttTimeSlotItem setMinBeforeOvertimeMinutes(Integer minBeforeOvertimeMinutes) {
        this.minBeforeOvertimeMinutes = minBeforeOvertimeMinutes;
        return this;
    }

    public AttTimeSlotItem setAfterWorkOvertimeMinutes(Integer afterWorkOvertimeMinutes) {
        this.afterWorkOvertimeMinutes = afterWorkOvertimeMinutes;
        return this;
    }

    public AttTimeSlotItem setMinAfterOvertimeMinutes(Integer minAfterOvertimeMinutes) {
        this.minAfterOvertimeMinutes = minAfterOvertimeMinutes;
        return this;
    }

    public AttTimeSlotItem setEnableWorkingHours(String enableWorkingHours) {
        this.enableWorkingHours = enableWorkingHours;
        return this;
    }

    public AttTimeSlotItem setEnableFlexibleWork(String enableFlexibleWork) {
        this.enableFlexibleWork = enableFlexibleWork;
        return this;
    }

    public AttTimeSlotItem setAdvanceWorkMinutes(Integer advanceWorkMinutes) {
        this.advanceWorkMinutes = advanceWorkMinutes;
        return this;
    }

    public AttTimeSlotItem setDelayedWorkMinutes(Integer delayedWorkMinutes) {
        this.delayedWorkMinutes = delayedWorkMinutes;
        return this;
    }

    public AttTimeSlotItem setMaxBeforeOvertimeMinutes(Integer maxBeforeOvertimeMinutes) {
        this.maxBeforeOvertimeMinutes = maxBeforeOvertimeMinutes;
        return this;
    }

    public AttTimeSlotItem setMaxAfterOvertimeMinutes(Integer maxAfterOvertimeMinutes) {
        this.maxAfterOvertimeMinutes = maxAfterOvertimeMinutes;
        return this;
    }

    // Neither this setter nor setAttBreakTimeItems derives one value from the other, so setting
    // one leaves the other unchanged.
    public AttTimeSlotItem setBreakTimeData(String breakTimeData) {
        this.breakTimeData = breakTimeData;
        return this;
    }

    // Stores the given list itself, so later changes to that list show through
    // getAttBreakTimeItems.
    public AttTimeSlotItem setAttBreakTimeItems(List<AttBreakTimeItem> attBreakTimeItems) {
        this.attBreakTimeItems = attBreakTimeItems;
        return this;
    }

    // Each getter returns the stored value with no default, so a field that was never set and came
    // from no column returns null.
    public String getId() {
        return id;
    }

    public String getPeriodName() {
        return periodName;
    }

    // Deprecated, but still returns whatever the PERIOD_NO column or a setter stored.
    @Deprecated
    public String getPeriodNo() {
        return periodNo;
    }

    public Short getPeriodType() {
        return periodType;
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

    // Returns the Boolean wrapper, so null is possible and must be handled before unboxing.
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

    public String getSignInAdvanceTime() {
        return signInAdvanceTime;
    }

    public Boolean getIsPostponeCountOvertime() {
        return isPostponeCountOvertime;
    }

    public String getSignOutPosponeTime() {
        return signOutPosponeTime;
    }

    public Boolean getIsCountOvertime() {
        return isCountOvertime;
    }

    // Returns the raw text; this class gives no meaning to its values.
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

    public Integer getMaxBeforeOvertimeMinutes() {
        return maxBeforeOvertimeMinutes;
    }

    public Integer getMaxAfterOvertimeMinutes() {
        return maxAfterOvertimeMinutes;
    }

    public String getBreakTimeData() {
        return breakTimeData;
    }

    // Returns the very list object that was set, or null when none was set.
    public List<AttBreakTimeItem> getAttBreakTimeItems() {
        return attBreakTimeItems;
    }
}
