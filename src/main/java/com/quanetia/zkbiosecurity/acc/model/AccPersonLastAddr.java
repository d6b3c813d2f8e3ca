package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 门禁人员最后工作区域、状态
 *
 */
@Entity
@Table(name = "ACC_PERSON_LASTADDR")
public class AccPersonLastAddr extends BaseModel implements Serializable {

	/** 默认序列ID */
	private static final long serialVersionUID = 1L;

	/** 事件时间 */
	@Column(name = "EVENT_TIME")
	private Date eventTime;

	/** pin */
	@Column(name = "PIN", length = 30)
	private String pin;

	/** 姓名 */
	@Column(name = "NAME", length = 50)
	private String name;

	/** 姓氏 */
	@Column(name = "LAST_NAME", length = 50)
	private String lastName;

	/** 部门编号 */
	@Column(name = "DEPT_CODE", length = 100)
	private String deptCode;

	/** 部门名称 */
	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;

	/** 区域名称 */
	@Column(name = "AREA_NAME", length = 100)
	private String areaName;

	/** 卡号 */
	@Column(name = "CARD_NO", length = 20)
	private String cardNo;

	/** 门禁设备ID */
	@Column(name = "DEV_ID")
	private String devId;

	/** 门禁设备序列号 */
	@Column(name = "DEV_SN", length = 30)
	private String devSn;

	/** 门禁设备名称 */
	@Column(name = "DEV_ALIAS", length = 100)
	private String devAlias;

	/** 验证方式编号 */
	@Column(name = "VERIFY_MODE_NO")
	private Short verifyModeNo;

	/** 验证方式 */
	@Column(name = "VERIFY_MODE_NAME", length = 150)
	private String verifyModeName;

	/** 事件类型编号 */
	@Column(name = "EVENT_NO", nullable = false)
	private Short eventNo;

	/** 事件类型 */
	@Column(name = "EVENT_NAME", length = 100, nullable = false)
	private String eventName;

	/** 事件点类型 */
	@Column(name = "EVENT_POINT_TYPE")
	private Short eventPointType;

	/** 事件点ID */
	@Column(name = "EVENT_POINT_ID")
	private String eventPointId;

	/** 事件点名称 */
	@Column(name = "EVENT_POINT_NAME", length = 100)
	private String eventPointName;

	/** Reader状态 */
	@Column(name = "READER_STATE")
	private Short readerState;

	/** Reader名称 */
	@Column(name = "READER_NAME", length = 100)
	private String readerName;

	/** 触发条件 */
	@Column(name = "TRIGGER_COND")
	private Short triggerCond;

	/** 事件描述 */
	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	/** 视频联动代码 */
	@Column(name = "VID_LINKAGE_HANDLE", length = 256)
	private String vidLinkageHandle;

	/** 门禁区域 */
	@Column(name = "ACC_ZONE", length = 30)
	private String accZone;

	/** 人员类型 */
	@Column(name = "PERSON_TYPE")
	private String personType;

	/**
	 * 获取事件时间
	 * @return 事件时间
	 */
	public Date getEventTime() {
		// Every field is a plain column with no relation. Names, codes and the device kept here
		// are stored values and do not follow later changes to the person, department or device
		// records. The Date returned is the stored object itself.
		return this.eventTime;
	}

	/**
	 * 获取PIN
	 * @return pin
	 */
	public String getPin() {
		return this.pin;
	}

	/**
	 * 获取姓名
	 * @return 姓名
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 获取姓氏
	 * @return 姓氏
	 */
	public String getLastName() {
		return this.lastName;
	}

	/**
	 * 获取部门编号
	 * @return 部门编号
	 */
	public String getDeptCode() {
		return this.deptCode;
	}

	/**
	 * 获取部门名称
	 * @return 部门名称
	 */
	public String getDeptName() {
		return this.deptName;
	}

	/**
	 * 获取区域名称
	 * @return 区域名称
	 */
	public String getAreaName() {
		return this.areaName;
	}

	/**
	 * 获取卡号
	 * @return 卡号
	 */
	public String getCardNo() {
		return this.cardNo;
	}

	/**
	 * 获取门禁设备ID
	 * @return 门禁设备ID
	 */
	public String getDevId() {
		return this.devId;
	}

	/**
	 * 获取门禁设备序列号
	 * @return 门禁设备序列号
	 */
	public String getDevSn() {
		return this.devSn;
	}

	/**
	 * 获取门禁设备名称
	 * @return 门禁设备名称
	 */
	public String getDevAlias() {
		return this.devAlias;
	}

	/**
	 * 获取验证方式编号
	 * @return 验证方式编号
	 */
	public Short getVerifyModeNo() {
		return this.verifyModeNo;
	}

	/**
	 * 获取验证方式
	 * @return 验证方式
	 */
	public String getVerifyModeName() {
		return this.verifyModeName;
	}

	/**
	 * 获取事件类型编号
	 * @return 事件类型编号
	 */
	public Short getEventNo() {
		return this.eventNo;
	}

	/**
	 * 获取事件类型
	 * @return 事件类型
	 */
	public String getEventName() {
		return this.eventName;
	}

	/**
	 * 获取事件点类型
	 * @return 事件点类型
	 */
	public Short getEventPointType() {
		return this.eventPointType;
	}

