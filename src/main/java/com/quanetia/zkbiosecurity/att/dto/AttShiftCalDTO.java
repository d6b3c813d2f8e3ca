/*
 * Holds a shift's settings for calculation: identity and display values (number, name, colour) and
 * the cycle values periodicUnit, periodNumber and startDate. It also holds an isShiftWithinMonth
 * flag, a string of time slot detail ids, attendance and overtime codes, and the set of
 * AttTimeSlotCalDTO slots the shift uses. Setters return this for chaining, and AttTempSchDTO
 * keeps instances of this class in an ordered set.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AttShiftCalDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * The Short codes in this class are boxed, so null means unset, and unboxing a null one throws
	 * NullPointerException.
	 */
	private Short shiftType;

	private String shiftNo;

	private String shiftName;

	private String shiftColor;

	private Short periodicUnit;

	private Short periodNumber;

	private Date startDate;

	private Boolean isShiftWithinMonth;

	/**
	 * Kept as a single String rather than a list; the separator between ids is set by whatever
	 * code builds and reads it.
	 */
	private String timeSlotDetailIds;

	private Short attendanceMode;

	private Short overtimeMode;

	private Short overtimeSign;

	/**
	 * Starts as an empty HashSet, so a new object can be iterated without a null check. Iteration
	 * order is not defined, and duplicates are judged by AttTimeSlotCalDTO's equals and hashCode.
	 */
	private Set<AttTimeSlotCalDTO> attTimeSlotSet = new HashSet<AttTimeSlotCalDTO>();

	public AttShiftCalDTO setId(String id) {
		this.id = id;
		return this;
	}

	public AttShiftCalDTO setShiftType(Short shiftType) {
		this.shiftType = shiftType;
		return this;
	}

	public AttShiftCalDTO setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}
	
	public AttShiftCalDTO setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttShiftCalDTO setShiftColor(String shiftColor) {
		this.shiftColor = shiftColor;
		return this;
	}

	public AttShiftCalDTO setPeriodicUnit(Short periodicUnit) {
		this.periodicUnit = periodicUnit;
		return this;
	}

	public AttShiftCalDTO setPeriodNumber(Short periodNumber) {
		this.periodNumber = periodNumber;
		return this;
	}

	public AttShiftCalDTO setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public AttShiftCalDTO setIsShiftWithinMonth(Boolean isShiftWithinMonth) {
		this.isShiftWithinMonth = isShiftWithinMonth;
		return this;
	}

	public AttShiftCalDTO setTimeSlotDetailIds(String timeSlotDetailIds) {
		this.timeSlotDetailIds = timeSlotDetailIds;
		return this;
	}

	public AttShiftCalDTO setAttendanceMode(Short attendanceMode) {
		this.attendanceMode = attendanceMode;
		return this;
	}

	public AttShiftCalDTO setOvertimeMode(Short overtimeMode) {
		this.overtimeMode = overtimeMode;
		return this;
	}

	public AttShiftCalDTO setOvertimeSign(Short overtimeSign) {
		this.overtimeSign = overtimeSign;
		return this;
	}

	/**
	 * Replaces the set instead of copying into it, so later changes to the caller's set show here;
	 * passing null removes the empty-set default.
	 */
	public AttShiftCalDTO setAttTimeSlotSet(Set<AttTimeSlotCalDTO> attTimeSlotSet) {
		this.attTimeSlotSet = attTimeSlotSet;
		return this;
	}

	public String getId() {
		return id;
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
	 * Returns the live set, so adding to it changes this object.
	 */
	public Set<AttTimeSlotCalDTO> getAttTimeSlotSet() {
		return attTimeSlotSet;
	}

}
