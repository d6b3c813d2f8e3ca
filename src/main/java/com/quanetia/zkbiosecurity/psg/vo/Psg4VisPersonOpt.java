/*
 * Holds one visitor person record: identifiers, name, password, card data, a validity window and
 * several flags and codes. It is the element type of the person list in the visitor person info
 * class, and like the other items it is a mutable bean whose setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.Date;

public class Psg4VisPersonOpt implements Serializable{

	/**
	 * With the UID fixed, adding a field keeps older serialized forms readable, the new field
	 * reading back as null.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String pin;
	private String name;
	private String lastName;
    private String personPwd;
    private String idCard;
    private String cardNo;
	/**
	 * startTime and endTime are stored as the Date objects passed in and returned the same way, so
	 * a caller that later changes one of those Dates changes this record too; nothing here checks
	 * that start comes before end.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * Every field is a wrapper type, so an unset code or flag such as superAuth or disabled reads
	 * as null, and unboxing it into a primitive throws a NullPointerException.
	 */
	private Short superAuth;
	private Long groupId;
	private Boolean disabled;
	private Short privilege;
	private Boolean delayPassage;
	private Boolean verifyStyle;
	private Short cardType;
	private Boolean tempUser;
	private Short cardState;
	private String photoPath;
	private String bioPhotoPath;
	
	/**
	 * Each setter assigns without checks and returns this, so a record can be filled in one
	 * chained expression; the getters that follow only read the fields back.
	 */
	public Psg4VisPersonOpt setId(String id) {
		this.id = id;
		return this;
	}
	public Psg4VisPersonOpt setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public Psg4VisPersonOpt setName(String name) {
		this.name = name;
		return this;
	}
	public Psg4VisPersonOpt setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public Psg4VisPersonOpt setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}
	public Psg4VisPersonOpt setIdCard(String idCard) {
		this.idCard = idCard;
		return this;
	}
	public Psg4VisPersonOpt setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public Psg4VisPersonOpt setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public Psg4VisPersonOpt setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public Psg4VisPersonOpt setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}
	public Psg4VisPersonOpt setGroupId(Long groupId) {
		this.groupId = groupId;
		return this;
	}
	public Psg4VisPersonOpt setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	public Psg4VisPersonOpt setPrivilege(Short privilege) {
		this.privilege = privilege;
		return this;
	}
	public Psg4VisPersonOpt setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
		return this;
	}
	public Psg4VisPersonOpt setVerifyStyle(Boolean verifyStyle) {
		this.verifyStyle = verifyStyle;
		return this;
	}
	public Psg4VisPersonOpt setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}
	public Psg4VisPersonOpt setTempUser(Boolean tempUser) {
		this.tempUser = tempUser;
		return this;
	}
	public Psg4VisPersonOpt setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}
	public Psg4VisPersonOpt setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}
	public Psg4VisPersonOpt setBioPhotoPath(String bioPhotoPath) {
		this.bioPhotoPath = bioPhotoPath;
		return this;
	}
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
	public String getPersonPwd() {
		return personPwd;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getCardNo() {
		return cardNo;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public Short getSuperAuth() {
		return superAuth;
	}
	public Long getGroupId() {
		return groupId;
	}
	public Boolean getDisabled() {
		return disabled;
	}
	public Short getPrivilege() {
		return privilege;
	}
	public Boolean getDelayPassage() {
		return delayPassage;
	}
	public Boolean getVerifyStyle() {
		return verifyStyle;
	}
	public Short getCardType() {
		return cardType;
	}
	public Boolean getTempUser() {
		return tempUser;
	}
	public Short getCardState() {
		return cardState;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public String getBioPhotoPath() {
		return bioPhotoPath;
	}
}
