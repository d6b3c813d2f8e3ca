/*
 * Holds one person row of the table VIDEO_INTERCOM_PERSON under alias t, with each value field
 * paired by @Column to a column of t. @From names the table, @OrderBy sorts on CREATE_TIME newest
 * first, and @GridConfig sets an id-keyed grid with no operate column in a 600 by 400 window. Two
 * fields, deptIdIn and personIdIn, carry equalTag "in" against the same columns that deptId and
 * personId read. Every setter returns this, so a row or filter can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>title: 人员 vo</p>
 */

@From(after = "VIDEO_INTERCOM_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VideoIntercomPersonItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/** 人员ID */
	@Column(name = "t.PERS_PERSON_ID")
	private String personId;

	/** 人员PIN */
	@Column(name = "t.PERS_PERSON_PIN")
	private String personPin;

	/** 人员部门ID */
	@Column(name = "t.AUTH_DEPT_ID")
	private String deptId;

	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String deptIdIn;

	@Column(name = "t.MOBILE_PHONE")
	private String mobilePhone;

	@Column(name = "t.EMAIL")
	private String email;

	@Column(name = "t.NAME")
	private String name;

	@Column(name = "t.LAST_NAME")
	private String lastName;

	/** 是否已开通账号 */
	@Column(name = "t.IS_NEW_ACCOUNT")
	private Boolean isNewAccount;

	/** 新视频对讲用户ID */
	@Column(name = "t.VIDEO_INTERCOM_ID")
	private String videoIntercomUserId;

	/** 新视频对讲用户名 */
	@Column(name = "t.VIDEO_INTERCOM_USER_NAME")
	private String videoIntercomUserName;

	@Column(name = "t.VIDEO_INTERCOM_USER_PWD")
	private String videoIntercomUserPwd;

	/**旧视频对讲用户名*/
	@Column(name="t.OLD_VIDEO_INTERCOM_USER_NAME")
	private String oldVideoIntercomUserName;

	@Column(name = "t.PERS_PERSON_ID", equalTag = "in")
	private String personIdIn;

	@Column(name = "t.UNENCRYPTED_PERSON_PWD")
	private String unencryptedPersonPwd;

	@Column(name = "t.SIP_FROM")
	private String sipFrom;

	/**
	 * Leaves every field null and uses BaseItem's no-argument constructor.
	 */
	public VideoIntercomPersonItem() {
	}

	/**
	 * Hands the flag to BaseItem unchanged; what it switches is decided in BaseItem.
	 */
	public VideoIntercomPersonItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Equivalent to new VideoIntercomPersonItem(true).setId(id): BaseItem gets true and only id is
	 * set, all other fields staying null.
	 */
	public VideoIntercomPersonItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptIdIn() {
		return deptIdIn;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public Boolean getIsNewAccount() {
		return isNewAccount;
	}

	public String getVideoIntercomUserId() {
		return videoIntercomUserId;
	}

	public String getVideoIntercomUserName() {
		return videoIntercomUserName;
	}

	public String getVideoIntercomUserPwd() {
		return videoIntercomUserPwd;
	}

	public String getOldVideoIntercomUserName() {
		return oldVideoIntercomUserName;
	}

	public String getPersonIdIn() {
		return personIdIn;
	}

	public String getUnencryptedPersonPwd() {
		return unencryptedPersonPwd;
	}

	public String getSipFrom() {
		return sipFrom;
	}

	/**
	 * Each setter stores its argument as given, with no check for null or empty, and returns this,
	 * as in new VideoIntercomPersonItem().setPersonId(p).setDeptIdIn(d).
	 */
	public VideoIntercomPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public VideoIntercomPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public VideoIntercomPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public VideoIntercomPersonItem setDeptIdIn(String deptIdIn) {
		this.deptIdIn = deptIdIn;
		return this;
	}

	public VideoIntercomPersonItem setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public VideoIntercomPersonItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public VideoIntercomPersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public VideoIntercomPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Takes a Boolean, so null is a third state besides true and false and is stored as is.
	 */
	public VideoIntercomPersonItem setIsNewAccount(Boolean isNewAccount) {
		this.isNewAccount = isNewAccount;
		return this;
	}

	public VideoIntercomPersonItem setVideoIntercomUserId(String videoIntercomUserId) {
		this.videoIntercomUserId = videoIntercomUserId;
		return this;
	}

	public VideoIntercomPersonItem setVideoIntercomUserName(String videoIntercomUserName) {
		this.videoIntercomUserName = videoIntercomUserName;
		return this;
	}

	public VideoIntercomPersonItem setVideoIntercomUserPwd(String videoIntercomUserPwd) {
		this.videoIntercomUserPwd = videoIntercomUserPwd;
		return this;
	}

	public VideoIntercomPersonItem setOldVideoIntercomUserName(String oldVideoIntercomUserName) {
		this.oldVideoIntercomUserName = oldVideoIntercomUserName;
		return this;
	}

	public VideoIntercomPersonItem setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
		return this;
	}

	public VideoIntercomPersonItem setUnencryptedPersonPwd(String unencryptedPersonPwd) {
		this.unencryptedPersonPwd = unencryptedPersonPwd;
		return this;
	}

	public VideoIntercomPersonItem setSipFrom(String sipFrom) {
		this.sipFrom = sipFrom;
		return this;
	}

	/**
	 * Prints every field in declaration order through its getter; a null field appears as the text
	 * "null", e.g. a fresh item starts "VideoIntercomPersonItem(id=null, personId=null".
	 */
	public String toString() {
		return "VideoIntercomPersonItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", deptId=" + this.getDeptId() + ", deptIdIn=" + this.getDeptIdIn() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", isNewAccount=" + this.getIsNewAccount() + ", videoIntercomUserId=" + this.getVideoIntercomUserId() + ", videoIntercomUserName=" + this.getVideoIntercomUserName() + ", videoIntercomUserPwd=" + this.getVideoIntercomUserPwd() + ", oldVideoIntercomUserName=" + this.getOldVideoIntercomUserName() + ", personIdIn=" + this.getPersonIdIn() + ", unencryptedPersonPwd=" + this.getUnencryptedPersonPwd() + ", sipFrom=" + this.getSipFrom() + ")";
	}
}
