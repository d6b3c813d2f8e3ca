/*
 * Holds one person's holiday figures for an API reply, filled by chaining setters that each return
 * the same instance. The amounts are kept as text preset to "0" and the unit to "Day", so an item
 * whose caller sets nothing still reports zero days rather than null. The period's start and end
 * are also plain text, while hireDate alone is a Date.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.util.Date;

public class AttApiLaveHolidayItem {
	private String isLaveHoliday;
	/**
	 * The default is the text "0", not a number, so callers pass values that are already
	 * formatted; passing null to a setter replaces the default with null.
	 */
	private String total="0";

	private String approvedDay="0";
	private String useDay="0";
	private String lessDay="0";
	private String timeUnit="Day";
	private String timeUnitName="0";
	private String startDate;
	private String endDate;

	private Date hireDate;
	
	public String getIsLaveHoliday() {
		return isLaveHoliday;
	}

	public String getTotal() {
		return total;
	}

	public String getApprovedDay() {
		return approvedDay;
	}

	public String getUseDay() {
		return useDay;
	}

	public String getLessDay() {
		return lessDay;
	}

	public String getTimeUnit() {
		return timeUnit;
	}

	public String getTimeUnitName() {
		return timeUnitName;
	}
	
	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public Date getHireDate() {
		return hireDate;
	}

	/**
	 * Returns this so that several setters can be chained on one new item.
	 */
	public AttApiLaveHolidayItem setIsLaveHoliday(String isLaveHoliday) {
		this.isLaveHoliday = isLaveHoliday;
		return this;
	}

	public AttApiLaveHolidayItem setTotal(String total) {
		this.total = total;
		return this;
	}

	public AttApiLaveHolidayItem setApprovedDay(String approvedDay) {
		this.approvedDay = approvedDay;
		return this;
	}

	public AttApiLaveHolidayItem setUseDay(String useDay) {
		this.useDay = useDay;
		return this;
	}

	public AttApiLaveHolidayItem setLessDay(String lessDay) {
		this.lessDay = lessDay;
		return this;
	}

	public AttApiLaveHolidayItem setTimeUnit(String timeUnit) {
		this.timeUnit = timeUnit;
		return this;
	}

	public AttApiLaveHolidayItem setTimeUnitName(String timeUnitName) {
		this.timeUnitName = timeUnitName;
		return this;
	}
	
	public AttApiLaveHolidayItem setStartDate(String startDate) {
		this.startDate = startDate;
		return this;
	}

	public AttApiLaveHolidayItem setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public AttApiLaveHolidayItem setHireDate(Date hireDate) {
		this.hireDate = hireDate;
		return this;
	}
}
