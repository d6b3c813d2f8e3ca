/*
 * Holds one transaction event as flat fields for outward use: who it concerns (pin, first and last
 * name, department, card number), where it happened (area, zone, reader, event point, device
 * serial and name), and what happened (verification mode, event name, event time), plus a numeric
 * log id. It has no factory method, so callers build it entirely through setters. Each setter
 * returns the instance, so a whole record can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.api.vo;

import java.io.Serializable;

public class EleApiTransactionItem implements Serializable {
	
	private String id;
	/**
	 * Kept as a String, so no date parsing or formatting happens here; the value appears exactly
	 * as the caller supplied it.
	 */
	private String eventTime;
	private String pin;
	private String name;
	private String lastName;
	private String deptName;
	private String areaName;
	/**
	 * As a String the card number keeps any leading zeros that a numeric type would drop.
	 */
	private String cardNo;
	private String devSn;
	private String verifyModeName;
	private String eventName;
	private String eventPointName;
	private String readerName;
	private String accZone;
	private String devName;
	/**
	 * The only non-String field; as a boxed Integer it stays null until setLogId is called, so
	 * unboxing it unset throws.
	 */
	private Integer logId;
	public String getId() {
		return id;
	}
	public String getEventTime() {
		return eventTime;
	}
	public String getPin() {
		return pin;
	}
	public String getName() {
		return name;
	}
	public String getLastName() {
		return lastName;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getDevSn() {
		return devSn;
	}
	public String getVerifyModeName() {
		return verifyModeName;
	}
	public String getEventName() {
		return eventName;
	}
	public String getEventPointName() {
		return eventPointName;
	}
	public String getReaderName() {
		return readerName;
	}
	public String getAccZone() {
		return accZone;
	}
	public String getDevName() {
		return devName;
	}
	public Integer getLogId() {
		return logId;
	}
	/**
	 * Setters assign without validation and return this; calling one twice simply overwrites the
	 * earlier value.
	 */
	public EleApiTransactionItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleApiTransactionItem setEventTime(String eventTime) {
		this.eventTime = eventTime;
		return this;
	}
	public EleApiTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public EleApiTransactionItem setName(String name) {
		this.name = name;
		return this;
	}
	public EleApiTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public EleApiTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public EleApiTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public EleApiTransactionItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public EleApiTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	public EleApiTransactionItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}
	public EleApiTransactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}
	public EleApiTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}
	public EleApiTransactionItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}
	public EleApiTransactionItem setAccZone(String accZone) {
		this.accZone = accZone;
		return this;
	}
	public EleApiTransactionItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}
	public EleApiTransactionItem setLogId(Integer logId) {
		this.logId = logId;
		return this;
	}

}
