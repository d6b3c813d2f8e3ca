/*
 * Describes one row of a daily attendance detail report and, in the same object, the filters used
 * to fetch such rows. Fields with @Column are read from the attendance record table under alias t,
 * @GridColumn fields set what the grid shows, and @Condition fields carry query criteria rather
 * than row data. Integer minute totals come from the table, while their paired Convert strings and
 * the OT1 to OT3 levels have no @Column, so a caller must fill them before display. Setters return
 * the item itself for chaining, and setLikeName is the only one that alters its input.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@From(after = "ATT_RECORD t ")
@OrderBy(after = "t.PERS_PERSON_PIN ASC, t.ATT_DATE ASC")
@GridConfig
public class AttDayDetailReportItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID", equalTag = "=") @GridColumn(show = false)
	private String id;

	/*
	 * 1.人员信息
	 */
	@Column(name = "t.PERS_PERSON_PIN") @GridColumn(label = "att_common_person", secHeader = "att_common_pin", sortNo = 1, width = "90", encryptMode="${pers.pin.encryptMode}", permission="att:pin:encryptProp")
	private String personPin;
	/**
	 * From here on, a label of #cspan stands in place of a label on columns that directly follow a
	 * labeled column in sortNo order, each keeping its own secHeader. First name and last name
	 * share the att:name:encryptProp permission, while the PIN uses att:pin:encryptProp.
	 */
	@Column(name = "t.PERS_PERSON_NAME") @GridColumn(label = "#cspan", secHeader = "att_person_name", sortNo = 2, width = "90", encryptMode="${pers.name.encryptMode}", permission="att:name:encryptProp")
	private String personName;
	/**
	 * The showExpression drops this column when #language is zh_CN, so the last name appears only
	 * for other languages. Its sortNo of 3 keeps it between first name and department.
	 */
	@Column(name = "t.PERS_PERSON_LAST_NAME") @GridColumn(label = "#cspan", secHeader = "att_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90", encryptMode="${pers.lastName.encryptMode}", permission="att:name:encryptProp")
	private String personLastName;
	/**
	 * Loaded but not shown in the grid; the inDeptId condition below filters on this same
	 * AUTH_DEPT_ID column.
	 */
	@Column(name = "t.AUTH_DEPT_ID")
	private String deptId;
	/**
	 * Marked show = false like id, so the department code is declared as a grid column yet not
	 * shown, while the department name after it is.
	 */
	@Column(name = "t.AUTH_DEPT_CODE") @GridColumn(label = "att_common_dept", secHeader = "common_number", sortNo = 4, show = false, width = "90")
	private String deptCode;
	@Column(name = "t.AUTH_DEPT_NAME") @GridColumn(label = "pers_dept_deptName", sort = "na", sortNo = 5, width = "130")
	private String deptName;

	/*
	 * 2.日期信息
	 */
	@Column(name = "t.ATT_DATE") @DateType(type="date") @GridColumn(label = "att_statistical_attDate", width = "110", sortNo = 6)
	private Date attDate;
	/**
	 * Has no annotation, so it is neither read from the table nor declared as a grid column.
	 * setAttDateStr is its only source of a value, and nothing keeps it in step with attDate.
	 */
	private String attDateStr;
	/**
	 * WEEK is held as text, and the format maps each digit to a day key starting at 0 for Sunday.
	 * A stored "3" shows common_abb_wednesday, and any value outside 0 to 6 has no entry in this
	 * list.
	 */
	@Column(name = "t.WEEK") @GridColumn(label = "att_statistical_week", format = "0=common_abb_sunday,1=common_abb_monday,2=common_abb_tuesday,3=common_abb_wednesday,4=common_abb_thursday,5=common_abb_friday,6=common_abb_saturday", width = "90", sortNo = 7)
	private String week;

	/*
	 * 3.班次信息
	 */
	@Column(name = "t.SHIFT_NO")
	private String shiftNo;
	@Column(name = "t.SHIFT_NAME")
	private String shiftName;
	@Column(name = "t.TIMESLOT_NAME") @GridColumn(label = "att_shift_timeSlotDetail", secHeader = "common_name", width = "90", sortNo = 9)
	private String timeSlotName;
	@Column(name = "t.SHIFT_TIME_DATA") @GridColumn(label = "#cspan", secHeader = "att_statistical_shiftTimeData", width = "90", sortNo = 10)
	private String shiftTimeData;

	/*
	 * 4.刷卡
	 */
	@Column(name = "t.CARD_VALID_DATA") @GridColumn(label = "att_statistical_cardValidData", width = "100", sortNo = 11)
	private String cardValidData;
	/**
	 * Loaded without a grid column, unlike its neighbours cardValidData and cardValidCount on
	 * either side.
	 */
	@Column(name = "t.CARD_STATUS")
	private String cardStatus;
	@Column(name = "t.CARD_VALID_COUNT") @GridColumn(label = "att_statistical_cardValidCount", sortNo = 12)
	private Integer cardValidCount;

	/*
	 * 5.出勤
	 */
	@Column(name = "t.SHOULD_MINUTE")
	private Integer shouldMinute;
	/**
	 * A second should-attend value read from SHOULD_MINUTE_Ex. It has no grid column and no other
	 * code in this class uses it.
	 */
	@Column(name = "t.SHOULD_MINUTE_Ex")
	private Integer shouldMinuteEx;
	@GridColumn(label = "att_rule_arrive", secHeader = "att_statistical_should", sortNo = 13)
	private String shouldConvert;

	@Column(name = "t.ACTUAL_MINUTE")
	private Integer actualMinute;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_actual", sortNo = 14)
	private String actualConvert;

	@Column(name = "t.VALID_MINUTE")
	private Integer validMinute;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_valid", sortNo = 15)
	private String validConvert;

	/*
	 * 6.迟到
	 */
	@Column(name = "t.LATE_COUNT_DATA")
	private String lateCountData;
	/**
	 * The late block shows the count total and the minute data text directly, and shows the minute
	 * total only through lateMinuteTotalConvert. sortNo skips 16 just before this block.
	 */
	@Column(name = "t.LATE_COUNT_TOTAL") @GridColumn(label = "att_common_late", secHeader = "att_statistical_numberOfTimes", sortNo = 17)
	private Integer lateCountTotal;
	@Column(name = "t.LATE_MINUTE_DATA") @GridColumn(label = "#cspan", secHeader = "att_common_timeLongs", sortNo = 18)
	private String lateMinuteData;
	/**
	 * Loaded but hidden; its displayed form is lateMinuteTotalConvert below, which a caller fills.
	 */
	@Column(name = "t.LATE_MINUTE_TOTAL")
	private Integer lateMinuteTotal;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total", sortNo = 19)
	private String lateMinuteTotalConvert;
	/*
	 * 7.早退
	 */
	@Column(name = "t.EARLY_COUNT_DATA")
	private String earlyCountData;
	/**
	 * Mirrors the late block. sortNo 20 is left unused, the count and minute text are shown
	 * directly, and the minute total appears only through earlyMinuteTotalConvert.
	 */
	@Column(name = "t.EARLY_COUNT_TOTAL") @GridColumn(label = "att_common_early", secHeader = "att_statistical_numberOfTimes", sortNo = 21)
	private Integer earlyCountTotal;
	@Column(name = "t.EARLY_MINUTE_DATA") @GridColumn(label = "#cspan", secHeader = "att_common_timeLongs", sortNo = 22)
	private String earlyMinuteData;
	@Column(name = "t.EARLY_MINUTE_TOTAL")
	private Integer earlyMinuteTotal;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total", sortNo = 23)
	private String earlyMinuteTotalConvert;

	/*
	 * 8.加班
	 */
	@Column(name = "t.OVERTIME_USUAL_MINUTE")
	private Integer overtimeUsualMinute;
	/**
	 * Each of the four overtime totals pairs a loaded Integer with a shown String. Nothing in this
	 * class ties overtimeMinute to the sum of the usual, rest and holiday values.
	 */
	@GridColumn(label = "att_common_overtime", secHeader = "att_statistical_usually", sortNo = 24)
	private String overtimeUsualConvert;
	@Column(name = "t.OVERTIME_REST_MINUTE")
	private Integer overtimeRestMinute;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_rest", sortNo = 25)
	private String overtimeRestConvert;
	@Column(name = "t.OVERTIME_HOLIDAY_MINUTE")
	private Integer overtimeHolidayMinute;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_holiday", sortNo = 26)
	private String overtimeHolidayConvert;
	@Column(name = "t.OVERTIME_MINUTE")
	private Integer overtimeMinute;
	@GridColumn(label = "#cspan", secHeader = "att_statistical_total", sortNo = 27)
	private String overtimeMinuteConvert;

	@GridColumn(label = "att_param_overTimeLevel", secHeader = "OT1", sortNo = 28)
	private String overTimeOT1;
	@GridColumn(label = "#cspan", secHeader = "OT2", sortNo = 29)
	private String overTimeOT2;
	@GridColumn(label = "#cspan", secHeader = "OT3", sortNo = 30)
	private String overTimeOT3;

	/**
	 * 9.缺勤
	 */
	@Column(name = "t.ABSENT_MINUTE")
	private Integer absentMinute;
	/**
	 * sortNo 50 leaves 31 to 49 unused, and the dynamic leave column at 2000 sorts after every
	 * fixed column.
	 */
	@GridColumn(label = "att_common_absent", width = "130", sortNo = 50)
	private String absentConvert;

	/*
	 * 以下不在列表中显示
	 */
	@Column(name = "t.LEAVE_MINUTE")
	private Integer leaveMinute;
	/**
	 * Carries no annotation at all, so it is not loaded, not declared for the grid and not used as
	 * a filter.
	 */
	private String leaveMinuteConvert;
	/**
	 * Leave, trip and out minutes and the leave detail text are loaded but have no fixed grid
	 * column. The dynamic map column below is the only grid column labelled as leave detail.
	 */
	@Column(name = "t.TRIP_MINUTE")
	private Integer tripMinute;
	@Column(name = "t.OUT_MINUTE")
	private Integer outMinute;
	@Column(name = "t.LEAVE_DETAILS")
	private String leaveDetails;

	//除以上列表有显示的,其它业务值的汇总和动态列配置的分类汇总分钟值格式
	@GridColumn(dynamicColumn = "attLeaveTypeDynamicColumn", sortNo = 2000, label = "att_statistical_leaveDetail")//动态列标识
	private Map<String, Object> attDayDetailReportLeaveMinuteMap = new HashMap<String, Object>();

	/*报表公共查询条件*/
	@Condition(value = "t.ACTUAL_MINUTE", equalTag = ">=")
	private Integer actualMinuteGe;	//实际出勤大于等于，查询条件
	/**
	 * Together with startDatetimeEnd this uses >= and <= on ATT_DATE, so both bounds are
	 * inclusive. A range from the 1st to the 7th covers seven days.
	 */
	@Condition(value = "t.ATT_DATE", equalTag = ">=")
	private Date startDatetimeBegin;//日期始，查询条件
	@Condition(value = "t.ATT_DATE", equalTag = "<=")
	private Date startDatetimeEnd;	//日期止，查询条件
	/**
	 * Uses the in comparison, unlike the other filters here, against the same AUTH_DEPT_ID column
	 * that deptId is read from.
	 */
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;	//部门，查询条件
	//姓名模糊查询条件,按小写匹配
	@Condition("(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
	private String likeName;

	/**
	 * Each setter assigns its field and returns this, so calls can chain, as in new
	 * AttDayDetailReportItem().setPersonPin(p).setAttDate(d).
	 */
	public AttDayDetailReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDayDetailReportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttDayDetailReportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttDayDetailReportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttDayDetailReportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttDayDetailReportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttDayDetailReportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttDayDetailReportItem setAttDate(Date attDate) {
		this.attDate = attDate;
		return this;
	}

	/**
	 * Sets only the text date; attDate keeps whatever value it had.
	 */
	public AttDayDetailReportItem setAttDateStr(String attDateStr) {
		this.attDateStr = attDateStr;
		return this;
	}

	/**
	 * Takes a digit from "0" to "6" as text so that it matches a key in the week column format.
	 */
	public AttDayDetailReportItem setWeek(String week) {
		this.week = week;
		return this;
	}

	public AttDayDetailReportItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}

	public AttDayDetailReportItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttDayDetailReportItem setTimeSlotName(String timeSlotName) {
		this.timeSlotName = timeSlotName;
		return this;
	}

	public AttDayDetailReportItem setShiftTimeData(String shiftTimeData) {
		this.shiftTimeData = shiftTimeData;
		return this;
	}

	public AttDayDetailReportItem setCardValidData(String cardValidData) {
		this.cardValidData = cardValidData;
		return this;
	}

	public AttDayDetailReportItem setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	public AttDayDetailReportItem setCardValidCount(Integer cardValidCount) {
		this.cardValidCount = cardValidCount;
		return this;
	}

	public AttDayDetailReportItem setShouldMinute(Integer shouldMinute) {
		this.shouldMinute = shouldMinute;
		return this;
	}

	public AttDayDetailReportItem setShouldMinuteEx(Integer shouldMinuteEx) {
		this.shouldMinuteEx = shouldMinuteEx;
		return this;
	}

	/**
	 * Stores ready-made text; nothing here derives it from shouldMinute, so both must be set for
	 * the row to agree with itself.
	 */
	public AttDayDetailReportItem setShouldConvert(String shouldConvert) {
		this.shouldConvert = shouldConvert;
		return this;
	}

	public AttDayDetailReportItem setActualMinute(Integer actualMinute) {
		this.actualMinute = actualMinute;
		return this;
	}

	public AttDayDetailReportItem setActualConvert(String actualConvert) {
		this.actualConvert = actualConvert;
		return this;
	}

	public AttDayDetailReportItem setValidMinute(Integer validMinute) {
		this.validMinute = validMinute;
		return this;
	}

	public AttDayDetailReportItem setValidConvert(String validConvert) {
		this.validConvert = validConvert;
		return this;
	}

	public AttDayDetailReportItem setLateCountData(String lateCountData) {
		this.lateCountData = lateCountData;
		return this;
	}

	public AttDayDetailReportItem setLateCountTotal(Integer lateCountTotal) {
		this.lateCountTotal = lateCountTotal;
		return this;
	}

	public AttDayDetailReportItem setLateMinuteData(String lateMinuteData) {
		this.lateMinuteData = lateMinuteData;
		return this;
	}

	public AttDayDetailReportItem setLateMinuteTotal(Integer lateMinuteTotal) {
		this.lateMinuteTotal = lateMinuteTotal;
		return this;
	}

	public AttDayDetailReportItem setLateMinuteTotalConvert(String lateMinuteTotalConvert) {
		this.lateMinuteTotalConvert = lateMinuteTotalConvert;
		return this;
	}

	public AttDayDetailReportItem setEarlyCountData(String earlyCountData) {
		this.earlyCountData = earlyCountData;
		return this;
	}

	public AttDayDetailReportItem setEarlyCountTotal(Integer earlyCountTotal) {
		this.earlyCountTotal = earlyCountTotal;
		return this;
	}

	public AttDayDetailReportItem setEarlyMinuteData(String earlyMinuteData) {
		this.earlyMinuteData = earlyMinuteData;
		return this;
	}

	public AttDayDetailReportItem setEarlyMinuteTotal(Integer earlyMinuteTotal) {
		this.earlyMinuteTotal = earlyMinuteTotal;
		return this;
	}

	public AttDayDetailReportItem setEarlyMinuteTotalConvert(String earlyMinuteTotalConvert) {
		this.earlyMinuteTotalConvert = earlyMinuteTotalConvert;
		return this;
	}

	public AttDayDetailReportItem setOvertimeUsualMinute(Integer overtimeUsualMinute) {
		this.overtimeUsualMinute = overtimeUsualMinute;
		return this;
	}

	public AttDayDetailReportItem setOvertimeUsualConvert(String overtimeUsualConvert) {
		this.overtimeUsualConvert = overtimeUsualConvert;
		return this;
	}

	public AttDayDetailReportItem setOvertimeRestMinute(Integer overtimeRestMinute) {
		this.overtimeRestMinute = overtimeRestMinute;
		return this;
	}

	public AttDayDetailReportItem setOvertimeRestConvert(String overtimeRestConvert) {
		this.overtimeRestConvert = overtimeRestConvert;
		return this;
	}

	public AttDayDetailReportItem setOvertimeHolidayMinute(Integer overtimeHolidayMinute) {
		this.overtimeHolidayMinute = overtimeHolidayMinute;
		return this;
	}

	public AttDayDetailReportItem setOvertimeHolidayConvert(String overtimeHolidayConvert) {
		this.overtimeHolidayConvert = overtimeHolidayConvert;
		return this;
	}

	public AttDayDetailReportItem setOvertimeMinute(Integer overtimeMinute) {
		this.overtimeMinute = overtimeMinute;
		return this;
	}

	public AttDayDetailReportItem setOvertimeMinuteConvert(String overtimeMinuteConvert) {
		this.overtimeMinuteConvert = overtimeMinuteConvert;
		return this;
	}

	/**
	 * The OT level strings are stored exactly as given, with no link to the overtime minute
	 * fields.
	 */
	public AttDayDetailReportItem setOverTimeOT1(String overTimeOT1) {
		this.overTimeOT1 = overTimeOT1;
		return this;
	}

	public AttDayDetailReportItem setOverTimeOT2(String overTimeOT2) {
		this.overTimeOT2 = overTimeOT2;
		return this;
	}

	public AttDayDetailReportItem setOverTimeOT3(String overTimeOT3) {
		this.overTimeOT3 = overTimeOT3;
		return this;
	}

	public AttDayDetailReportItem setAbsentMinute(Integer absentMinute) {
		this.absentMinute = absentMinute;
		return this;
	}

	public AttDayDetailReportItem setAbsentConvert(String absentConvert) {
		this.absentConvert = absentConvert;
		return this;
	}

	public AttDayDetailReportItem setLeaveMinute(Integer leaveMinute) {
		this.leaveMinute = leaveMinute;
		return this;
	}

	public AttDayDetailReportItem setLeaveMinuteConvert(String leaveMinuteConvert) {
		this.leaveMinuteConvert = leaveMinuteConvert;
		return this;
	}

	public AttDayDetailReportItem setTripMinute(Integer tripMinute) {
		this.tripMinute = tripMinute;
		return this;
	}

	public AttDayDetailReportItem setOutMinute(Integer outMinute) {
		this.outMinute = outMinute;
		return this;
	}

	public AttDayDetailReportItem setLeaveDetails(String leaveDetails) {
		this.leaveDetails = leaveDetails;
		return this;
	}

	/**
	 * Replaces the map that starts out empty. Passing null makes the getter return null instead of
	 * an empty map.
	 */
	public AttDayDetailReportItem setAttDayDetailReportLeaveMinuteMap(Map<String, Object> attDayDetailReportLeaveMinuteMap) {
		this.attDayDetailReportLeaveMinuteMap = attDayDetailReportLeaveMinuteMap;
		return this;
	}

	public AttDayDetailReportItem setActualMinuteGe(Integer actualMinuteGe) {
		this.actualMinuteGe = actualMinuteGe;
		return this;
	}

	/**
	 * Sets the lower ATT_DATE bound; setStartDatetimeEnd sets the upper one, and both bounds are
	 * inclusive.
	 */
	public AttDayDetailReportItem setStartDatetimeBegin(Date startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}

	public AttDayDetailReportItem setStartDatetimeEnd(Date startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}

	public AttDayDetailReportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	/**
	 * Doubles every single quote before storing it, because the value is placed inside quoted text
	 * in the likeName condition. For input a'b the stored value is a''b, and null stays null
	 * rather than becoming empty.
	 */
	public AttDayDetailReportItem setLikeName(String likeName) {
		this.likeName = likeName == null ? null : likeName.replace("'", "''");
		return this;
	}

	public String getId() {
		return this.id;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getPersonLastName() {
		return this.personLastName;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public Date getAttDate() {
		return this.attDate;
	}

	public String getAttDateStr() {
		return this.attDateStr;
	}

	public String getWeek() {
		return this.week;
	}

	public String getShiftNo() {
		return this.shiftNo;
	}

	public String getShiftName() {
		return this.shiftName;
	}

	public String getTimeSlotName() {
		return this.timeSlotName;
	}

	public String getShiftTimeData() {
		return this.shiftTimeData;
	}

	public String getCardValidData() {
		return this.cardValidData;
	}

	public String getCardStatus() {
		return this.cardStatus;
	}

	public Integer getCardValidCount() {
		return this.cardValidCount;
	}

	public Integer getShouldMinute() {
		return this.shouldMinute;
	}

	public Integer getShouldMinuteEx() {
		return this.shouldMinuteEx;
	}

	public String getShouldConvert() {
		return this.shouldConvert;
	}

	public Integer getActualMinute() {
		return this.actualMinute;
	}

	public String getActualConvert() {
		return this.actualConvert;
	}

	public Integer getValidMinute() {
		return this.validMinute;
	}

	public String getValidConvert() {
		return this.validConvert;
	}

	public String getLateCountData() {
		return this.lateCountData;
	}

	public Integer getLateCountTotal() {
		return this.lateCountTotal;
	}

	public String getLateMinuteData() {
		return this.lateMinuteData;
	}

	public Integer getLateMinuteTotal() {
		return this.lateMinuteTotal;
	}

	public String getLateMinuteTotalConvert() {
		return this.lateMinuteTotalConvert;
	}

	public String getEarlyCountData() {
		return this.earlyCountData;
	}

	public Integer getEarlyCountTotal() {
		return this.earlyCountTotal;
	}

	public String getEarlyMinuteData() {
		return this.earlyMinuteData;
	}

	public Integer getEarlyMinuteTotal() {
		return this.earlyMinuteTotal;
	}

	public String getEarlyMinuteTotalConvert() {
		return this.earlyMinuteTotalConvert;
	}

	public Integer getOvertimeUsualMinute() {
		return this.overtimeUsualMinute;
	}

	public String getOvertimeUsualConvert() {
		return this.overtimeUsualConvert;
	}

	public Integer getOvertimeRestMinute() {
		return this.overtimeRestMinute;
	}

	public String getOvertimeRestConvert() {
		return this.overtimeRestConvert;
	}

	public Integer getOvertimeHolidayMinute() {
		return this.overtimeHolidayMinute;
	}

	public String getOvertimeHolidayConvert() {
		return this.overtimeHolidayConvert;
	}

	public Integer getOvertimeMinute() {
		return this.overtimeMinute;
	}

	public String getOvertimeMinuteConvert() {
		return this.overtimeMinuteConvert;
	}

	public String getOverTimeOT1() {
		return this.overTimeOT1;
	}

	public String getOverTimeOT2() {
		return this.overTimeOT2;
	}

	public String getOverTimeOT3() {
		return this.overTimeOT3;
	}

	public Integer getAbsentMinute() {
		return this.absentMinute;
	}

	public String getAbsentConvert() {
		return this.absentConvert;
	}

	public Integer getLeaveMinute() {
		return this.leaveMinute;
	}

	public String getLeaveMinuteConvert() {
		return this.leaveMinuteConvert;
	}

	public Integer getTripMinute() {
		return this.tripMinute;
	}

	public Integer getOutMinute() {
		return this.outMinute;
	}

	public String getLeaveDetails() {
		return this.leaveDetails;
	}

	/**
	 * Returns the held map itself, so entries added through the result change this item's own map.
	 */
	public Map<String, Object> getAttDayDetailReportLeaveMinuteMap() {
		return this.attDayDetailReportLeaveMinuteMap;
	}

	public Integer getActualMinuteGe() {
		return this.actualMinuteGe;
	}

	public Date getStartDatetimeBegin() {
		return this.startDatetimeBegin;
	}

	public Date getStartDatetimeEnd() {
		return this.startDatetimeEnd;
	}

	public String getInDeptId() {
		return this.inDeptId;
	}

	/**
	 * Returns the escaped form stored by setLikeName, so input a'b comes back as a''b rather than
	 * as typed.
	 */
	public String getLikeName() {
		return this.likeName;
	}
}
