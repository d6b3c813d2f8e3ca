/*
 * Holds one transaction record as fifteen String fields. Getters return them unchanged, and each
 * setter stores its argument and returns this, so an item can be built in one chained call.
 * Nothing is parsed, so eventTime and attState keep whatever text the caller gives.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTransactionItem implements Serializable {
	/**
	 * Fixed at 1L, unlike AttApiSignInItem, so fields can be added while streams written earlier
	 * still deserialize, with the new fields coming back null.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String eventTime;
	private String pin;
	private String name;
	private String lastName;
	private String deptName;
	private String areaName;
	private String accZone;
	/**
	 * devSn and devName are held side by side; this class does not check that they name the same
	 * device.
	 */
	private String devSn;
	private String verifyModeName;
	private String eventPointName;
	private String attPlace;
	private String mark;
	private String devName;
	private String attState;

	/**
	 * Sets nothing, so every field, including id, is null until set.
	 */
	public AttApiTransactionItem() {

	}

	public String getId() {
		return id;
	}

	public String getEventTime() {
		return eventTime;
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

	public String getDeptName() {
		return deptName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAccZone() {
		return accZone;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getEventPointName() {
		return eventPointName;
	}

	public String getAttPlace() {
		return attPlace;
	}

	public String getMark() {
		return mark;
	}

	public String getDevName() {
		return devName;
	}

	public String getAttState() {
		return attState;
	}

	/**
	 * Returning this allows chaining, such as new AttApiTransactionItem().setId(i).setPin(p);
	 * since the return type is not void, java.beans.Introspector does not treat these as property
	 * write methods.
	 */
	public AttApiTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttApiTransactionItem setEventTime(String eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public AttApiTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AttApiTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttApiTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AttApiTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttApiTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AttApiTransactionItem setAccZone(String accZone) {
		this.accZone = accZone;
		return this;
	}

	public AttApiTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AttApiTransactionItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public AttApiTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public AttApiTransactionItem setAttPlace(String attPlace) {
		this.attPlace = attPlace;
		return this;
	}

	public AttApiTransactionItem setMark(String mark) {
		this.mark = mark;
		return this;
	}

	public AttApiTransactionItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AttApiTransactionItem setAttState(String attState) {
		this.attState = attState;
		return this;
	}

}
