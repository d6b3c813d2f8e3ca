/*
 * Carries one parking-side verification record from a device: who verified (by pin or card
 * number), when, how, and an optional photo as a base64 string. It only stores and returns values.
 * Setters return this, so a record can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * deal 数据表.
 *
 */
public class Att4ParkTransaction implements Serializable {

	/** 设备主键. */
	private String deviceId;

	/** 设备编号. */
	private String deviceSn;

	/** 打卡时间. */
	private Date attDatetime;

	/** 验证方式. */
	private String verifyMode;

	/** 人员pin. */
	private String personPin;

	/** 卡号. */
	private String cardNo;

	/** 拍照照片 base64字符串. */
	private String transactionPhoto;

	/** 创建时间. */
	private Date createTime;

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this record
	 * too; the same holds for getCreateTime.
	 */
	public Date getAttDatetime() {
		return attDatetime;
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

	public String getTransactionPhoto() {
		return transactionPhoto;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Att4ParkTransaction setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Att4ParkTransaction setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Att4ParkTransaction setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}

	public Att4ParkTransaction setVerifyMode(String verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public Att4ParkTransaction setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Att4ParkTransaction setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	/**
	 * The full base64 text is kept in memory, so a large photo makes the object, and any
	 * serialized form of it, large.
	 */
	public Att4ParkTransaction setTransactionPhoto(String transactionPhoto) {
		this.transactionPhoto = transactionPhoto;
		return this;
	}

	public Att4ParkTransaction setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
}
