/*
 * Holds five display strings for one person, each set and read through plain accessors with no
 * checks.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamAbnormalPersonItem implements Serializable {
	/**
	 * Fixed at 1L, so adding a field keeps old serialized streams readable; the new field then
	 * comes back null.
	 */
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String positionName;
	/**
	 * Stored as given; nothing here checks that it is a well-formed URL.
	 */
	private String avatarUrl;
	private String shiftName;

	public String getPersonName() {
		return personName;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getShiftName() {
		return shiftName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}

}
