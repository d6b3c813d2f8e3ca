/*
 * Represents one ATT_TIMESLOT row: a named working period with its sign-in and sign-off windows,
 * late and early allowances, segment deduction and overtime settings. Every instance field is
 * bound to a t column. The grid shows id, name, the two work times and markWorkingDays, and every
 * other column is marked show = false but still carried. Times are held as Strings and minutes as
 * Short, so the class checks neither format nor range. Values arrive through the 26-argument
 * constructor or through chained setters, and the getters return them as stored.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The operates list is empty, so no row action is declared here, and the edit window is 680 by
 * 525.
 */
@From(after = "ATT_TIMESLOT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField="id", winHeight = 525, winWidth = 680, operates={}) 
public class AttNormalTimeSlotItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Selection checkbox column and the idField named in GridConfig, so each row is identified by
	// this key.
	@Column(name = "t.ID") @GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	   
	@Column(name = "t.PERIOD_NAME") @GridColumn(label = "common_name", width = "110")
	private String periodName;
	
	// A hidden Short code with no format mapping in the grid, so the item carries the raw number.
	@Column(name = "t.PERIOD_TYPE") @GridColumn(label = "att_timeSlot_periodType", show = false)
	private Short periodType;
	
	// The sign-in window fields are plain Strings with no parsing here, so any value, including an
	// empty or malformed one, is stored as given.
	@Column(name = "t.START_SIGN_IN_TIME") @GridColumn(label = "att_timeSlot_startSignInTime", show = false)
	private String startSignInTime;
	
	// One of the visible columns, 100 wide; the sign-in window fields around it stay hidden.
	@Column(name = "t.TO_WORK_TIME") @GridColumn(label = "att_timeSlot_toWorkTime", width = "100")
	private String toWorkTime;
	
	@Column(name = "t.END_SIGN_IN_TIME") @GridColumn(label = "att_timeSlot_endSignInTime", show = false)
	private String endSignInTime;
	
	// Minutes are held as Short, so values up to 32767 fit. Anything larger needs a cast that
	// wraps: (short) 40000 becomes -25536.
	@Column(name = "t.ALLOW_LATE_MINUTES") @GridColumn(label = "att_timeSlot_allowLateMinutes", show = false)
	private Short allowLateMinutes;
	
	// Boolean, not boolean, so an unset flag is null, and unboxing it in an if or with ! throws
	// NullPointerException. This applies to every is-prefixed flag in this class.
	@Column(name = "t.IS_MUST_SIGN_IN") @GridColumn(label = "att_timeSlot_isMustSignIn", show = false)
	private Boolean isMustSignIn;
	
	@Column(name = "t.START_SIGN_OFF_TIME") @GridColumn(label = "att_timeSlot_startSignOffTime", show = false)
	private String startSignOffTime;
	
	// Visible like toWorkTime but 110 wide, while the sign-off window fields on either side stay
	// hidden.
	@Column(name = "t.OFF_WORK_TIME") @GridColumn(label = "att_timeSlot_offWorkTime", width = "110")
	private String offWorkTime;
	
	@Column(name = "t.END_SIGN_OFF_TIME") @GridColumn(label = "att_timeSlot_endSignOffTime", show = false)
	private String endSignOffTime;
	
	// Same Short range as allowLateMinutes. Null and 0 are distinct values, and null means nothing
	// was stored.
	@Column(name = "t.ALLOW_EARLY_MINUTES") @GridColumn(label = "att_timeSlot_allowEarlyMinutes", show = false)
	private Short allowEarlyMinutes;
	
	@Column(name = "t.IS_MUST_SIGN_OFF") @GridColumn(label = "att_timeSlot_isMustSignOff", show = false)
	private Boolean isMustSignOff;
	
	// Stored independently of the work times; nothing in this class recomputes it when toWorkTime
	// or offWorkTime changes.
	@Column(name = "t.WORKING_HOURS") @GridColumn(label = "att_timeSlot_workingHours", show = false)
	private Short workingHours;
	
	// This flag and the three segment fields after it are set and read separately, so turning the
	// flag off leaves interSegmentDeduction and the segment times as they were.
	@Column(name = "t.IS_SEGMENT_DEDUCTION") @GridColumn(label = "att_timeSlot_isSegmentDeduction", show = false)
	private Boolean isSegmentDeduction;
	
	@Column(name = "t.INTER_SEGMENT_DEDUCTION") @GridColumn(label = "att_timeSlot_interSegmentDeduction", show = false)
	private Short interSegmentDeduction;
	
	@Column(name = "t.START_SEGMENT_TIME") @GridColumn(label = "att_timeSlot_startSegmentTime", show = false)
	private String startSegmentTime;
	
	@Column(name = "t.END_SEGMENT_TIME") @GridColumn(label = "att_timeSlot_endSegmentTime", show = false)
	private String endSegmentTime;
	
	// Shown in the grid without a width, unlike the other visible columns, and kept as a String.
	@Column(name = "t.MARK_WORKING_DAYS") @GridColumn(label = "att_timeSlot_markWorkingDays")
	private String markWorkingDays;
		
	// Each overtime flag sits beside a String time, and the class never ties the two together, so
	// clearing a flag keeps its time value.
	@Column(name = "t.IS_DELAY_COUNT_OVERTIME") @GridColumn(label = "att_timeSlot_isDelayCountOvertime", show = false)
	private Boolean isDelayCountOvertime;
	
	@Column(name = "t.START_OVERTIME") @GridColumn(label = "att_timeSlot_startOvertime", show = false)
	private String startOvertime;
	
	@Column(name = "t.IS_ADVANCE_COUNT_OVERTIME") @GridColumn(label = "att_timeSlot_isAdvanceCountOvertime", show = false)
	private Boolean isAdvanceCountOvertime;
	
	@Column(name = "t.SIGN_IN_ADVANCE_TIME") @GridColumn(label = "att_timeSlot_signInAdvanceTime", show = false)
	private String signInAdvanceTime;
	
	@Column(name = "t.IS_POSTPONE_COUNT_OVERTIME") @GridColumn(label = "att_timeSlot_isPostponeCountOvertime", show = false)
	private Boolean isPostponeCountOvertime;
	
	@Column(name = "t.SIGN_OUT_POSPONE_TIME") @GridColumn(label = "att_timeSlot_signOutPosponeTime", show = false)
	private String signOutPosponeTime;
	
	@Column(name = "t.IS_COUNT_OVERTIME") @GridColumn(label = "att_timeSlot_isCountOvertime", show = false)
	private Boolean isCountOvertime;

	public AttNormalTimeSlotItem() {
	}
	
	// Forwards the flag unchanged to BaseItem; the id-only constructor below is this same call
	// with true, plus the key.
	public AttNormalTimeSlotItem(Boolean equals) {
		super(equals);
	}
	
	public AttNormalTimeSlotItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Parameter order differs from field order: periodType comes before periodName. Their types
	// differ, so swapping those two fails to compile. Neighbouring Strings such as
	// startSignInTime, toWorkTime and endSignInTime can be swapped silently, for example passing a
	// work time as a window start.
	public AttNormalTimeSlotItem(String id, Short periodType, String periodName,
			String startSignInTime, String toWorkTime, String endSignInTime,
			Short allowLateMinutes, Boolean isMustSignIn,
			String startSignOffTime, String offWorkTime, String endSignOffTime,
			Short allowEarlyMinutes, Boolean isMustSignOff, Short workingHours,
			Boolean isSegmentDeduction, Short interSegmentDeduction,
			String startSegmentTime, String endSegmentTime,
			String markWorkingDays,
			Boolean isDelayCountOvertime, String startOvertime,
			Boolean isAdvanceCountOvertime, String signInAdvanceTime,
			Boolean isPostponeCountOvertime, String signOutPosponeTime, 
			Boolean isCountOvertime) {
		// Explicit call to BaseItem's no-argument constructor, the same one the plain constructor
		// reaches implicitly.
		super();
		this.id = id;
		this.periodType = periodType;
		this.periodName = periodName;
		this.startSignInTime = startSignInTime;
		this.toWorkTime = toWorkTime;
		this.endSignInTime = endSignInTime;
		this.allowLateMinutes = allowLateMinutes;
		this.isMustSignIn=isMustSignIn;
		this.startSignOffTime=startSignOffTime;
		this.offWorkTime=offWorkTime;
		this.endSignOffTime=endSignOffTime;
		this.allowEarlyMinutes=allowEarlyMinutes;
		this.isMustSignOff=isMustSignOff;
		this.workingHours=workingHours;
		this.isSegmentDeduction=isSegmentDeduction;
		this.interSegmentDeduction=interSegmentDeduction;
		this.startSegmentTime=startSegmentTime;
		this.endSegmentTime=endSegmentTime;
		this.markWorkingDays=markWorkingDays;
		this.isDelayCountOvertime=isDelayCountOvertime;
		this.startOvertime=startOvertime;
		this.isAdvanceCountOvertime=isAdvanceCountOvertime;
		this.signInAdvanceTime=signInAdvanceTime;
		this.isPostponeCountOvertime=isPostponeCountOvertime;
		this.signOutPosponeTime=signOutPosponeTime;
		this.isCountOvertime=isCountOvertime;
	}

	// Like those of the other items, these setters assign without checks and return this. Several
	// settings can therefore chain in one expression, such as
	// setIsCountOvertime(true).setStartOvertime(t).
	public AttNormalTimeSlotItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AttNormalTimeSlotItem setPeriodName(String periodName) {
		this.periodName = periodName;
		return this;
	}

	public AttNormalTimeSlotItem setPeriodType(Short periodType) {
		this.periodType = periodType;
		return this;
	}

	public AttNormalTimeSlotItem setStartSignInTime(String startSignInTime) {
		this.startSignInTime = startSignInTime;
		return this;
	}

	public AttNormalTimeSlotItem setToWorkTime(String toWorkTime) {
		this.toWorkTime = toWorkTime;
		return this;
	}

	public AttNormalTimeSlotItem setEndSignInTime(String endSignInTime) {
		this.endSignInTime = endSignInTime;
		return this;
	}
	public AttNormalTimeSlotItem setAllowLateMinutes(Short allowLateMinutes) {
		this.allowLateMinutes = allowLateMinutes;
		return this;
	}
	public AttNormalTimeSlotItem setIsMustSignIn(Boolean isMustSignIn) {
		this.isMustSignIn = isMustSignIn;
		return this;
	}
	public AttNormalTimeSlotItem setStartSignOffTime(String startSignOffTime) {
		this.startSignOffTime = startSignOffTime;
		return this;
	}
	public AttNormalTimeSlotItem setOffWorkTime(String offWorkTime) {
		this.offWorkTime = offWorkTime;
		return this;
	}
	public AttNormalTimeSlotItem setEndSignOffTime(String endSignOffTime) {
		this.endSignOffTime = endSignOffTime;
		return this;
	}
	public AttNormalTimeSlotItem setAllowEarlyMinutes(Short allowEarlyMinutes) {
		this.allowEarlyMinutes = allowEarlyMinutes;
		return this;
	}
	public AttNormalTimeSlotItem setIsMustSignOff(Boolean isMustSignOff) {
		this.isMustSignOff = isMustSignOff;
		return this;
	}
	public AttNormalTimeSlotItem setWorkingHours(Short workingHours) {
		this.workingHours = workingHours;
		return this;
	}
	public AttNormalTimeSlotItem setIsSegmentDeduction(Boolean isSegmentDeduction) {
		this.isSegmentDeduction = isSegmentDeduction;
		return this;
	}
	public AttNormalTimeSlotItem setInterSegmentDeduction(
			Short interSegmentDeduction) {
		this.interSegmentDeduction = interSegmentDeduction;
		return this;
	}
	public AttNormalTimeSlotItem setStartSegmentTime(String startSegmentTime) {
		this.startSegmentTime = startSegmentTime;
		return this;
	}
	public AttNormalTimeSlotItem setEndSegmentTime(String endSegmentTime) {
		this.endSegmentTime = endSegmentTime;
		return this;
	}

	public AttNormalTimeSlotItem setMarkWorkingDays(String markWorkingDays) {
		this.markWorkingDays = markWorkingDays;
		return this;
	}

	public AttNormalTimeSlotItem setIsDelayCountOvertime(Boolean isDelayCountOvertime) {
		this.isDelayCountOvertime = isDelayCountOvertime;
		return this;
	}
	public AttNormalTimeSlotItem setStartOvertime(String startOvertime) {
		this.startOvertime = startOvertime;
		return this;
	}
	public AttNormalTimeSlotItem setIsAdvanceCountOvertime(
			Boolean isAdvanceCountOvertime) {
		this.isAdvanceCountOvertime = isAdvanceCountOvertime;
		return this;
	}
	public AttNormalTimeSlotItem setSignInAdvanceTime(String signInAdvanceTime) {
		this.signInAdvanceTime = signInAdvanceTime;
		return this;
	}
	public AttNormalTimeSlotItem setIsPostponeCountOvertime(
			Boolean isPostponeCountOvertime) {
		this.isPostponeCountOvertime = isPostponeCountOvertime;
		return this;
	}
	public AttNormalTimeSlotItem setSignOutPosponeTime(String signOutPosponeTime) {
		this.signOutPosponeTime = signOutPosponeTime;
		return this;
	}
	// Last setter; like all the others it returns this same instance.
	public AttNormalTimeSlotItem setIsCountOvertime(Boolean isCountOvertime) {
		this.isCountOvertime = isCountOvertime;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getPeriodName() {
		return periodName;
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

	public String getEndSignInTime() {
		return endSignInTime;
	}

	public Short getAllowLateMinutes() {
		return allowLateMinutes;
	}

	public Boolean getIsMustSignIn() {
		return isMustSignIn;
	}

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

	// Returns the stored Short as set, or null if it was never assigned.
	public Short getWorkingHours() {
		return workingHours;
	}

	public Boolean getIsSegmentDeduction() {
		return isSegmentDeduction;
	}

	public Short getInterSegmentDeduction() {
		return interSegmentDeduction;
	}

	public String getStartSegmentTime() {
		return startSegmentTime;
	}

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

	// Null when neither the wide constructor nor setIsCountOvertime supplied a value, so check it
	// before unboxing.
	public Boolean getIsCountOvertime() {
		return isCountOvertime;
	}
}
