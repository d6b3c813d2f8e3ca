/*
 * Holds one person's overtime entry as eight strings, with setters before getters and no logic
 * between them.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamOverTimePersonItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String avatarUrl;
	private String overTimeTypeName;
	/**
	 * AttApiTeamOverTimeByTypePersonItem pairs this duration with an Integer count; here it
	 * travels with overTime and applyTime instead, all as unparsed text.
	 */
	private String overTimeLong;
	private String overTime;
	private String applyTime;
	/**
	 * Unlike the leave, out and trip items, this class has no applyId field; taskId is the only id
	 * it carries.
	 */
	private String taskId;

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setOverTimeTypeName(String overTimeTypeName) {
		this.overTimeTypeName = overTimeTypeName;
	}

	public void setOverTimeLong(String overTimeLong) {
		this.overTimeLong = overTimeLong;
	}

	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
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
