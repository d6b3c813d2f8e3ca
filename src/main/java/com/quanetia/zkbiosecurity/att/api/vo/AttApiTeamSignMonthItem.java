/*
 * Pairs a person's name and pin with an Integer count, set and read through plain accessors.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamSignMonthItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String personName;
	private String personPin;
	/**
	 * Because the field is an Integer, an unset count is null, not 0.
	 */
	private Integer count;

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonPin() {
		return personPin;
	}

	public Integer getCount() {
		return count;
	}

}
