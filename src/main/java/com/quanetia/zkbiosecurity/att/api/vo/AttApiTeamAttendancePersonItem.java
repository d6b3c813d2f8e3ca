/*
 * Holds seven strings for one person: the five also found in the abnormal and leakage items, plus
 * cardValidData and attResultType. All are stored and returned unchanged by void setters and
 * getters.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamAttendancePersonItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	private String positionName;
	private String avatarUrl;
	private String shiftName;
	/**
	 * Kept as a String, so any date or value in it is not parsed or validated here.
	 */
	private String cardValidData;
	/**
	 * A free String rather than an enum, so this class enforces no set of allowed result types.
	 */
	private String attResultType;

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

	public String getCardValidData() {
		return cardValidData;
	}

	public String getAttResultType() {
		return attResultType;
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

	public void setCardValidData(String cardValidData) {
		this.cardValidData = cardValidData;
	}

	public void setAttResultType(String attResultType) {
		this.attResultType = attResultType;
	}

}
