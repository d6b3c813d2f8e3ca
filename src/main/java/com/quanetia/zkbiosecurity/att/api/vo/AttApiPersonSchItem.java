/*
 * Describes one day of a person's schedule for an API reply: the shift, a status code with its
 * display name, and an integer attendance status. It also carries that day's work time slots and
 * attendance exceptions as two lists. The setters return this, so an item can be filled in one
 * chain.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;
import java.util.List;

public class AttApiPersonSchItem implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The date is held as plain text, and the class imposes no format on it.
	 */
	private String date;
	
	/**
	 * 班次ID
	 */
	private String shiftId;
	
	/**
	 * 班次名称
	 */
	private String shiftName;
	
	/**
	 * 排班状态
	 */
	private String schStatus;
	
	/**
	 * 排班状态名称
	 */
	private String schStatusName;
	
	/**
	 * 考勤状态
	 */
	private Integer attStatus;
	
	/**
	 * The setter keeps the list reference it receives, so later changes the caller makes to that
	 * list show through getWorkTimes. The list is null if it was never set.
	 */
	private List<AttApiWorkTimeItem> workTimes;
	
	/**
	 * Like workTimes, this list is stored as given, and it stays null until it is set.
	 */
	private List<AppAttExceptionItem> attExceptionList;
	
	public String getDate() {
		return date;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getShiftName() {
		return shiftName;
	}

	public String getSchStatus() {
		return schStatus;
	}

	public String getSchStatusName() {
		return schStatusName;
	}

	public Integer getAttStatus() {
		return attStatus;
	}

	public List<AttApiWorkTimeItem> getWorkTimes() {
		return workTimes;
	}
	
	public List<AppAttExceptionItem> getAttExceptionList() {
		return attExceptionList;
	}

	public AttApiPersonSchItem setDate(String date) {
		this.date = date;
		return this;
	}

	public AttApiPersonSchItem setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public AttApiPersonSchItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttApiPersonSchItem setSchStatus(String schStatus) {
		this.schStatus = schStatus;
		return this;
	}

	public AttApiPersonSchItem setSchStatusName(String schStatusName) {
		this.schStatusName = schStatusName;
		return this;
	}

	public AttApiPersonSchItem setAttStatus(Integer attStatus) {
		this.attStatus = attStatus;
		return this;
	}

	public AttApiPersonSchItem setWorkTimes(List<AttApiWorkTimeItem> workTimes) {
		this.workTimes = workTimes;
		return this;
	}

	public AttApiPersonSchItem setAttExceptionList(List<AppAttExceptionItem> attExceptionList) {
		this.attExceptionList = attExceptionList;
		return this;
	}
}
