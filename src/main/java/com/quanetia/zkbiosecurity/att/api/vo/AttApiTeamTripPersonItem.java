/*
 * Holds one person's trip entry as nine strings, the same set as AttApiTeamOutPersonItem, each
 * stored and returned unchanged.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamTripPersonItem implements Serializable {

	/**
	 * Fixed at 1L, so adding fields keeps earlier serialized forms readable, with the new fields
	 * read back as null.
	 */
	private static final long serialVersionUID = 1L;
	private String personName;
	private String personPin;
	private String avatarUrl;
	/**
	 * Free text; this class fixes no unit for it and does not check it against the start and end
	 * times.
	 */
	private String timeLong;
	private String startDatetime;
	private String endDatetime;
	private String applyTime;
	private String taskId;
	/**
	 * Kept apart from taskId; neither is required or derived from the other here.
	 */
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

	public String getTimeLong() {
		return timeLong;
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

	public void setTimeLong(String timeLong) {
		this.timeLong = timeLong;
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
