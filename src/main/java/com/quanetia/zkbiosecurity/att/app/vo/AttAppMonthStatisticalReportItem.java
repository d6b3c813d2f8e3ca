/*
 * Holds one person's summary figures for a report period: identity and department strings, late,
 * early and leave totals, a map of leave amounts and the same duration fields as the day report.
 * Setters store their argument and return this for chaining. Getters return the stored references,
 * and the map is handed out live. Apart from the map, which starts out empty, every field is null
 * until set, and no total is computed from any other field.
 */
package com.quanetia.zkbiosecurity.att.app.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AttAppMonthStatisticalReportItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String pin;
	private String name;
	private String lastName;
	private String deptId;
	private String deptCode;
	private String deptName;
	/**
	 * lateCountTotal and earlyCount are kept apart from the late and early fields below; setting
	 * one pair leaves the other untouched.
	 */
	private String lateCountTotal;
	private String earlyCount;
	/**
	 * Created eagerly, so the getter returns an empty map rather than null on a fresh item.
	 * Because the getter returns this same map, entries a caller puts into it become part of the
	 * item's state.
	 */
	private Map<String, Object> attMonthDetailReportLeaveHourMap = new HashMap();
	/**
	 * Not derived from the leave map: putting entries of 60 and 30 into the map leaves this at
	 * whatever string was last set, not 90.
	 */
	private String leaveMinuteTotal;
	/**
	 * These values are caller-formatted strings that are never parsed or checked here.
	 */
	private String should;
	private String actual;
	private String valid;
	private String late;
	private String early;
	private String absent;
	private String overtimeUsual;
	private String overtimeRest;
	private String overtimeHoliday;
	private String overtime;
	private String leave;
	private String trip;
	private String out;

	public AttAppMonthStatisticalReportItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AttAppMonthStatisticalReportItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttAppMonthStatisticalReportItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AttAppMonthStatisticalReportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttAppMonthStatisticalReportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttAppMonthStatisticalReportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttAppMonthStatisticalReportItem setLateCountTotal(String lateCountTotal) {
		this.lateCountTotal = lateCountTotal;
		return this;
	}

	public AttAppMonthStatisticalReportItem setEarlyCount(String earlyCount) {
		this.earlyCount = earlyCount;
		return this;
	}

	/**
	 * Keeps the given reference rather than copying it, so caller and item share one map and later
	 * changes on either side show on both. Passing null makes the getter return null afterwards,
	 * and callers that put entries into the returned map then throw NullPointerException.
	 */
	public AttAppMonthStatisticalReportItem setAttMonthDetailReportLeaveHourMap(Map<String, Object> attMonthDetailReportLeaveHourMap) {
		this.attMonthDetailReportLeaveHourMap = attMonthDetailReportLeaveHourMap;
		return this;
	}

	public AttAppMonthStatisticalReportItem setLeaveMinuteTotal(String leaveMinuteTotal) {
		this.leaveMinuteTotal = leaveMinuteTotal;
		return this;
	}

	public AttAppMonthStatisticalReportItem setShould(String should) {
		this.should = should;
		return this;
	}

	public AttAppMonthStatisticalReportItem setActual(String actual) {
		this.actual = actual;
		return this;
	}

	public AttAppMonthStatisticalReportItem setValid(String valid) {
		this.valid = valid;
		return this;
	}

	public AttAppMonthStatisticalReportItem setLate(String late) {
		this.late = late;
		return this;
	}

	public AttAppMonthStatisticalReportItem setEarly(String early) {
		this.early = early;
		return this;
	}

	public AttAppMonthStatisticalReportItem setAbsent(String absent) {
		this.absent = absent;
		return this;
	}

	public AttAppMonthStatisticalReportItem setOvertimeUsual(String overtimeUsual) {
		this.overtimeUsual = overtimeUsual;
		return this;
	}

	public AttAppMonthStatisticalReportItem setOvertimeRest(String overtimeRest) {
		this.overtimeRest = overtimeRest;
		return this;
	}

	public AttAppMonthStatisticalReportItem setOvertimeHoliday(String overtimeHoliday) {
		this.overtimeHoliday = overtimeHoliday;
		return this;
	}

	public AttAppMonthStatisticalReportItem setOvertime(String overtime) {
		this.overtime = overtime;
		return this;
	}

	public AttAppMonthStatisticalReportItem setLeave(String leave) {
		this.leave = leave;
		return this;
	}

	public AttAppMonthStatisticalReportItem setTrip(String trip) {
		this.trip = trip;
		return this;
	}

	public AttAppMonthStatisticalReportItem setOut(String out) {
		this.out = out;
		return this;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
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

	public String getLateCountTotal() {
		return lateCountTotal;
	}

	public String getEarlyCount() {
		return earlyCount;
	}

	public Map<String, Object> getAttMonthDetailReportLeaveHourMap() {
		return attMonthDetailReportLeaveHourMap;
	}

	public String getLeaveMinuteTotal() {
		return leaveMinuteTotal;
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
}
