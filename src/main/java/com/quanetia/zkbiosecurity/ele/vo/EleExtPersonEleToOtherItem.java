/*
 * Holds a person's elevator access data: identity (id, pin, names, card, department), an access
 * level and global linkage, a validity window, disabled and super-authority flags, and
 * default-floor settings. The class has no mapping annotations. It can also hold a nested floor
 * item, which the constructors never set. Every setter returns this, so values can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

public class EleExtPersonEleToOtherItem extends BaseItem {

	private static final long serialVersionUID = -2968183090605032041L;

	private String id;

	private String personId;
	private String personPin;// 人员编号
	private String personName;
	private String personLastName;

	private String cardNo;// 卡号

	private String deptName;// 部门

	private String levelId; // 梯控权限ID

	private String globalLinkageId; // 全局联动

	/**
	 * Nothing in this class links this flag to startTime and endTime. Each of the three is set and
	 * read on its own.
	 */
	private Boolean isSetValidTime; // 是否设置有效时间

	/**
	 * Both Date fields keep the reference they are given, so later changes to that Date object
	 * show up here.
	 */
	private Date startTime; // 有效期开始时间

	private Date endTime; // 有效期结束时间

	private Boolean disabled; // 是否禁用

	private Short superAuth;// 是否超级权限

	private String defFloorId;
	private Short defFloorOpenType;
	private String callType;

	/**
	 * Set only through setEleFloorExtItem. None of the constructors touch it, so it is null until
	 * then.
	 */
	private EleFloorExtEleToOtherItem eleFloorExtItem;

	public EleExtPersonEleToOtherItem() {
	}

	/**
	 * Passes the flag to the BaseItem constructor and leaves all fields null.
	 */
	public EleExtPersonEleToOtherItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Calls super(true), then sets only id.
	 */
	public EleExtPersonEleToOtherItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets 17 fields in declaration order, from id through callType. It does not set
	 * eleFloorExtItem.
	 */
	public EleExtPersonEleToOtherItem(String id, String personId, String personPin, String personName,
			String personLastName, String cardNo, String deptName, String levelId, String globalLinkageId,
			Boolean isSetValidTime, Date startTime, Date endTime, Boolean disabled, Short superAuth, String defFloorId,
			Short defFloorOpenType, String callType) {
		super();
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.cardNo = cardNo;
		this.deptName = deptName;
		this.levelId = levelId;
		this.globalLinkageId = globalLinkageId;
		this.isSetValidTime = isSetValidTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.disabled = disabled;
		this.superAuth = superAuth;
		this.defFloorId = defFloorId;
		this.defFloorOpenType = defFloorOpenType;
		this.callType = callType;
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

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getGlobalLinkageId() {
		return globalLinkageId;
	}

	/**
	 * Named to match the field isSetValidTime, and pairs with setIsSetValidTime.
	 */
	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Boolean getDisabled() {
		return disabled;
	}

	public Short getSuperAuth() {
		return superAuth;
	}

	public String getDefFloorId() {
		return defFloorId;
	}

	public Short getDefFloorOpenType() {
		return defFloorOpenType;
	}

	public String getCallType() {
		return callType;
	}

	public EleFloorExtEleToOtherItem getEleFloorExtItem() {
		return eleFloorExtItem;
	}

	/**
	 * Each setter assigns its value and returns this, so calls chain, as in new
	 * EleExtPersonEleToOtherItem().setPersonPin(p).setCardNo(c).
	 */
	public EleExtPersonEleToOtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExtPersonEleToOtherItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public EleExtPersonEleToOtherItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public EleExtPersonEleToOtherItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public EleExtPersonEleToOtherItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public EleExtPersonEleToOtherItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleExtPersonEleToOtherItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public EleExtPersonEleToOtherItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public EleExtPersonEleToOtherItem setGlobalLinkageId(String globalLinkageId) {
		this.globalLinkageId = globalLinkageId;
		return this;
	}

	public EleExtPersonEleToOtherItem setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
		return this;
	}

	public EleExtPersonEleToOtherItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public EleExtPersonEleToOtherItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public EleExtPersonEleToOtherItem setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}

	public EleExtPersonEleToOtherItem setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}

	public EleExtPersonEleToOtherItem setDefFloorId(String defFloorId) {
		this.defFloorId = defFloorId;
		return this;
	}

	public EleExtPersonEleToOtherItem setDefFloorOpenType(Short defFloorOpenType) {
		this.defFloorOpenType = defFloorOpenType;
		return this;
	}

	public EleExtPersonEleToOtherItem setCallType(String callType) {
		this.callType = callType;
		return this;
	}

	public EleExtPersonEleToOtherItem setEleFloorExtItem(EleFloorExtEleToOtherItem eleFloorExtItem) {
		this.eleFloorExtItem = eleFloorExtItem;
		return this;
	}
}
