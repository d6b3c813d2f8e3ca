/*
 * Holds one sign-in record as fourteen String fields with no logic: getters return fields
 * unchanged and setters store their argument and return this for chaining. Nothing is parsed or
 * checked, so time, date and latLongitude keep whatever text the caller supplies.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and streams written before the change will no
 * longer deserialize.
 */
public class AttApiSignInItem implements Serializable {
	private String customerId;
	private String pin;
	private String name;
	private String lastName;
	private String deptCode;
	private String deptName;
	private String deptId;
	private String attPlace;
	/**
	 * Both coordinates sit in this one String; no split or format is enforced here.
	 */
	private String latLongitude;
	private String photoUrl;
	private String time;
	private String date;
	private String mark;
	private String areaId;

	/**
	 * The explicit no-argument constructor sets nothing, so a new instance has every field null
	 * until a setter runs.
	 */
	public AttApiSignInItem() {

	}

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

	public String getAreaId() {
		return areaId;
	}

	/**
	 * Returns this rather than void, so calls chain, as in new
	 * AttApiSignInItem().setPin(p).setName(n); because the return type is not void,
	 * java.beans.Introspector does not list these as property write methods.
	 */
	public AttApiSignInItem setCustomerId(String customerId) {
		this.customerId = customerId;
		return this;
	}

	public AttApiSignInItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AttApiSignInItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttApiSignInItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AttApiSignInItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttApiSignInItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttApiSignInItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttApiSignInItem setAttPlace(String attPlace) {
		this.attPlace = attPlace;
		return this;
	}

	public AttApiSignInItem setLatLongitude(String latLongitude) {
		this.latLongitude = latLongitude;
		return this;
	}

	public AttApiSignInItem setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
		return this;
	}

	public AttApiSignInItem setTime(String time) {
		this.time = time;
		return this;
	}

	public AttApiSignInItem setDate(String date) {
		this.date = date;
		return this;
	}

	public AttApiSignInItem setMark(String mark) {
		this.mark = mark;
		return this;
	}

	public AttApiSignInItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

}
