/*
 * Holds one visitor's data in the flat shape sent to devices: identity, card, password, validity
 * window, authority, group, flags and photo paths. Every field is a String, Date or boxed type
 * that stays null until set, and each getter returns the stored value as is, so whatever writes
 * device data must decide how a null maps to each device field. Setters return void.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 访客人员信息，一般用于数据上传到外部设备<br><br>
 * 参数：<br>
 * 系统数据ID， 人员ID，姓名，姓氏（英文名），
 * 登录密码，证件号码，卡号，开始时间，结束时间，
 * 操作权限，所属权限组，禁用，级别，验证方式（是否优先），卡类型（为访客卡）
 * 卡状态（0：正常；1：挂失；2：注销）， 是否延长开闸（延长开闸时间），
 * 是否临时人员, pin, name, cardno, cardtype, status, 人员照片路径,生物照片路径
 *
 */
public class Acc4VisPersonOpt implements Serializable {

	/**
	 * Fixed at 1L so serialized copies stay readable across compatible changes.
	 */
	private static final long serialVersionUID = 1L;

	// 系统数据ID
	private String id;


	// 人员ID[pin]
	private String pin;
	// 姓名
	private String name;
	// 姓氏[英文名姓EnglishName]
	private String lastName;
	// 登录密码[Password]
	private String personPwd;
	// 证件号码[Pin2]
	private String idCard;
	// 卡号[CardNo]
	private String cardNo;
	// 开始时间[StartTime]
	private Date startTime;
	// 结束时间[EndTime]
	private Date endTime;
	// 操作权限[SuperAuthorize] 长度32
	private Short superAuth;
	// 所属权限组
	private Long groupId;
	// 禁用[InvalidTag]
	private Boolean disabled;
	// 级别
	private Short privilege;
	// 是否延长开闸（延长开闸时间）
	private Boolean delayPassage;
	// 验证方式（是否优先）[VerifyStyle]长度32
	private Boolean verifyStyle;
	// 卡类型（为访客卡）[CardType]
	private Short cardType;
	// 是否临时人员[TempUser]
	private Boolean tempUser;
	// 卡状态（0：正常；1：挂失；2：注销）[CardStatus]
	private Short cardState;
	// 人员照片路径
	private String photoPath;
	// 生物照片路径
	private String bioPhotoPath;


	public String getId() {
		return id;
	}

	/**
	 * id is the system data id and is separate from pin, the person id that the field notes tie to
	 * the device pin field.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public void setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Start and end are stored separately with no ordering check; each Date is kept by reference,
	 * so later changes to it show through getStartTime and getEndTime.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public void setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
	}

	public Long getGroupId() {
		return groupId;
	}

	/**
	 * groupId is a Long, unlike the String ids elsewhere in this class, so it can only hold a
	 * numeric id.
	 */
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public Short getPrivilege() {
		return privilege;
	}

	public void setPrivilege(Short privilege) {
		this.privilege = privilege;
	}

	public Boolean getVerifyStyle() {
		return verifyStyle;
	}

	/**
	 * verifyStyle holds a single Boolean, so it carries only a yes or no for the verify style.
	 */
	public void setVerifyStyle(Boolean verifyStyle) {
		this.verifyStyle = verifyStyle;
	}

	public Short getCardType() {
		return cardType;
	}

	public void setCardType(Short cardType) {
		this.cardType = cardType;
	}

	public Short getCardState() {
		return cardState;
	}

	/**
	 * Any Short is accepted; nothing here limits cardState to the three codes in its field note.
	 */
	public void setCardState(Short cardState) {
		this.cardState = cardState;
	}

	public Boolean getDelayPassage() {
		return delayPassage;
	}

	public void setDelayPassage(Boolean delayPassage) {
		this.delayPassage = delayPassage;
	}

	public Boolean getTempUser() {
		return tempUser;
	}

	/**
	 * tempUser, delayPassage and disabled are Booleans that may be null, so unbox them only after
	 * a null check.
	 */
	public void setTempUser(Boolean tempUser) {
		this.tempUser = tempUser;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public String getBioPhotoPath() {
		return bioPhotoPath;
	}

	public void setBioPhotoPath(String bioPhotoPath) {
		this.bioPhotoPath = bioPhotoPath;
	}

}
