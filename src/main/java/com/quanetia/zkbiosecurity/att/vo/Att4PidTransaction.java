/*
 * Holds one verification event reported by a device. It records the device id and serial number,
 * the verification time and mode, the person's pin or card number, and a captured photo as base64
 * text. It is a Serializable value holder with chained setters and no logic.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;
import java.util.Date;

public class Att4PidTransaction implements Serializable {

	/**
	 * Changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 设备主键. */
	private String deviceId;

	/** 设备编号. */
	private String deviceSn;

	/** 打卡时间. */
	private Date verifyTime;

	/** 验证方式. */
	private String verifyMode;

	/** 人员pin. */
	private String personPin;

	/** 卡号. */
	private String cardNo;

	/** 拍照照片 base64字符串. */
	private String capturePhoto;

	/** 创建时间. */
	private Date createTime;

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	/**
	 * Returns the stored Date reference, so mutating it changes this event's time.
	 */
	public Date getVerifyTime() {
		return verifyTime;
	}

	public String getVerifyMode() {
		return verifyMode;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCapturePhoto() {
		return capturePhoto;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Att4PidTransaction setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Att4PidTransaction setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Att4PidTransaction setVerifyTime(Date verifyTime) {
		this.verifyTime = verifyTime;
		return this;
	}

	public Att4PidTransaction setVerifyMode(String verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public Att4PidTransaction setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Att4PidTransaction setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	/**
	 * The whole base64 text stays in memory and in any serialized copy.
	 */
	public Att4PidTransaction setCapturePhoto(String capturePhoto) {
		this.capturePhoto = capturePhoto;
		return this;
	}

	public Att4PidTransaction setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
}
