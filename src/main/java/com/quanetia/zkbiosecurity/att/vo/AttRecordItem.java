/*
 * Describes one row of the ATT_RECORD table, aliased t, together with the filter values used when
 * querying it, using annotations from the base annotation package. The class-level annotations
 * give the table, the default sort and the grid's edit and delete operations. On fields, @Column
 * names the selected column, @GridColumn describes its grid column, and @Condition marks the field
 * as a query filter rather than row data. Some fields carry only one of these, and groupId carries
 * none. Every setter returns the same item so values and filters chain, and every getter returns
 * its field as stored.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.math.BigDecimal;
import java.util.Date;

@From (after = "ATT_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig (operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
	@GridOperate (type = "edit", permission = "att:record:edit", url = "attRecord.do?edit", label = "common_op_edit"),
	@GridOperate (type = "del", permission = "att:record:del", url = "attRecord.do?del", label = "common_op_del")
})
public class AttRecordItem extends BaseItem {
	
	// Fixed serialization version for the item. Changing it makes instances serialized with the
	// old value fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	// Primary key of the record. Its grid column is a checkbox 40 wide with sort set to "na". Both
	// the id constructor and setId write it.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	// Selected from t.AUTH_DEPT_ID but given no @GridColumn, unlike deptCode and deptName. The
	// condition field inDeptId targets the same column.
	@Column(name = "t.AUTH_DEPT_ID")
	private String deptId;
	
	// Has no @Column or @Condition annotation, so it is tied to no column of ATT_RECORD and is
	// only carried through its setter and getter.
	private String groupId;
	
	// Department code and name form one header pair. deptCode carries the label, and deptName uses
	// the label "#cspan" with its own secHeader. The person, shift, minute, late and early blocks
	// below repeat this pattern of one labelled column followed by "#cspan" columns.
	@Column(name = "t.AUTH_DEPT_CODE")
	@GridColumn(label = "att_common_dept", secHeader = "common_number")
	private String deptCode;
	
	@Column(name = "t.AUTH_DEPT_NAME")
	@GridColumn(label = "#cspan", secHeader = "common_name")
	private String deptName;
	
	// The three person columns take encryptMode and encryptProp from ${...} property placeholders.
	// Whether and how each value is encrypted therefore comes from configuration, not from this
	// class.
	@Column(name = "t.PERS_PERSON_PIN")
	@GridColumn(label = "att_common_person", secHeader = "att_common_pin",
	encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
	private String personPin;

	@Column(name = "t.PERS_PERSON_NAME")
	@GridColumn(label = "#cspan", secHeader = "att_person_name",
	encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
	private String personName;
	
	@Column(name = "t.PERS_PERSON_LAST_NAME")
	@GridColumn(label = "#cspan", secHeader = "att_person_lastName",
	encryptMode = "${pers.lastName.encryptMode}", encryptProp = "${pers.lastName.encryptProp}")
	private String personLastName;
	
	// Attendance date of the record. startDate and endDate both filter on this same column.
	@Column(name = "t.ATT_DATE")
	@GridColumn(label = "att_statistical_attDate")
	private java.util.Date attDate;
	
	@Column(name = "t.WEEK")
	@GridColumn(label = "att_statistical_week")
	private String week;
	
	@Column(name = "t.SHIFT_NO")
	@GridColumn(label = "att_statistical_shiftInfo", secHeader = "common_number")
	private String shiftNo;
	
	@Column(name = "t.SHIFT_NAME")
	@GridColumn(label = "#cspan", secHeader = "common_name")
	private String shiftName;
	
	@Column(name = "t.TIMESLOT_NAME")
	@GridColumn(label = "#cspan", secHeader = "common_name")
	private String timeSlotName;
	
	@Column(name = "t.SHIFT_TIME_DATA")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_shiftTimeData")
	private String shiftTimeData;
	
	// cardValidData is a String while cardValidCount beside it is an Integer. The same pairing of
	// a String Data column with a numeric column recurs for the late and early counts and minutes.
	@Column(name = "t.CARD_VALID_DATA")
	@GridColumn(label = "att_statistical_cardValidData")
	private String cardValidData;
	
	@Column(name = "t.CARD_VALID_COUNT")
	@GridColumn(label = "att_statistical_cardValidCount")
	private Integer cardValidCount;
	
	// The label string puts common_minute in parentheses after the attendance key. actualMinute
	// and validMinute sit beside this column as "#cspan" columns, each with its own secHeader.
	@Column(name = "t.SHOULD_MINUTE")
	@GridColumn(label = "att_common_attendance(common_minute)", secHeader = "att_statistical_should")
	private Integer shouldMinute;
	
	@Column(name = "t.ACTUAL_MINUTE")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_actual")
	private Integer actualMinute;
	
	@Column(name = "t.VALID_MINUTE")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_valid")
	private Integer validMinute;
	
	// Late count, late minute, early count and early minute are each split into a String Data
	// column and an Integer Total column. Each Total is placed under "#cspan".
	@Column(name = "t.LATE_COUNT_DATA")
	@GridColumn(label = "att_statistical_lateCount", secHeader = "att_statistical_countData")
	private String lateCountData;
	
	@Column(name = "t.LATE_COUNT_TOTAL")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total")
	private Integer lateCountTotal;
	
	@Column(name = "t.LATE_MINUTE_DATA")
	@GridColumn(label = "att_statistical_lateMinute", secHeader = "att_statistical_minuteData")
	private String lateMinuteData;
	
	@Column(name = "t.LATE_MINUTE_TOTAL")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total")
	private Integer lateMinuteTotal;
	
	@Column(name = "t.EARLY_COUNT_DATA")
	@GridColumn(label = "att_statistical_earlyCount", secHeader = "att_record_earlyCountData")
	private String earlyCountData;
	
	@Column(name = "t.EARLY_COUNT_TOTAL")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total")
	private Integer earlyCountTotal;
	
	@Column(name = "t.EARLY_MINUTE_DATA")
	@GridColumn(label = "att_statistical_earlyMinute", secHeader = "att_record_earlyMinuteData")
	private String earlyMinuteData;
	
	@Column(name = "t.EARLY_MINUTE_TOTAL")
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total")
	private Integer earlyMinuteTotal;
	
	@Column(name = "t.ABSENT_MINUTE")
	@GridColumn(label = "att_record_absentMinute")
	private Integer absentMinute;
	
	// Overtime is held in four separate minute columns: usual, rest, holiday and overall. This
	// class does not derive any one of them from the others.
	@Column(name = "t.OVERTIME_USUAL_MINUTE")
	@GridColumn(label = "att_record_overtimeUsualMinute")
	private Integer overtimeUsualMinute;
	
	@Column(name = "t.OVERTIME_REST_MINUTE")
	@GridColumn(label = "att_record_overtimeRestMinute")
	private Integer overtimeRestMinute;
	
	@Column(name = "t.OVERTIME_HOLIDAY_MINUTE")
	@GridColumn(label = "att_record_overtimeHolidayMinute")
	private Integer overtimeHolidayMinute;
	
	@Column(name = "t.OVERTIME_MINUTE")
	@GridColumn(label = "att_record_overtimeMinute")
	private Integer overtimeMinute;
	
	@Column(name = "t.LEAVE_MINUTE")
	@GridColumn(label = "att_record_leaveMinute")
	private Integer leaveMinute;
	
	@Column(name = "t.TRIP_MINUTE")
	@GridColumn(label = "att_record_tripMinute")
	private Integer tripMinute;
	
	@Column(name = "t.OUT_MINUTE")
	@GridColumn(label = "att_record_outMinute")
	private Integer outMinute;
	
	// Day totals are BigDecimal rather than Integer, so they can hold fractional values such as
	// 0.5. Compare them with compareTo, because BigDecimal.equals also compares scale and treats
	// 0.5 and 0.50 as different.
	@Column(name = "t.SHOULD_DAYS")
	@GridColumn(label = "att_record_shouldDays")
	private java.math.BigDecimal shouldDays;
	
	@Column(name = "t.ACTUAL_DAYS")
	@GridColumn(label = "att_record_actualDays")
	private java.math.BigDecimal actualDays;
	
	@Column(name = "t.VALID_DAYS")
	@GridColumn(label = "att_record_validDays")
	private java.math.BigDecimal validDays;
	
	@Column(name = "t.ABSENT_DAYS")
	@GridColumn(label = "att_record_absentDays")
	private java.math.BigDecimal absentDays;
	
	@Column(name = "t.LEAVE_DAYS")
	@GridColumn(label = "att_record_leaveDays")
	private java.math.BigDecimal leaveDays;
	
	@Column(name = "t.TRIP_DAYS")
	@GridColumn(label = "att_record_tripDays")
	private java.math.BigDecimal tripDays;
	
	@Column(name = "t.OUT_DAYS")
	@GridColumn(label = "att_record_outDays")
	private java.math.BigDecimal outDays;
	
	/**
	 * @Deprecated 考勤日报表废除字段
	 * 该字段废除不启用
	 */
	@Deprecated
	@Column(name = "t.EXCEPTION_SCH_TYPE")
	@GridColumn(label = "att_record_exceptionSchType")
	private Integer exceptionSchType;
	
	// Mapped without a grid column. attendanceStatusSingle filters on this same column.
	@Column(name = "t.ATTENDANCE_STATUS")
	private String attendanceStatus;
	
	// Matches one status value against t.ATTENDANCE_STATUS, which the pattern treats as a
	// comma-separated list. In MessageFormat syntax each '' yields one literal quote and {0} is
	// the value. With the value "late", the condition reads ATTENDANCE_STATUS LIKE 'late%' OR
	// ATTENDANCE_STATUS LIKE '%,late%'. A stored "early,late" then matches through the second
	// branch, and "late,early" through the first.
	@Condition("(t.ATTENDANCE_STATUS LIKE ''{0}%'' OR t.ATTENDANCE_STATUS LIKE ''%,{0}%'')")
	private String attendanceStatusSingle;
	
	// The pattern is only {0}, so the entire value becomes the condition text. Callers must pass a
	// complete SQL expression, including the alias t.
	@Condition("{0}")
	private String leakageStatus;
	
	@Column(name = "t.REMARK")
	@GridColumn(label = "att_record_remark")
	private String remark;
	
	// Filters t.PERS_PERSON_PIN with the "in" comparison. It is separate from personPin, which
	// holds the selected column value.
	@Condition (value = "t.PERS_PERSON_PIN", equalTag = "in")
	private String inPersonPin;
	
	// The same "in" filter, applied to t.AUTH_DEPT_ID. It is kept apart from deptId, which holds
	// the selected column value.
	@Condition (value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	// startDate and endDate both compare t.ATT_DATE, with >= and <= respectively, so both ends are
	// inclusive. A startDate and endDate holding the same Date value select rows whose ATT_DATE
	// equals it.
	@Condition (value = "t.ATT_DATE", equalTag = ">=")
	private Date startDate;
	
	@Condition (value = "t.ATT_DATE", equalTag = "<=")
	private Date endDate;
	
	// leaveDetails, cardStatus and crossDay are selected from their columns but, like deptId and
	// attendanceStatus, carry no @GridColumn.
	@Column(name = "t.LEAVE_DETAILS")
	private String leaveDetails;
	
	@Column(name = "t.CARD_STATUS")
	private String cardStatus;
	
	@Column(name = "t.CROSS_DAY")
	private String crossDay;
	
	// Leaves the advanced setting to BaseItem's own no-argument constructor.
	public AttRecordItem() {
		super();
	}

	// Passes advanced straight through to BaseItem. This class neither reads nor stores it.
	public AttRecordItem(Boolean advanced) {
		super(advanced);
	}
	
	// Builds an item for one record key. Unlike the no-argument constructor, it always passes true
	// to BaseItem before assigning id.
	public AttRecordItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Each setter assigns its field and returns this, so calls chain. For example, new
	// AttRecordItem().setStartDate(from).setEndDate(to).setInDeptId(depts) fills three filters in
	// one expression. Null is stored as given.
	public AttRecordItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AttRecordItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public AttRecordItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}
	
	public AttRecordItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	
	public AttRecordItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	
	public AttRecordItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	
	public AttRecordItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	public AttRecordItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	public AttRecordItem setAttDate(java.util.Date attDate) {
		this.attDate = attDate;
		return this;
	}
	
	public AttRecordItem setWeek(String week) {
		this.week = week;
		return this;
	}
	
	public AttRecordItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}
	
	public AttRecordItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}
	
	public AttRecordItem setTimeSlotName(String timeSlotName) {
		this.timeSlotName = timeSlotName;
		return this;
	}
	
	public AttRecordItem setShiftTimeData(String shiftTimeData) {
		this.shiftTimeData = shiftTimeData;
		return this;
	}
	
	public AttRecordItem setCardValidData(String cardValidData) {
		this.cardValidData = cardValidData;
		return this;
	}
	
	public AttRecordItem setCardValidCount(Integer cardValidCount) {
		this.cardValidCount = cardValidCount;
		return this;
	}
	
	public AttRecordItem setShouldMinute(Integer shouldMinute) {
		this.shouldMinute = shouldMinute;
		return this;
	}
	
	public AttRecordItem setActualMinute(Integer actualMinute) {
		this.actualMinute = actualMinute;
		return this;
	}
	
	public AttRecordItem setValidMinute(Integer validMinute) {
		this.validMinute = validMinute;
		return this;
	}
	
	public AttRecordItem setLateCountData(String lateCountData) {
		this.lateCountData = lateCountData;
		return this;
	}
	
	public AttRecordItem setLateCountTotal(Integer lateCountTotal) {
		this.lateCountTotal = lateCountTotal;
		return this;
	}
	
	public AttRecordItem setLateMinuteData(String lateMinuteData) {
		this.lateMinuteData = lateMinuteData;
		return this;
	}
	
	public AttRecordItem setLateMinuteTotal(Integer lateMinuteTotal) {
		this.lateMinuteTotal = lateMinuteTotal;
		return this;
	}
	
	public AttRecordItem setEarlyCountData(String earlyCountData) {
		this.earlyCountData = earlyCountData;
		return this;
	}
	
	public AttRecordItem setEarlyCountTotal(Integer earlyCountTotal) {
		this.earlyCountTotal = earlyCountTotal;
		return this;
	}
	
	public AttRecordItem setEarlyMinuteData(String earlyMinuteData) {
		this.earlyMinuteData = earlyMinuteData;
		return this;
	}
	
	public AttRecordItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
		this.earlyMinuteTotal = earlyMinuteTotal;
		return this;
	}
	
	public AttRecordItem setAbsentMinute(Integer absentMinute) {
		this.absentMinute = absentMinute;
		return this;
	}
	
	public AttRecordItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
		this.overtimeUsualMinute = overtimeUsualMinute;
		return this;
	}
	
	public AttRecordItem setOvertimeRestMinute(Integer overtimeRestMinute) {
		this.overtimeRestMinute = overtimeRestMinute;
		return this;
	}
	
	public AttRecordItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
		this.overtimeHolidayMinute = overtimeHolidayMinute;
		return this;
	}
	
	public AttRecordItem setOvertimeMinute(Integer overtimeMinute) {
		this.overtimeMinute = overtimeMinute;
		return this;
	}
	
	public AttRecordItem setLeaveMinute(Integer leaveMinute) {
		this.leaveMinute = leaveMinute;
		return this;
	}
	
	public AttRecordItem setTripMinute(Integer tripMinute) {
		this.tripMinute = tripMinute;
		return this;
	}
	
	public AttRecordItem setOutMinute(Integer outMinute) {
		this.outMinute = outMinute;
		return this;
	}
	
	public AttRecordItem setShouldDays(java.math.BigDecimal shouldDays) {
		this.shouldDays = shouldDays;
		return this;
	}
	
	public AttRecordItem setActualDays(java.math.BigDecimal actualDays) {
		this.actualDays = actualDays;
		return this;
	}
	
	public AttRecordItem setValidDays(java.math.BigDecimal validDays) {
		this.validDays = validDays;
		return this;
	}
	
	public AttRecordItem setAbsentDays(java.math.BigDecimal absentDays) {
		this.absentDays = absentDays;
		return this;
	}
	
	public AttRecordItem setLeaveDays(java.math.BigDecimal leaveDays) {
		this.leaveDays = leaveDays;
		return this;
	}
	
	public AttRecordItem setTripDays(java.math.BigDecimal tripDays) {
		this.tripDays = tripDays;
		return this;
	}
	
	public AttRecordItem setOutDays(java.math.BigDecimal outDays) {
		this.outDays = outDays;
		return this;
	}
	
	// Still writes the deprecated field and carries the same @Deprecated marker, so the compiler
	// flags each use of it.
	@Deprecated
	public AttRecordItem setExceptionSchType(Integer exceptionSchType) {
		this.exceptionSchType = exceptionSchType;
		return this;
	}
	
	public AttRecordItem setAttendanceStatus(String attendanceStatus) {
		this.attendanceStatus = attendanceStatus;
		return this;
	}
	
	// Sets the value substituted for {0} in the LIKE pattern of attendanceStatusSingle. It leaves
	// attendanceStatus untouched.
	public AttRecordItem setAttendanceStatusSingle(String attendanceStatusSingle) {
		this.attendanceStatusSingle = attendanceStatusSingle;
		return this;
	}
	
	// Stores the string as given, with no wrapping. It becomes the whole condition through its {0}
	// pattern.
	public AttRecordItem setLeakageStatus(String leakageStatus) {
		this.leakageStatus = leakageStatus;
		return this;
	}
	
	public AttRecordItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
	public AttRecordItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}
	
	public AttRecordItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	
	// Nothing here checks the order against endDate. A startDate later than endDate makes the >=
	// and <= conditions together match no date.
	public AttRecordItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}
	
	public AttRecordItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	
	public AttRecordItem setLeaveDetails(String leaveDetails) {
		this.leaveDetails = leaveDetails;
		return this;
	}
	
	public AttRecordItem setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	public AttRecordItem setCrossDay(String crossDay) {
		this.crossDay = crossDay;
		return this;
	}

	// Getters return fields as held, with no copying. A Date returned here is the same object the
	// item keeps, so changing it changes the item; BigDecimal values are immutable.
	public String getId() {
		return id;
	}
	
	public String getDeptId() {
		return deptId;
	}
	
	public String getGroupId() {
		return groupId;
	}
	
	public String getDeptCode() {
		return deptCode;
	}
	
	public String getDeptName() {
		return deptName;
	}
	
	public String getPersonPin() {
		return personPin;
	}
	
	public String getPersonName() {
		return personName;
	}
	
	public String getPersonLastName() {
		return personLastName;
	}
	
	public java.util.Date getAttDate() {
		return attDate;
	}
	
	public String getWeek() {
		return week;
	}
	
	public String getShiftNo() {
		return shiftNo;
	}
	
	public String getShiftName() {
		return shiftName;
	}
	
	public String getTimeSlotName() {
		return timeSlotName;
	}
	
	public String getShiftTimeData() {
		return shiftTimeData;
	}
	
	public String getCardValidData() {
		return cardValidData;
	}
	
	public Integer getCardValidCount() {
		return cardValidCount;
	}
	
	public Integer getShouldMinute() {
		return shouldMinute;
	}
	
	public Integer getActualMinute() {
		return actualMinute;
	}
	
	public Integer getValidMinute() {
		return validMinute;
	}
	
	public String getLateCountData() {
		return lateCountData;
	}
	
	public Integer getLateCountTotal() {
		return lateCountTotal;
	}
	
	public String getLateMinuteData() {
		return lateMinuteData;
	}
	
	public Integer getLateMinuteTotal() {
		return lateMinuteTotal;
	}
	
	public String getEarlyCountData() {
		return earlyCountData;
	}
	
	public Integer getEarlyCountTotal() {
		return earlyCountTotal;
	}
	
	public String getEarlyMinuteData() {
		return earlyMinuteData;
	}
	
	public Integer getEarlyMinuteTotal() {
		return earlyMinuteTotal;
	}
	
	public Integer getAbsentMinute() {
		return absentMinute;
	}
	
	public Integer getOvertimeUsualMinute() {
		return overtimeUsualMinute;
	}
	
	public Integer getOvertimeRestMinute() {
		return overtimeRestMinute;
	}
	
	public Integer getOvertimeHolidayMinute() {
		return overtimeHolidayMinute;
	}
	
	public Integer getOvertimeMinute() {
		return overtimeMinute;
	}
	
	public Integer getLeaveMinute() {
		return leaveMinute;
	}
	
	public Integer getTripMinute() {
		return tripMinute;
	}
	
	public Integer getOutMinute() {
		return outMinute;
	}
	
	public java.math.BigDecimal getShouldDays() {
		return shouldDays;
	}
	
	public java.math.BigDecimal getActualDays() {
		return actualDays;
	}
	
	public java.math.BigDecimal getValidDays() {
		return validDays;
	}
	
	public java.math.BigDecimal getAbsentDays() {
		return absentDays;
	}
	
	public java.math.BigDecimal getLeaveDays() {
		return leaveDays;
	}
	
	public java.math.BigDecimal getTripDays() {
		return tripDays;
	}
	
	public java.math.BigDecimal getOutDays() {
		return outDays;
	}
	
	// Kept for the deprecated field. It returns whatever was set, or null if the setter was never
	// called.
	@Deprecated
	public Integer getExceptionSchType() {
		return exceptionSchType;
	}
	
	public String getAttendanceStatus() {
		return attendanceStatus;
	}
	
	// Returns the single status used for the LIKE filter, not the row's full comma-separated
	// status held in attendanceStatus.
	public String getAttendanceStatusSingle() {
		return attendanceStatusSingle;
	}
	
	// Returns the raw condition text exactly as passed to setLeakageStatus.
	public String getLeakageStatus() {
		return leakageStatus;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public String getInPersonPin() {
		return inPersonPin;
	}
	
	public String getInDeptId() {
		return inDeptId;
	}

	// Inclusive lower bound of the ATT_DATE filter, or null if never set.
	public Date getStartDate() {
		return startDate;
	}

	// Inclusive upper bound of the ATT_DATE filter, or null if never set.
	public Date getEndDate() {
		return endDate;
	}

	public String getLeaveDetails() {
		return leaveDetails;
	}

	public String getCardStatus() {
		return cardStatus;
	}	
	
	// Returns crossDay as held. The class keeps it as a String selected from t.CROSS_DAY and does
	// not interpret its content.
	public String getCrossDay() {
		return crossDay;
	}
}
