/*
 * Flat record of a person with department, account, contact and card details, each kept as a
 * string and reached through plain getters and chained setters that return this. It extends
 * BaseItem. No field is checked or converted on the way in, so values such as gender or card
 * numbers keep whatever form the caller supplies.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class SystemGetPersPersonItem extends BaseItem{

	private String id;
	
	private String pin;
	
	private String name;
	
	/**
	 * Kept apart from name, and nothing in this class joins the two.
	 */
	private String lastName;
	
	private String photoPath;
	
	/**
	 * The department is carried three ways, by id, code and name, and the setters do not keep
	 * these three consistent with each other.
	 */
	private String deptId;
 
	private String deptCode;
 
	private String deptName;
 
	private String userName;
 
	private String password;
 
	private String email;
 
	/**
	 * Held as one string that this class neither splits nor validates, so any list format is set
	 * by whoever fills it.
	 */
	private String cardNos;
 
	private String positionName;
 
	private String gender;
	
	private String mobilePhone;
	
	public String getId() {
		return id;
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
	public String getPhotoPath() {
		return photoPath;
	}
	public String getDeptId() {
		return deptId;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getUserName() {
		return userName;
	}
	public String getPassword() {
		return password;
	}
	public String getEmail() {
		return email;
	}
	public String getCardNos() {
		return cardNos;
	}
	public String getPositionName() {
		return positionName;
	}
	public String getGender() {
		return gender;
	}
	public String getMobilePhone() {
		return mobilePhone;
	}
	/**
	 * Every setter returns this, so a caller can write new
	 * SystemGetPersPersonItem().setId(a).setPin(b) in one expression.
	 */
	public SystemGetPersPersonItem setId(String id) {
		this.id = id;
		return this;
	}
	public SystemGetPersPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public SystemGetPersPersonItem setName(String name) {
		this.name = name;
		return this;
	}
	public SystemGetPersPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public SystemGetPersPersonItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}
	public SystemGetPersPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public SystemGetPersPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public SystemGetPersPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public SystemGetPersPersonItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}
	public SystemGetPersPersonItem setPassword(String password) {
		this.password = password;
		return this;
	}
	public SystemGetPersPersonItem setEmail(String email) {
		this.email = email;
		return this;
	}
	public SystemGetPersPersonItem setCardNos(String cardNos) {
		this.cardNos = cardNos;
		return this;
	}
	public SystemGetPersPersonItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}
	public SystemGetPersPersonItem setGender(String gender) {
		this.gender = gender;
		return this;
	}
	public SystemGetPersPersonItem setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}
	
	
}
