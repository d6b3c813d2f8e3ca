/*
 * Serializable record of one card transaction for a device API, holding person identity and
 * department, account number and serial, money and balance, log flag, type and allow type codes,
 * and check, convey and create times as strings. Each field has a plain getter and setter with no
 * checks, so any value, null included, is stored and returned as given.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

public class PosIDDevApiTransactionCardItem implements Serializable {

	private String id;

	private String personPin;

	private String personName;

	/**
	 * Last name is stored apart from personName; nothing here joins the two.
	 */
	private String personLastName;

	private String personId;

	private String deptName;

	private String accountNo;

	private Integer accountSerial;

	/**
	 * Integer, so null when unset; unboxing a null into an int throws NullPointerException.
	 */
	private Integer money;

	private Integer balance;

	/**
	 * logFlag, type and allowType share their names and Integer type with the filter fields of
	 * PosIDApiTransactionCardItem.
	 */
	private Integer logFlag;

	private Integer type;

	/**
	 * Times are kept as strings, not Date, so their format is whatever the setter received;
	 * nothing here parses or checks it.
	 */
	private String checkTime;

	private String conveyTime;

	private String createTime;

	private Integer allowType;

	public String getId() {
		return id;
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

	public String getPersonId() {
		return personId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public Integer getAccountSerial() {
		return accountSerial;
	}

	public Integer getMoney() {
		return money;
	}

	public Integer getBalance() {
		return balance;
	}

	public Integer getLogFlag() {
		return logFlag;
	}

	public Integer getType() {
		return type;
	}

	public String getCheckTime() {
		return checkTime;
	}

	public String getConveyTime() {
		return conveyTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getAllowType() {
		return allowType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAccountSerial(Integer accountSerial) {
		this.accountSerial = accountSerial;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	public void setBalance(Integer balance) {
		this.balance = balance;
	}

	public void setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public void setConveyTime(String conveyTime) {
		this.conveyTime = conveyTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setAllowType(Integer allowType) {
		this.allowType = allowType;
	}

}
