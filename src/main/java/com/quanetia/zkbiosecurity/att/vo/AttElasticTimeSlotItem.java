/*
 * Carries one row of the ATT_TIMESLOT table, aliased t, as a flat value object for a grid. Each
 * annotated field names the t column it is read from, along with the label key, width and
 * visibility of its grid column. Rows are ordered by t.CREATE_TIME descending, newest first. An
 * instance is built empty, from an id, or with every field at once, and its setters return this so
 * calls can be chained. Times are held as strings and counts as Short, nothing here checks formats
 * or ranges, and any field may be null.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_TIMESLOT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField = "id", winHeight = 525, winWidth = 680, operates = {})
public class AttElasticTimeSlotItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	
	// The id column is the checkbox selector, and it matches idField in the grid config. Its sort
	// is set to na.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.PERIOD_NAME")
	@GridColumn(label = "common_name", width = "110")
	private String periodName;

	// Stored codes 0 and 1 are shown through the label keys att_timeSlot_normalTime and
	// att_timeSlot_elasticTime. Any other code has no entry in the format string. The column is
	// hidden by default.
	@Column(name = "t.PERIOD_TYPE")
	@GridColumn(label = "att_timeSlot_periodType",  width = "90", format = "0=att_timeSlot_normalTime,1=att_timeSlot_elasticTime", show = false)
	private Short periodType;
	
	// Only four columns lack show = false: this one, the id checkbox, periodName and
	// endSignOffTime. So by default the grid shows just the name, the start of the sign-in window
	// and the end of the sign-off window.
	@Column(name = "t.START_SIGN_IN_TIME")
	@GridColumn(label = "att_timeSlot_startSignInTime", width = "100")
	private String startSignInTime;
	
	@Column(name = "t.TO_WORK_TIME")
	@GridColumn(label = "att_timeSlot_toWorkTime", width = "100", show = false)
	private String toWorkTime;
	
	@Column(name = "t.END_SIGN_IN_TIME")
	@GridColumn(label = "att_timeSlot_endSignInTime", show = false)
	private String endSignInTime;
	
	// Held as Short, so the largest value this field can carry is 32767.
	@Column(name = "t.ALLOW_LATE_MINUTES")
	@GridColumn(label = "att_timeSlot_allowLateMinutes", show = false)
	private Short allowLateMinutes;
	
	// The Boolean wrapper allows three states: true, false, or null when the value was never
	// loaded or set. A caller unboxing it must handle null.
	@Column(name = "t.IS_MUST_SIGN_IN")
	@GridColumn(label = "att_timeSlot_isMustSignIn", show = false)
	private Boolean isMustSignIn;
	
	@Column(name = "t.START_SIGN_OFF_TIME")
	@GridColumn(label = "att_timeSlot_startSignOffTime", show = false)
	private String startSignOffTime;
	
	@Column(name = "t.OFF_WORK_TIME")
	@GridColumn(label = "att_timeSlot_offWorkTime", width = "100", show = false)
	private String offWorkTime;
	
	@Column(name = "t.END_SIGN_OFF_TIME")
	@GridColumn(label = "att_timeSlot_endSignOffTime", width = "100")
	private String endSignOffTime;
	
	@Column(name = "t.ALLOW_EARLY_MINUTES")
	@GridColumn(label = "att_timeSlot_allowEarlyMinutes", show = false)
	private Short allowEarlyMinutes;
	
	@Column(name = "t.IS_MUST_SIGN_OFF")
	@GridColumn(label = "att_timeSlot_isMustSignOff", show = false)
	private Boolean isMustSignOff;
	
	@Column(name = "t.WORKING_HOURS")
	@GridColumn(label = "att_timeSlot_workingHours", show = false)
	private Short workingHours;
	
	@Column(name = "t.IS_SEGMENT_DEDUCTION")
	@GridColumn(label = "att_timeSlot_isSegmentDeduction", show = false)
	private Boolean isSegmentDeduction;
	
	@Column(name = "t.INTER_SEGMENT_DEDUCTION")
	@GridColumn(label = "att_timeSlot_interSegmentDeduction", show = false)
	private Short interSegmentDeduction;
	
	@Column(name = "t.START_SEGMENT_TIME")
	@GridColumn(label = "att_timeSlot_startSegmentTime", show = false)
	private String startSegmentTime;
	
	@Column(name = "t.END_SEGMENT_TIME")
	@GridColumn(label = "att_timeSlot_endSegmentTime", show = false)
	private String endSegmentTime;
	
	@Column(name = "t.MARK_WORKING_DAYS")
	@GridColumn(label = "att_timeSlot_markWorkingDays", show = false)
	private String markWorkingDays;
	
	@Column(name = "t.IS_DELAY_COUNT_OVERTIME")
	@GridColumn(label = "att_timeSlot_isDelayCountOvertime", show = false)
	private Boolean isDelayCountOvertime;
	
	@Column(name = "t.START_OVERTIME")
	@GridColumn(label = "att_timeSlot_startOvertime", show = false)
	private String startOvertime;
	
	@Column(name = "t.IS_ADVANCE_COUNT_OVERTIME")
	@GridColumn(label = "att_timeSlot_isAdvanceCountOvertime", show = false)
	private Boolean isAdvanceCountOvertime;
	
	@Column(name = "t.SIGN_IN_ADVANCE_TIME")
	@GridColumn(label = "att_timeSlot_signInAdvanceTime", show = false)
	private String signInAdvanceTime;
	
	@Column(name = "t.IS_POSTPONE_COUNT_OVERTIME")
	@GridColumn(label = "att_timeSlot_isPostponeCountOvertime", show = false)
	private Boolean isPostponeCountOvertime;
	
	// The field, its setter and its getter all use the column's spelling. Renaming the field does
	// not change the column name string, which must be edited separately.
	@Column(name = "t.SIGN_OUT_POSPONE_TIME")
	@GridColumn(label = "att_timeSlot_signOutPosponeTime", show = false)
	private String signOutPosponeTime;
	
	@Column(name = "t.IS_COUNT_OVERTIME")
	@GridColumn(label = "att_timeSlot_isCountOvertime", show = false)
	private Boolean isCountOvertime;
	

	// Leaves every field null and runs the BaseItem no-arg constructor.
	public AttElasticTimeSlotItem(){}
	
	// Forwards useEquals to the BaseItem constructor and sets no field of this class.
	public AttElasticTimeSlotItem(Boolean useEquals){
		super(useEquals);
	}
	
	// Passes true to BaseItem and sets only id. For example, new AttElasticTimeSlotItem("42")
	// gives getId() "42" while getPeriodName() and every other getter return null.
	public AttElasticTimeSlotItem(String id){
		super(true);
		this.id = id;
	}
	
	// Takes all 26 values and sets every field. periodType comes before periodName here, although
	// the fields are declared the other way round, so positional callers must follow this
	// parameter order. No argument is passed to BaseItem, so its no-arg constructor runs, unlike
	// the id constructor, which passes true.
	public AttElasticTimeSlotItem(String id, Short periodType, String periodName, String startSignInTime, String toWorkTime,
			String endSignInTime, Short allowLateMinutes, Boolean isMustSignIn, String startSignOffTime,
			String offWorkTime, String endSignOffTime, Short allowEarlyMinutes, Boolean isMustSignOff,
			Short workingHours, Boolean isSegmentDeduction, Short interSegmentDeduction, String startSegmentTime,
			String endSegmentTime, String markWorkingDays, Boolean isDelayCountOvertime, String startOvertime,
			Boolean isAdvanceCountOvertime, String signInAdvanceTime, Boolean isPostponeCountOvertime,
			String signOutPosponeTime, Boolean isCountOvertime) {

		this.id = id;
		this.periodType = periodType;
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
	
	// Each setter stores its argument as given, with no validation, and returns this. For example,
	// new AttElasticTimeSlotItem().setId("1").setPeriodType((short) 1) builds an item in one
	// expression.
	public AttElasticTimeSlotItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AttElasticTimeSlotItem setPeriodName(String periodName) {
		this.periodName = periodName;
		return this;
	}
	
	public AttElasticTimeSlotItem setPeriodType(Short periodType) {
		this.periodType = periodType;
		return this;
	}
	
	public AttElasticTimeSlotItem setStartSignInTime(String startSignInTime) {
		this.startSignInTime = startSignInTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setToWorkTime(String toWorkTime) {
		this.toWorkTime = toWorkTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setEndSignInTime(String endSignInTime) {
		this.endSignInTime = endSignInTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setAllowLateMinutes(Short allowLateMinutes) {
		this.allowLateMinutes = allowLateMinutes;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsMustSignIn(Boolean isMustSignIn) {
		this.isMustSignIn = isMustSignIn;
		return this;
	}
	
	public AttElasticTimeSlotItem setStartSignOffTime(String startSignOffTime) {
		this.startSignOffTime = startSignOffTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setOffWorkTime(String offWorkTime) {
		this.offWorkTime = offWorkTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setEndSignOffTime(String endSignOffTime) {
		this.endSignOffTime = endSignOffTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setAllowEarlyMinutes(Short allowEarlyMinutes) {
		this.allowEarlyMinutes = allowEarlyMinutes;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsMustSignOff(Boolean isMustSignOff) {
		this.isMustSignOff = isMustSignOff;
		return this;
	}
	
	public AttElasticTimeSlotItem setWorkingHours(Short workingHours) {
		this.workingHours = workingHours;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsSegmentDeduction(Boolean isSegmentDeduction) {
		this.isSegmentDeduction = isSegmentDeduction;
		return this;
	}
	
	public AttElasticTimeSlotItem setInterSegmentDeduction(Short interSegmentDeduction) {
		this.interSegmentDeduction = interSegmentDeduction;
		return this;
	}
	
	public AttElasticTimeSlotItem setStartSegmentTime(String startSegmentTime) {
		this.startSegmentTime = startSegmentTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setEndSegmentTime(String endSegmentTime) {
		this.endSegmentTime = endSegmentTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setMarkWorkingDays(String markWorkingDays) {
		this.markWorkingDays = markWorkingDays;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsDelayCountOvertime(Boolean isDelayCountOvertime) {
		this.isDelayCountOvertime = isDelayCountOvertime;
		return this;
	}
	
	public AttElasticTimeSlotItem setStartOvertime(String startOvertime) {
		this.startOvertime = startOvertime;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsAdvanceCountOvertime(Boolean isAdvanceCountOvertime) {
		this.isAdvanceCountOvertime = isAdvanceCountOvertime;
		return this;
	}
	
	public AttElasticTimeSlotItem setSignInAdvanceTime(String signInAdvanceTime) {
		this.signInAdvanceTime = signInAdvanceTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsPostponeCountOvertime(Boolean isPostponeCountOvertime) {
		this.isPostponeCountOvertime = isPostponeCountOvertime;
		return this;
	}
	
	public AttElasticTimeSlotItem setSignOutPosponeTime(String signOutPosponeTime) {
		this.signOutPosponeTime = signOutPosponeTime;
		return this;
	}
	
	public AttElasticTimeSlotItem setIsCountOvertime(Boolean isCountOvertime) {
		this.isCountOvertime = isCountOvertime;
		return this;
	}

	// Getters return the stored value, or null if it was never set. The Boolean getters use the
	// getIs prefix to mirror their setIs setters.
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

	public Boolean getIsCountOvertime() {
		return isCountOvertime;
	}
	
}
