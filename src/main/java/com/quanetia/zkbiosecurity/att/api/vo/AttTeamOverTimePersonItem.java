/*
 * Holds one person's overtime entry as eight plain strings, filled through setters that each
 * return the same instance so calls can be chained, and read back through getters. No value is
 * parsed, checked or derived from another, so each getter returns exactly what was last set, or
 * null if its setter was never called.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttTeamOverTimePersonItem implements Serializable {
	/**
	 * Declaring the version explicitly means compatible field changes do not by themselves make
	 * older serialized copies unreadable; changing this number does.
	 */
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String avatarUrl;
	private String overTimeTypeName;
	/**
	 * overTimeLong and overTime are stored side by side with no link between them, so whoever
	 * fills the item must keep the two consistent.
	 */
	private String overTimeLong;
	private String overTime;
	private String applyTime;
	private String taskId;

	public AttTeamOverTimePersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttTeamOverTimePersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttTeamOverTimePersonItem setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		return this;
	}

	public AttTeamOverTimePersonItem setOverTimeTypeName(String overTimeTypeName) {
		this.overTimeTypeName = overTimeTypeName;
		return this;
	}

	public AttTeamOverTimePersonItem setOverTimeLong(String overTimeLong) {
		this.overTimeLong = overTimeLong;
		return this;
	}

	public AttTeamOverTimePersonItem setOverTime(String overTime) {
		this.overTime = overTime;
		return this;
	}

	public AttTeamOverTimePersonItem setApplyTime(String applyTime) {
		this.applyTime = applyTime;
		return this;
	}

	public AttTeamOverTimePersonItem setTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getOverTimeTypeName() {
		return overTimeTypeName;
	}

	public String getOverTimeLong() {
		return overTimeLong;
	}

	public String getOverTime() {
		return overTime;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getTaskId() {
		return taskId;
	}
}
