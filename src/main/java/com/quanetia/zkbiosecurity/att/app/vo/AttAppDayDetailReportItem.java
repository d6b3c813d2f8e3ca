/*
 * Carries one report row keyed by person, department and date, with shift labels, punch data and a
 * set of duration and count values. Every setter stores its argument and returns this, so a row
 * can be filled in one chained expression, and every getter returns the stored value unchanged. No
 * field is computed from another here. Any agreement between related fields, such as a count and
 * the data it counts, depends entirely on whoever fills the row.
 */
package com.quanetia.zkbiosecurity.att.app.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; any structural
 * change makes previously serialized rows fail to load.
 */
public class AttAppDayDetailReportItem implements Serializable{

	private String personPin;
	private String personName;
	private String personLastName;
	private String deptId;
	private String deptCode;
	private String deptName;
	private String attDate;
	private String week;
	private String shiftNo;
	private String shiftName;
	private String shiftTimeData;
	/**
	 * cardValidData and cardValidCount are set independently. Storing new data does not update the
	 * count, so a row can hold data listing three entries alongside a count of 2 unless the caller
	 * sets both.
	 */
	private String cardValidData;
	/**
	 * Integer rather than int, so this stays null until set; unboxing a null into an int, for
	 * example in count + 1, throws NullPointerException.
	 */
	private Integer cardValidCount;
	/**
	 * The late and early count data are strings separate from the late and early values below, and
	 * neither pair is derived from the other.
	 */
	private String lateCountData;
	private String earlyCountData;
	/**
	 * Like cardValidCount, this is null until set, and arithmetic on it needs a null check first.
	 */
	private Integer lackCardCount;
	private String cardRecord;
	/**
	 * From here on the duration and count values are stored as strings in whatever format the
	 * caller produced; this class does no arithmetic or parsing on them.
	 */
	private String should;
	private String actual;
	private String valid;
	private String late;
	private String early;
	private String absent;
	/**
	 * The three overtime parts are not added up into overtime. A row holding overtimeUsual 1,
	 * overtimeRest 2 and overtimeHoliday 0 keeps whatever overtime string was set, even if it is
	 * not 3.
	 */
	private String overtimeUsual;
	private String overtimeRest;
	private String overtimeHoliday;
	private String overtime;
	private String leave;
	private String trip;
	private String out;
	/**
	 * signCount is not counted from cardRecord, so the two agree only if the caller keeps them in
	 * step.
	 */
	private Integer signCount;  // 打卡次数

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAttDate() {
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

	public String getShiftTimeData() {
		return shiftTimeData;
	}

	public String getCardValidData() {
		return cardValidData;
	}

	public Integer getCardValidCount() {
		return cardValidCount;
	}

	public String getLateCountData() {
		return lateCountData;
	}

	public String getEarlyCountData() {
		return earlyCountData;
	}

	public Integer getLackCardCount() {
		return lackCardCount;
	}

	public String getCardRecord() {
		return cardRecord;
	}

	public String getShould() {
		return should;
	}

	public String getActual() {
		return actual;
	}

	public String getValid() {
		return valid;
	}

	public String getLate() {
		return late;
	}

	public String getEarly() {
		return early;
	}

	public String getAbsent() {
		return absent;
	}

	public String getOvertimeUsual() {
		return overtimeUsual;
	}

	public String getOvertimeRest() {
		return overtimeRest;
	}

	public String getOvertimeHoliday() {
		return overtimeHoliday;
	}

	public String getOvertime() {
		return overtime;
	}

	public String getLeave() {
		return leave;
	}

	public String getTrip() {
		return trip;
	}

	public String getOut() {
		return out;
	}

	public Integer getSignCount() {
		return signCount;
	}

	/**
	 * Each setter returns the same object, so new
	 * AttAppDayDetailReportItem().setPersonPin(a).setShiftNo(b) yields one item with both fields
	 * set.
	 */
	public AttAppDayDetailReportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttAppDayDetailReportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttAppDayDetailReportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttAppDayDetailReportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttAppDayDetailReportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttAppDayDetailReportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttAppDayDetailReportItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	public AttAppDayDetailReportItem setWeek(String week) {
		this.week = week;
		return this;
	}

	public AttAppDayDetailReportItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}

	public AttAppDayDetailReportItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttAppDayDetailReportItem setShiftTimeData(String shiftTimeData) {
		this.shiftTimeData = shiftTimeData;
		return this;
	}

	public AttAppDayDetailReportItem setCardValidData(String cardValidData) {
		this.cardValidData = cardValidData;
		return this;
	}

	public AttAppDayDetailReportItem setCardValidCount(Integer cardValidCount) {
		this.cardValidCount = cardValidCount;
		return this;
	}

	public AttAppDayDetailReportItem setLateCountData(String lateCountData) {
		this.lateCountData = lateCountData;
		return this;
	}

	public AttAppDayDetailReportItem setEarlyCountData(String earlyCountData) {
		this.earlyCountData = earlyCountData;
		return this;
	}

	public AttAppDayDetailReportItem setLackCardCount(Integer lackCardCount) {
		this.lackCardCount = lackCardCount;
		return this;
	}

	public AttAppDayDetailReportItem setCardRecord(String cardRecord) {
		this.cardRecord = cardRecord;
		return this;
	}

	public AttAppDayDetailReportItem setShould(String should) {
		this.should = should;
		return this;
	}

	public AttAppDayDetailReportItem setActual(String actual) {
		this.actual = actual;
		return this;
	}

	public AttAppDayDetailReportItem setValid(String valid) {
		this.valid = valid;
		return this;
	}

	public AttAppDayDetailReportItem setLate(String late) {
		this.late = late;
		return this;
	}

	public AttAppDayDetailReportItem setEarly(String early) {
		this.early = early;
		return this;
	}

	public AttAppDayDetailReportItem setAbsent(String absent) {
		this.absent = absent;
		return this;
	}

	public AttAppDayDetailReportItem setOvertimeUsual(String overtimeUsual) {
		this.overtimeUsual = overtimeUsual;
		return this;
	}

	public AttAppDayDetailReportItem setOvertimeRest(String overtimeRest) {
		this.overtimeRest = overtimeRest;
		return this;
	}

	public AttAppDayDetailReportItem setOvertimeHoliday(String overtimeHoliday) {
		this.overtimeHoliday = overtimeHoliday;
		return this;
	}

	public AttAppDayDetailReportItem setOvertime(String overtime) {
		this.overtime = overtime;
		return this;
	}

	public AttAppDayDetailReportItem setLeave(String leave) {
		this.leave = leave;
		return this;
	}

	public AttAppDayDetailReportItem setTrip(String trip) {
		this.trip = trip;
		return this;
	}

	public AttAppDayDetailReportItem setOut(String out) {
		this.out = out;
		return this;
	}

	public AttAppDayDetailReportItem setSignCount(Integer signCount) {
		this.signCount = signCount;
		return this;
	}
}
