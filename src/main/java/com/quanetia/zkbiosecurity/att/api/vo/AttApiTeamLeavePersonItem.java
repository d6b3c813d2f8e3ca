/*
 * Holds one person's leave entry as ten strings, each set and returned unchanged with no parsing.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamLeavePersonItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String avatarUrl;
	private String leaveTypeName;
	/**
	 * A String, so any duration format is up to the producer; nothing here converts or sums it.
	 */
	private String leaveLong;
	/**
	 * startDatetime and endDatetime are independent strings; this class does not check that the
	 * end is after the start or that either parses as a date.
	 */
	private String startDatetime;
	private String endDatetime;
	private String applyTime;
	/**
	 * taskId and applyId are stored separately and are never compared or derived from one another
	 * here.
	 */
	private String taskId;
	private String applyId;

	public String getPersonName() {
		return personName;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getLeaveTypeName() {
		return leaveTypeName;
	}

	public String getLeaveLong() {
		return leaveLong;
	}

	public String getStartDatetime() {
		return startDatetime;
	}

	public String getEndDatetime() {
		return endDatetime;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setLeaveTypeName(String leaveTypeName) {
		this.leaveTypeName = leaveTypeName;
	}

	public void setLeaveLong(String leaveLong) {
		this.leaveLong = leaveLong;
	}

	public void setStartDatetime(String startDatetime) {
		this.startDatetime = startDatetime;
	}

	public void setEndDatetime(String endDatetime) {
		this.endDatetime = endDatetime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

}
