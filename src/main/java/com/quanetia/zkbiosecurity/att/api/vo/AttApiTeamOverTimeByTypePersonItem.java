/*
 * Holds one person's overtime total for one type: five strings plus an Integer count, with plain
 * accessors.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamOverTimeByTypePersonItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String avatarUrl;
	private String overTimeTypeName;
	/**
	 * overTimeLong and overTimeCount are set separately; nothing here derives one from the other
	 * or keeps them in step.
	 */
	private String overTimeLong;
	/**
	 * Integer, so a missing count is null, not 0; unboxing it without a check throws
	 * NullPointerException.
	 */
	private Integer overTimeCount;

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

	public Integer getOverTimeCount() {
		return overTimeCount;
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

	public void setOverTimeTypeName(String overTimeTypeName) {
		this.overTimeTypeName = overTimeTypeName;
	}

	public void setOverTimeLong(String overTimeLong) {
		this.overTimeLong = overTimeLong;
	}

	public void setOverTimeCount(Integer overTimeCount) {
		this.overTimeCount = overTimeCount;
	}

}
