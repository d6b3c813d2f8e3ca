/*
 * Describes one shift as it appears in a schedule result. Nearly every value is a String (time
 * long, start, end, computeInter, isTemp, interDay), and times is an Integer. The two time slot
 * lists, attTimeSlotArray and attTimeSlotIdArray, are separate, and nothing ties their lengths or
 * order together. Setters return this for chaining; AttShiftSchResultDTO collects these per date.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.util.List;

public class AttShiftDTO {

	private String shiftId;

	private String shiftName;

	/**
	 * Held as text, so no arithmetic happens here; parsing, and handling of null or malformed
	 * values, falls to the reader.
	 */
	private String shiftTimeLong;

	private String shiftStart;

	private String shiftEnd;

	/**
	 * Boxed Integer and null until set, unlike the primitive times in AttShiftSchResultDTO, which
	 * defaults to 0.
	 */
	private Integer times;

	private String computeInter;

	private String isTemp;

	private String shiftColor;

	private String interDay;

	/**
	 * Both list setters store the given list itself, so the caller and this object share it; both
	 * lists stay null until set.
	 */
	private List<String> attTimeSlotArray;

	private List<String> attTimeSlotIdArray;
	
	public AttShiftDTO setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public AttShiftDTO setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttShiftDTO setShiftTimeLong(String shiftTimeLong) {
		this.shiftTimeLong = shiftTimeLong;
		return this;
	}

	public AttShiftDTO setShiftStart(String shiftStart) {
		this.shiftStart = shiftStart;
		return this;
	}

	public AttShiftDTO setShiftEnd(String shiftEnd) {
		this.shiftEnd = shiftEnd;
		return this;
	}

	public AttShiftDTO setTimes(Integer times) {
		this.times = times;
		return this;
	}

	public AttShiftDTO setComputeInter(String computeInter) {
		this.computeInter = computeInter;
		return this;
	}

	public AttShiftDTO setIsTemp(String isTemp) {
		this.isTemp = isTemp;
		return this;
	}

	public AttShiftDTO setShiftColor(String shiftColor) {
		this.shiftColor = shiftColor;
		return this;
	}

	public AttShiftDTO setInterDay(String interDay) {
		this.interDay = interDay;
		return this;
	}

	public AttShiftDTO setAttTimeSlotArray(List<String> attTimeSlotArray) {
		this.attTimeSlotArray = attTimeSlotArray;
		return this;
	}

	public AttShiftDTO setAttTimeSlotIdArray(List<String> attTimeSlotIdArray) {
		this.attTimeSlotIdArray = attTimeSlotIdArray;
		return this;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getShiftName() {
		return shiftName;
	}

	public String getShiftTimeLong() {
		return shiftTimeLong;
	}

	public String getShiftStart() {
		return shiftStart;
	}

	public String getShiftEnd() {
		return shiftEnd;
	}

	public Integer getTimes() {
		return times;
	}

	public String getComputeInter() {
		return computeInter;
	}

	public String getIsTemp() {
		return isTemp;
	}

	public String getShiftColor() {
		return shiftColor;
	}

	public String getInterDay() {
		return interDay;
	}

	public List<String> getAttTimeSlotArray() {
		return attTimeSlotArray;
	}

	public List<String> getAttTimeSlotIdArray() {
		return attTimeSlotIdArray;
	}
	
}
