/*
 * Holds one Wi-Fi attendance transaction: the person, area, device, time, state, verification,
 * site and door number. Each field has a getter and a setter, and every setter returns the same
 * instance so values can be set in one chained expression. No field is validated, and every field
 * is null until it is set.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import java.util.Date;

public class Wifi4AttTransactionItem {
	private String personPin;
	private String personName;
	private String personLastName;
	private String areaId;
	private String deviceId;
	private String deviceSn;
	/**
	 * Stored and returned by reference without a copy, so changing the Date returned by the getter
	 * changes this item too.
	 */
	private Date attDatetime;
	/**
	 * Kept separate from attDatetime and attTime, and setting one never updates the others, so
	 * callers must fill all three consistently.
	 */
	private String attDate;
	private String attTime;
	private String attState;
	private String attVerify;
	private String siteName;
	/**
	 * A boxed Short, so it can be null, and unboxing an unset value to a short throws
	 * NullPointerException.
	 */
	private Short doorNo;

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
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

	public String getAttState() {
		return attState;
	}

	public String getAttVerify() {
		return attVerify;
	}

	public String getSiteName() {
		return siteName;
	}

	public Short getDoorNo() {
		return doorNo;
	}

	/**
	 * Each setter stores the value as given and returns this, so new
	 * Wifi4AttTransactionItem().setPersonPin(p).setDeviceSn(sn) gives one item with both fields
	 * set.
	 */
	public Wifi4AttTransactionItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Wifi4AttTransactionItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public Wifi4AttTransactionItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public Wifi4AttTransactionItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public Wifi4AttTransactionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Wifi4AttTransactionItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Wifi4AttTransactionItem setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}

	public Wifi4AttTransactionItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	public Wifi4AttTransactionItem setAttTime(String attTime) {
		this.attTime = attTime;
		return this;
	}

	public Wifi4AttTransactionItem setAttState(String attState) {
		this.attState = attState;
		return this;
	}

	public Wifi4AttTransactionItem setAttVerify(String attVerify) {
		this.attVerify = attVerify;
		return this;
	}

	public Wifi4AttTransactionItem setSiteName(String siteName) {
		this.siteName = siteName;
		return this;
	}

	/**
	 * Accepts null, which clears a door number that was set before.
	 */
	public Wifi4AttTransactionItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}
}
