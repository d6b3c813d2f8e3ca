/*
 * Holds the attendance-device fields for one person: PIN, id, first and last name, password, card
 * number, device authority and verify mode. Each field has a plain setter and getter with no
 * checks or conversion. Any field can stay null until it is set.
 */
package com.quanetia.zkbiosecurity.att.vo;

public class AttPersonOptItem {

	private String personPin;
	private String personId;
	private String personName;
	private String personLastName;
	private String personPwd;
	private String personCardNo;
	/**
	 * Both Short fields are boxed, so an unset value reads back as null, not 0. A caller that
	 * unboxes getPersonDevAuth or getVerifyMode into a short throws NullPointerException on an
	 * unset item.
	 */
	private Short personDevAuth; //人员设备权限
	private Short verifyMode;
	
	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}
	public void setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
	}
	public void setPersonCardNo(String personCardNo) {
		this.personCardNo = personCardNo;
	}
	public void setPersonDevAuth(Short personDevAuth) {
		this.personDevAuth = personDevAuth;
	}
	public void setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
	}
	public String getPersonPin() {
		return personPin;
	}
	public String getPersonId() {
		return personId;
	}
	public String getPersonName() {
		return personName;
	}
	public String getPersonLastName() {
		return personLastName;
	}
	public String getPersonPwd() {
		return personPwd;
	}
	public String getPersonCardNo() {
		return personCardNo;
	}
	public Short getPersonDevAuth() {
		return personDevAuth;
	}
	public Short getVerifyMode() {
		return verifyMode;
	}
}
