/*
 * Carries one visitor's details: id and number, first and last name, certificate, valid start and
 * end times, photo, gender, phone, email, defense and the visited person's id. It has no base
 * class and implements no interface, so unlike several sibling items it is not Serializable.
 * Getters return fields as stored, and each setter assigns one field and returns this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.util.Date;

/**
 * 全局说明：VIS transation VO类  
 */
public class VisTransaction4OtherItem {

    private String id;				// 访客id
    private String visEmpPin;		// 访客编号
    private String visEmpName;		// 访客first_name
    private String visEmpLastName;	// 访客last_name
    private String visEmpCertType;
    private String visEmpCertNumber;
    /**
     * validStartTime and validEndTime are set separately and never compared, so an end before the
     * start is stored as given.
     */
    private Date   validStartTime;	// 进入时间
    private Date   validEndTime;	// 离场时间
    private String enterPhoto;
    private String gender;
    private String visEmpPhone;
    private String email;
    private String defense;
    private String personnalListId;    // 被访人ID
	public String getId() {
		return id;
	}
	public String getVisEmpPin() {
		return visEmpPin;
	}
	public String getVisEmpName() {
		return visEmpName;
	}
	public String getVisEmpLastName() {
		return visEmpLastName;
	}
	public String getVisEmpCertType() {
		return visEmpCertType;
	}
	public String getVisEmpCertNumber() {
		return visEmpCertNumber;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the returned
	 * reference also changes this record; the same holds for getValidEndTime.
	 */
	public Date getValidStartTime() {
		return validStartTime;
	}
	public Date getValidEndTime() {
		return validEndTime;
	}
	public String getEnterPhoto() {
		return enterPhoto;
	}
	public String getGender() {
		return gender;
	}
	public String getVisEmpPhone() {
		return visEmpPhone;
	}
	public String getEmail() {
		return email;
	}
	public String getDefense() {
		return defense;
	}
	public String getPersonnalListId() {
		return personnalListId;
	}
	/**
	 * Setters store the value passed in and return this. For example, new
	 * VisTransaction4OtherItem().setId("a").setVisEmpPin("1001") gives id a and pin 1001.
	 */
	public VisTransaction4OtherItem setId(String id) {
		this.id = id;
		return this;
	}
	public VisTransaction4OtherItem setVisEmpPin(String visEmpPin) {
		this.visEmpPin = visEmpPin;
		return this;
	}
	public VisTransaction4OtherItem setVisEmpName(String visEmpName) {
		this.visEmpName = visEmpName;
		return this;
	}
	public VisTransaction4OtherItem setVisEmpLastName(String visEmpLastName) {
		this.visEmpLastName = visEmpLastName;
		return this;
	}
	public VisTransaction4OtherItem setVisEmpCertType(String visEmpCertType) {
		this.visEmpCertType = visEmpCertType;
		return this;
	}
	public VisTransaction4OtherItem setVisEmpCertNumber(String visEmpCertNumber) {
		this.visEmpCertNumber = visEmpCertNumber;
		return this;
	}
	/**
	 * The Date passed in is kept rather than copied, so later changes the caller makes to that
	 * object show up in this record.
	 */
	public VisTransaction4OtherItem setValidStartTime(Date validStartTime) {
		this.validStartTime = validStartTime;
		return this;
	}
	public VisTransaction4OtherItem setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
		return this;
	}
	public VisTransaction4OtherItem setEnterPhoto(String enterPhoto) {
		this.enterPhoto = enterPhoto;
		return this;
	}
	public VisTransaction4OtherItem setGender(String gender) {
		this.gender = gender;
		return this;
	}
	public VisTransaction4OtherItem setVisEmpPhone(String visEmpPhone) {
		this.visEmpPhone = visEmpPhone;
		return this;
	}
	public VisTransaction4OtherItem setEmail(String email) {
		this.email = email;
		return this;
	}
	public VisTransaction4OtherItem setDefense(String defense) {
		this.defense = defense;
		return this;
	}
	public VisTransaction4OtherItem setPersonnalListId(String personnalListId) {
		this.personnalListId = personnalListId;
		return this;
	}
}
