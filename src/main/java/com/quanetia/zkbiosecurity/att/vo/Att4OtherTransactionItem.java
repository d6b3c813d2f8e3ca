package com.quanetia.zkbiosecurity.att.vo;

import java.util.Date;

/**
 * 设备传回的项目项目数据表.
 *
 */
public class Att4OtherTransactionItem {

	/** 模块名称. */
	private String moduleName;

	/** 人员pin. */
	private String personPin;

	/** 姓名. */
	private String personName;

	/** 姓氏. */
	private String personLastName;

	/** 区域Id. */
	private String areaId;

	/** 设备主键. */
	private String deviceId;

	/** 设备编号. */
	private String deviceSn;

	/** 设备名称. */
	private String deviceName;

	/** 门编号. */
	private Short doorNo;

	/** 通道编号. */
	private Short channelNo;

	/** 通道名称. */
	private String channelName;

	/** 打卡时间. */
	private Date attDatetime;

	/** 打卡日期. */
	private String attDate;

	/** 打卡时间 时分秒. */
	private String attTime;

	/** 考勤状态. */
	private String attState;

	/** 验证方式. */
	private String attVerify;

	/** 拍照照片. */
	private String transactionPhoto;

	/** 创建时间. */
	private Date createTime;

	/**
	 * Gets the module name.
	 *
	 * @return the module name
	 */
	public String getModuleName() {
		// Every field starts as null and nothing here fills a default, so each getter returns null
		// until its setter has been called.
		return moduleName;
	}

	/**
	 * Gets the person pin.
	 *
	 * @return the person pin
	 */
	public String getPersonPin() {
		return personPin;
	}

	/**
	 * Gets the person name.
	 *
	 * @return the person name
	 */
	public String getPersonName() {
		return personName;
	}

	/**
	 * Gets the person last name.
	 *
	 * @return the person last name
	 */
	public String getPersonLastName() {
		return personLastName;
	}

	/**
	 * Gets the area id.
	 *
	 * @return the area id
	 */
	public String getAreaId() {
		return areaId;
	}

	/**
	 * Gets the device id.
	 *
	 * @return the device id
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Gets the device sn.
	 *
	 * @return the device sn
	 */
	public String getDeviceSn() {
		return deviceSn;
	}

	/**
	 * Gets the device name.
	 *
	 * @return the device name
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * Gets the door no.
	 *
	 * @return the door no
	 */
	public Short getDoorNo() {
		// doorNo is a boxed Short, so null means "not set"; unboxing it into a short when it is
		// null throws NullPointerException.
		return doorNo;
	}

	/**
	 * Gets the channel no.
	 *
	 * @return the channel no
	 */
	public Short getChannelNo() {
		// Same null rule as doorNo: check before unboxing into a short.
		return channelNo;
	}

	/**
	 * Gets the channel name.
	 *
	 * @return the channel name
	 */
	public String getChannelName() {
		return channelName;
	}

	/**
	 * Gets the att datetime.
	 *
	 * @return the att datetime
	 */
	public Date getAttDatetime() {
		// Returns the very Date object that was passed to setAttDatetime, so changing it through
		// this reference also changes the item.
		return attDatetime;
	}

	/**
	 * Gets the att date.
	 *
	 * @return the att date
	 */
	public String getAttDate() {
		// attDate, attTime and attDatetime are stored independently; nothing here derives one from
		// another. A caller that changes the punch time must set all three to keep them in step.
		return attDate;
	}

	/**
	 * Gets the att time.
	 *
	 * @return the att time
	 */
	public String getAttTime() {
		return attTime;
	}

	/**
	 * Gets the att state.
	 *
	 * @return the att state
	 */
	public String getAttState() {
		return attState;
	}

	/**
	 * Gets the att verify.
	 *
	 * @return the att verify
	 */
	public String getAttVerify() {
		return attVerify;
	}

