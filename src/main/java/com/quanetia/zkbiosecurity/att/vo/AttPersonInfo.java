/*
 * Carries one person's identity and credential data as a serializable value object: person number,
 * id, given name and surname, password, card number, a device authority code, and a photo as both
 * a location and content. Unlike the template items in this package, its setters return void, so
 * they cannot be chained. Every field starts null and is returned exactly as stored.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * 人员信息
 */
public class AttPersonInfo implements Serializable {
	
	/**
	 * An explicit id; changing it stops previously serialized instances from deserializing into
	 * this class.
	 */
	private static final long serialVersionUID = -4007687756132597559L;

	/**
	 * personPin and personId are held separately, and nothing here ties one to the other.
	 */
	private String personPin;// 人员编号

	private String personId;// 人员ID

	private String personName;// 人员姓名

	private String personLastName;// 人员姓氏

	private String personPwd;// 人员密码

	private String personCardNo;// 人员卡号

	/**
	 * A Short wrapper, so an absent authority code reads as null and not as zero.
	 */
	private Short personDevAuth;// 人员设备权限

	private String personPhotoUrl;// 人员相片地址

	/**
	 * Kept beside personPhotoUrl, and the two may be set independently; nothing here keeps them
	 * consistent.
	 */
	private String personPhotoContent;// 人员相片内容
	
	/**
	 * Setters here return void, so each assignment has to be its own statement.
	 */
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

	public void setPersonPhotoUrl(String personPhotoUrl) {
		this.personPhotoUrl = personPhotoUrl;
	}

	public void setPersonPhotoContent(String personPhotoContent) {
		this.personPhotoContent = personPhotoContent;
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

	public String getPersonPhotoUrl() {
		return personPhotoUrl;
	}

	public String getPersonPhotoContent() {
		return personPhotoContent;
	}
	
}
