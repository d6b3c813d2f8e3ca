/*
 * Holds the same five person strings as AttApiTeamAbnormalPersonItem. The setters are listed
 * before the getters, but each one stores or returns its value unchanged.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamLeakagePersonItem implements Serializable {
	/**
	 * Pinned to 1L, so fields can be added without breaking streams written earlier; fields absent
	 * from an old stream deserialize as null.
	 */
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String positionName;
	private String avatarUrl;
	private String shiftName;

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

}