	/**
	 * 获取事件点ID
	 * @return 事件点ID
	 */
	public String getEventPointId() {
		return this.eventPointId;
	}

	/**
	 * 获取事件点名称
	 * @return 事件点名称
	 */
	public String getEventPointName() {
		return this.eventPointName;
	}

	/**
	 * 获取Reader状态
	 * @return Reader状态
	 */
	public Short getReaderState() {
		return this.readerState;
	}

	/**
	 * 获取Reader名称
	 * @return Reader名称
	 */
	public String getReaderName() {
		return this.readerName;
	}

	/**
	 * 获取触发条件
	 * @return 触发条件
	 */
	public Short getTriggerCond() {
		return this.triggerCond;
	}

	/**
	 * 获取事件描述
	 * @return 事件描述
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * 获取视频联动代码
	 * @return 视频联动代码
	 */
	public String getVidLinkageHandle() {
		return this.vidLinkageHandle;
	}

	/**
	 * 获取门禁区域
	 * @return 门禁区域
	 */
	public String getAccZone() {
		return this.accZone;
	}

	/**
	 * 获取人员类型
	 * @return 人员类型
	 */
	public String getPersonType() {
		return this.personType;
	}

	/**
	 * 设置事件时间
	 * @param eventTime 事件时间
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	/**
	 * 设置PIN
	 * @param pin pin
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setPin(String pin) {
		// The PIN column holds 30 characters. No length check is made here; the limit applies only
		// when the row is written.
		this.pin = pin;
		return this;
	}

	/**
	 * 设置姓名
	 * @param name 姓名
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * 设置姓氏
	 * @param lastName 姓氏
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * 设置部门编号
	 * @param deptCode 部门编号
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	/**
	 * 设置部门名称
	 * @param deptName 部门名称
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	/**
	 * 设置区域名称
	 * @param areaName 区域名称
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	/**
	 * 设置卡号
	 * @param cardNo 卡号
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setCardNo(String cardNo) {
		// The card number column holds at most 20 characters, the shortest text limit in this
		// entity.
		this.cardNo = cardNo;
		return this;
	}

	/**
	 * 设置门禁设备ID
	 * @param devId 门禁设备ID
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setDevId(String devId) {
		// The device ID is stored as text, not as a link to AccDevice, so removing a device leaves
		// this row and its ID in place.
		this.devId = devId;
		return this;
	}

	/**
	 * 设置门禁设备序列号
	 * @param devSn 门禁设备序列号
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	/**
	 * 设置门禁设备名称
	 * @param devAlias 门禁设备名称
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	/**
	 * 设置验证方式编号
	 * @param verifyModeNo 验证方式编号
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setVerifyModeNo(Short verifyModeNo) {
		// The mode number and its name are set separately, and nothing here keeps them in step.
		// The name column holds up to 150 characters.
		this.verifyModeNo = verifyModeNo;
		return this;
	}

	/**
	 * 设置验证方式
	 * @param verifyModeName 验证方式
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	/**
	 * 设置事件类型编号
	 * @param eventNo 事件类型编号
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setEventNo(Short eventNo) {
		// Event number and event name are the only non-null columns, so a row cannot be written
		// without both.
		this.eventNo = eventNo;
		return this;
	}

	/**
	 * 设置事件类型
	 * @param eventName 事件类型
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	/**
	 * 设置事件点类型
	 * @param eventPointType 事件点类型
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setEventPointType(Short eventPointType) {
		// Point type, ID and name are three separate columns. Setting one does not clear or check
		// the others.
		this.eventPointType = eventPointType;
		return this;
	}

	/**
	 * 设置事件点ID
	 * @param eventPointId 事件点ID
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setEventPointId(String eventPointId) {
		this.eventPointId = eventPointId;
		return this;
	}

	/**
	 * 设置事件点名称
	 * @param eventPointName 事件点名称
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	/**
	 * 设置Reader状态
	 * @param readerState Reader状态
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setReaderState(Short readerState) {
		this.readerState = readerState;
		return this;
	}

	/**
	 * 设置Reader名称
	 * @param readerName Reader名称
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	/**
	 * 设置触发条件
	 * @param triggerCond 触发条件
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setTriggerCond(Short triggerCond) {
		// The trigger condition is nullable here, unlike the non-null TRIGGER_COND column in
		// AccLinkageTrigger.
		this.triggerCond = triggerCond;
		return this;
	}

	/**
	 * 设置事件描述
	 * @param description 事件描述
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setDescription(String description) {
		// The description is capped at 200 characters by its column.
		this.description = description;
		return this;
	}

	/**
	 * 设置视频联动代码
	 * @param vidLinkageHandle 视频联动代码
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setVidLinkageHandle(String vidLinkageHandle) {
		// The handle column allows 256 characters, the longest limit in this entity.
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

	/**
	 * 设置门禁区域
	 * @param accZone 门禁区域
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setAccZone(String accZone) {
		this.accZone = accZone;
		return this;
	}

	/**
	 * 设置人员类型
	 * @param personType 人员类型
	 * @return AccPersonLastAddr
	 */
	public AccPersonLastAddr setPersonType(String personType) {
		// Person type has no length given, so the JPA default of 255 characters applies.
		this.personType = personType;
		return this;
	}
}
