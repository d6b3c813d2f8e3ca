/*
 * Holds one patrol event as read from an access device: which device and reader saw it, whose pin
 * and card were used, when, in which area and by which verify mode. Getters return the stored
 * fields directly. Each setter returns this, so a record can be filled in one chained expression
 * such as new Acc4PatrolTransactionItem().setDevSn(sn).setPin(pin). The class does not implement
 * Serializable.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

/**
 * 巡更记录
 */
public class Acc4PatrolTransactionItem {
	// 机具序列号
	private String devSn;
	// 读头名称
	private String readerName;
	// PIN
	private String pin;
	// 卡号
	private String cardNo;
	// 时间
	private Date eventTime;
	// 所在区域
	private String areaName;
	// 机具id
	private String devId;
	// 机具别名
	private String devAlias;
	// 姓名
	private String name;
	// 姓氏
	private String lastName;
	// 出入验证方式
	private String verifyModeName;

	public String getDevSn() {
		return devSn;
	}

	public String getReaderName() {
		return readerName;
	}

	public String getPin() {
		return pin;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	// 機具序號
	public Acc4PatrolTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		// Returning this instead of void is what lets the setters chain; java.beans.Introspector
		// only treats void-returning methods as setters, so it does not see these as writable bean
		// properties.
		return this;
	}

	// 讀頭名稱
	public Acc4PatrolTransactionItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public Acc4PatrolTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public Acc4PatrolTransactionItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public Acc4PatrolTransactionItem setEventTime(Date eventTime) {
		// Stores the caller's Date object itself, and getEventTime returns that same object, so
		// changing it afterwards changes this record's time.
		this.eventTime = eventTime;
		return this;
	}

	// 區域
	public Acc4PatrolTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public Acc4PatrolTransactionItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public Acc4PatrolTransactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public Acc4PatrolTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	// 英文名姓
	public Acc4PatrolTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	// 驗證方式
	public Acc4PatrolTransactionItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}
}
