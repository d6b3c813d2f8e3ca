/*
 * Holds one sign-in record as thirteen string fields: the person (pin, name, lastName), their
 * department as code, name and id, a place and coordinates, a date and a time, a photo link and a
 * mark. No field is parsed or validated, so every value keeps whatever text the caller set.
 * Setters return this so a record can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttSignInItem implements Serializable {

	private String customerId;

	private String pin;

	private String name;

	private String lastName;

	private String deptCode;

	private String deptName;

	private String deptId;

	private String attPlace;

	/**
	 * latLongitude is one string rather than two numbers, so whatever separator or order the
	 * caller uses is stored unchanged.
	 */
	private String latLongitude;

	private String photoUrl;

	/**
	 * time and date are kept in separate fields; no code here combines them or checks that they
	 * agree.
	 */
	private String time;

	private String date;

	private String mark;

	public String getCustomerId() {
		return customerId;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getAttPlace() {
		return attPlace;
	}

	public String getLatLongitude() {
		return latLongitude;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getTime() {
		return time;
	}

	public String getDate() {
		return date;
	}

	public String getMark() {
		return mark;
	}

	public AppAttSignInItem setCustomerId(String customerId) {
		this.customerId = customerId;
		return this;
	}

	public AppAttSignInItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AppAttSignInItem setName(String name) {
		this.name = name;
		return this;
	}

	public AppAttSignInItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AppAttSignInItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AppAttSignInItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AppAttSignInItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AppAttSignInItem setAttPlace(String attPlace) {
		this.attPlace = attPlace;
		return this;
	}

	public AppAttSignInItem setLatLongitude(String latLongitude) {
		this.latLongitude = latLongitude;
		return this;
	}

	public AppAttSignInItem setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
		return this;
	}

	public AppAttSignInItem setTime(String time) {
		this.time = time;
		return this;
	}

	public AppAttSignInItem setDate(String date) {
		this.date = date;
		return this;
	}

	public AppAttSignInItem setMark(String mark) {
		this.mark = mark;
		return this;
	}
}
