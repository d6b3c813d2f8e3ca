/*
 * Describes a single sign-in record: who signed in, with department and area names, when, where
 * and with which coordinates. The moment is held both as a Date and as separate date and time
 * strings. Setters store their argument and return this for chaining, and getters return the
 * stored values unchanged. No field is derived from another, so the string forms and the Date
 * agree only if the caller sets them consistently.
 */
package com.quanetia.zkbiosecurity.att.app.vo;

import java.io.Serializable;
import java.util.Date;

public class AttAppSignItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String personPin;
	private String personName;
	private String personLastName;
	private String deptName;
	private String areaName;
	/**
	 * Date is mutable and the reference is stored and returned as is, so calling setTime on it
	 * from outside changes this record. Setting attDatetime also does not refresh attDate or
	 * attTime.
	 */
	private Date attDatetime;
	private String attDate;
	private String attTime;
	private String attPlace;
	private String mark;
	/**
	 * Coordinates are kept as strings with no parsing or range check, so a value such as "200" is
	 * stored and returned just as given.
	 */
	private String longitude;
	private String latitude;

	public AttAppSignItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttAppSignItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttAppSignItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttAppSignItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttAppSignItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AttAppSignItem setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}

	public AttAppSignItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	public AttAppSignItem setAttTime(String attTime) {
		this.attTime = attTime;
		return this;
	}

	public AttAppSignItem setAttPlace(String attPlace) {
		this.attPlace = attPlace;
		return this;
	}

	public AttAppSignItem setMark(String mark) {
		this.mark = mark;
		return this;
	}

	public AttAppSignItem setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public AttAppSignItem setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAreaName() {
		return areaName;
	}

	public Date getAttDatetime() {
		return attDatetime;
	}

	public String getAttDate() {
		return attDate;
	}

	public String getAttTime() {
		return attTime;
	}

	public String getAttPlace() {
		return attPlace;
	}

	public String getMark() {
		return mark;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}
}
