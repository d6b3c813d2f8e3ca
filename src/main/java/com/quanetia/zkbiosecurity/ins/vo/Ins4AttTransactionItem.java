/*
 * Carries one attendance pass record: person, area, device and door point, plus the time, state
 * and verify mode of the pass. Every setter stores its argument unchanged and returns this same
 * instance, so a record can be filled in one chained expression, and every getter returns the
 * field as stored, or null if it was never set.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import java.util.Date;

/**
 * 考勤通行数据 实体
 * 
 * ins -- vo
 */
public class Ins4AttTransactionItem {

	/**
	 * 人员编号
	 */
	private String personPin;

	/**
	 * 人员名称
	 */
	private String personName;

	/**
	 * 人员姓氏
	 */
	private String personLastName;

	/**
	 * 区域ID
	 */
	private String areaId;

	/**
	 * 设备ID
	 */
	private String deviceId;

	/**
	 * 设备SN
	 */
	private String deviceSn;

	/**
	 * 控制点
	 */
	private Short doorNo;

	/**
	 * 考勤时间 YYYY-MM-DD HH:mm:SS
	 */
	private Date attDatetime;

	/**
	 * 考勤日期 YYYY-MM-DD
	 */
	private String attDate;

	/**
	 * 考勤时间
	 */
	private String attTime;

	/**
	 * 考勤状态
	 */
	private String attState;

	/**
	 * 考勤方式
	 */
	private String attVerify;

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	/**
	 * The door point is a boxed Short, so an unset value comes back as null, and unboxing it to
	 * short throws NullPointerException.
	 */
	public Short getDoorNo() {
		return doorNo;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing it through the result changes this
	 * record too.
	 */
	public Date getAttDatetime() {
		return attDatetime;
	}

	public String getAttDate() {
		return attDate;
	}

	public String getAttTime() {
		return attTime;
	}

	public String getAttState() {
		return attState;
	}

	public String getAttVerify() {
		return attVerify;
	}

	/**
	 * Returning this allows chaining: new
	 * Ins4AttTransactionItem().setPersonPin(pin).setDeviceSn(sn) yields one filled item.
	 */
	public Ins4AttTransactionItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Ins4AttTransactionItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public Ins4AttTransactionItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public Ins4AttTransactionItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public Ins4AttTransactionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Ins4AttTransactionItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Ins4AttTransactionItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	/**
	 * Nothing here derives attDate or attTime from this value, so a caller that sets the time must
	 * set all three itself to keep them matching.
	 */
	public Ins4AttTransactionItem setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}

	public Ins4AttTransactionItem setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}

	public Ins4AttTransactionItem setAttTime(String attTime) {
		this.attTime = attTime;
		return this;
	}

	public Ins4AttTransactionItem setAttState(String attState) {
		this.attState = attState;
		return this;
	}

	public Ins4AttTransactionItem setAttVerify(String attVerify) {
		this.attVerify = attVerify;
		return this;
	}

}