	/**
	 * Gets the transaction photo.
	 *
	 * @return the transaction photo
	 */
	public String getTransactionPhoto() {
		// The photo is kept as a plain String with no format or length check, so its size is
		// whatever the caller passed in.
		return transactionPhoto;
	}

	/**
	 * Gets the create time.
	 *
	 * @return the create time
	 */
	public Date getCreateTime() {
		// createTime is separate from attDatetime and is never filled in automatically.
		return createTime;
	}

	/**
	 * Sets the module name.
	 *
	 * @param moduleName the module name
	 * @return this item
	 */
	public Att4OtherTransactionItem setModuleName(String moduleName) {
		// Every setter returns this, so calls can be chained, e.g. new
		// Att4OtherTransactionItem().setPersonPin(pin).setDeviceSn(sn).
		this.moduleName = moduleName;
		return this;
	}

	/**
	 * Sets the person pin.
	 *
	 * @param personPin the person pin
	 * @return this item
	 */
	public Att4OtherTransactionItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	/**
	 * Sets the person name.
	 *
	 * @param personName the person name
	 * @return this item
	 */
	public Att4OtherTransactionItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	/**
	 * Sets the person last name.
	 *
	 * @param personLastName the person last name
	 * @return this item
	 */
	public Att4OtherTransactionItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	/**
	 * Sets the area id.
	 *
	 * @param areaId the area id
	 * @return this item
	 */
	public Att4OtherTransactionItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	/**
	 * Sets the device id.
	 *
	 * @param deviceId the device id
	 * @return this item
	 */
	public Att4OtherTransactionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	/**
	 * Sets the device sn.
	 *
	 * @param deviceSn the device sn
	 * @return this item
	 */
	public Att4OtherTransactionItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	/**
	 * Sets the device name.
	 *
	 * @param deviceName the device name
	 * @return this item
	 */
	public Att4OtherTransactionItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	/**
	 * Sets the door no.
	 *
	 * @param doorNo the door no
	 * @return this item
	 */
	public Att4OtherTransactionItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	/**
	 * Sets the channel no.
	 *
	 * @param channelNo the channel no
	 * @return this item
	 */
	public Att4OtherTransactionItem setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	/**
	 * Sets the channel name.
	 *
	 * @param channelName the channel name
	 * @return this item
	 */
	public Att4OtherTransactionItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	/**
	 * Sets the att datetime.
	 *
	 * @param attDatetime the att datetime
	 * @return this item
	 */
	public Att4OtherTransactionItem setAttDatetime(Date attDatetime) {
		// Keeps the caller's Date reference without copying it, so later changes to that Date show
		// up in this item.
		this.attDatetime = attDatetime;
		return this;
	}

	/**
	 * Sets the att date.
	 *
	 * @param attDate the att date
	 * @return this item
	 */
	public Att4OtherTransactionItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	/**
	 * Sets the att time.
	 *
	 * @param attTime the att time
	 * @return this item
	 */
	public Att4OtherTransactionItem setAttTime(String attTime) {
		this.attTime = attTime;
		return this;
	}

	/**
	 * Sets the att state.
	 *
	 * @param attState the att state
	 * @return this item
	 */
	public Att4OtherTransactionItem setAttState(String attState) {
		this.attState = attState;
		return this;
	}

	/**
	 * Sets the att verify.
	 *
	 * @param attVerify the att verify
	 * @return this item
	 */
	public Att4OtherTransactionItem setAttVerify(String attVerify) {
		this.attVerify = attVerify;
		return this;
	}

	/**
	 * Sets the transaction photo.
	 *
	 * @param transactionPhoto the transaction photo
	 * @return this item
	 */
	public Att4OtherTransactionItem setTransactionPhoto(String transactionPhoto) {
		this.transactionPhoto = transactionPhoto;
		return this;
	}

	/**
	 * Sets the create time.
	 *
	 * @param createTime the create time
	 * @return this item
	 */
	public Att4OtherTransactionItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
}
