/*
 * Holds one person's account balance record as a plain object, with no BaseItem parent and no grid
 * or query annotations. Its only framework tie is Jackson's @JsonFormat on issueDate. It can be
 * built all at once through the eight-argument constructor or step by step through the chaining
 * setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class PosIDFaceConsumeDeviceGetBalanceItem {
	private String personPin;
	private String personName;
	private String deptName;
	private String accountNo;
	private Integer balance;
	private Integer serialNum;
	/**
	 * Integer here, whereas the grid items in this package hold available as a Boolean.
	 */
	private Integer available;
	
	/**
	 * Jackson writes the Date as text in this pattern, always in GMT+8 whatever the server's zone.
	 * For example, an instant at 00:00:00 UTC comes out with the time 08:00:00.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date issueDate;

    public PosIDFaceConsumeDeviceGetBalanceItem() {
    }

    /**
     * Arguments go to the fields in declaration order. Four are Strings and three are Integers, so
     * swapping two of the same type compiles without error.
     */
    public PosIDFaceConsumeDeviceGetBalanceItem(String personPin, String personName, String deptName, String accountNo, Integer balance, Integer serialNum, Integer available, Date issueDate) {
        this.personPin = personPin;
        this.personName = personName;
        this.deptName = deptName;
        this.accountNo = accountNo;
        this.balance = balance;
        this.serialNum = serialNum;
        this.available = available;
        this.issueDate = issueDate;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public Integer getBalance() {
        return this.balance;
    }

    public Integer getSerialNum() {
        return this.serialNum;
    }

    public Integer getAvailable() {
        return this.available;
    }

    public Date getIssueDate() {
        return this.issueDate;
    }

    /**
     * Each setter returns this, so fields can be set in one chain.
     */
    public PosIDFaceConsumeDeviceGetBalanceItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDFaceConsumeDeviceGetBalanceItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDFaceConsumeDeviceGetBalanceItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDFaceConsumeDeviceGetBalanceItem setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public PosIDFaceConsumeDeviceGetBalanceItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDFaceConsumeDeviceGetBalanceItem setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public PosIDFaceConsumeDeviceGetBalanceItem setAvailable(Integer available) {
        this.available = available;
        return this;
    }

    /**
     * Uses the same pattern and zone as the field, so text read through this setter is parsed the
     * same way it is written.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    public PosIDFaceConsumeDeviceGetBalanceItem setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters; null fields print as "null".
        return "PosIDFaceConsumeDeviceGetBalanceItem(personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", deptName=" + this.getDeptName() + ", accountNo=" + this.getAccountNo() + ", balance=" + this.getBalance() + ", serialNum=" + this.getSerialNum() + ", available=" + this.getAvailable() + ", issueDate=" + this.getIssueDate() + ")";
    }
	
}
