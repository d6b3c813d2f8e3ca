/*
 * Holds one row of the POSID_ALLOWANCELOGRECORD table as a JPA entity: account and person details,
 * department details, several whole-number amounts and balances, integer status flags, a batch
 * label and two time values. It inherits identity and any shared columns from BaseModel and adds
 * no logic of its own. Any rule about what the values mean therefore lives in the code that fills
 * and reads the record. Each getter returns its field as is, and each setter assigns its argument
 * and returns the same instance, so calls can be chained while a record is built.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_ALLOWANCELOGRECORD")
public class PosIDAllowanceLogRecord extends BaseModel implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization treats every build of this class as compatible; it has to
	 * be changed by hand if a field change makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No length is given, so the JPA default of 255 applies to the generated schema; nothing here
	 * checks the format of the value or that it is set.
	 */
	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	@Column(name = "STATUS")
	private Integer status;

	/**
	 * The amount fields here are Integer, so they hold whole numbers only and may be null; code
	 * that unboxes one to int throws NullPointerException when the column was empty.
	 */
	@Column(name = "MONEY")
	private Integer money;

	@Column(name = "RECEIVE_MONEY")
	private Integer receiveMoney;

	@Column(name = "BALANCE")
	private Integer balance;

	@Column(name = "CHECK_NAME", length = 255)
	private String checkName;

	/**
	 * The is-prefixed flags are Integer rather than Boolean, and nothing here limits them to 0 or
	 * 1: any value, including null, is stored as given.
	 */
	@Column(name = "IS_CHECK")
	private Integer isCheck;

	@Column(name = "IS_VALID")
	private Integer isValid;

	@Column(name = "IS_RECEIVE")
	private Integer isReceive;

	@Column(name = "IS_TRANSFER")
	private Integer isTransfer;

	@Column(name = "ALLOW_TYPE")
	private Integer allowType;

	@Column(name = "ACCOUNT_SERIAL")
	private Integer accountSerial;

	@Column(name = "BATCH", length = 255)
	private String batch;

	@Column(name = "REMARK", length = 255)
	private String remark;

	@Column(name = "PERSON_NAME", length = 255)
	private String personName;

	/**
	 * Limited to 50 characters, unlike the 255 of personName; this class does not shorten longer
	 * values, so the database decides what happens to them.
	 */
	@Column(name = "PERSON_LAST_NAME", length = 50)
	private String personLastName;

	@Column(name = "PERSON_PIN", length = 255)
	private String personPin;

	@Column(name = "PERSON_ID", length = 50)
	private String personId;

	@Column(name = "DEPT_ID", length = 50)
	private String deptId;

	@Column(name = "DEPT_NAME", length = 255)
	private String deptName;

	@Column(name = "DEPT_CODE", length = 255)
	private String deptCode;

	/**
	 * Stored as text rather than as a date, so sorting or comparing it in queries follows string
	 * order, and callers choose the format.
	 */
	@Column(name = "ARRIVAL_TIME")
	private String arrivalTime;

	/**
	 * The Date object is kept by reference: getReceiveDate and setReceiveDate share it with the
	 * caller, so mutating that object changes this record.
	 */
	@Column(name = "RECEIVE_DATE")
	private Date receiveDate;

	@Column(name = "MONEY_WALLET")
	private Integer moneyWallet;

	@Column(name = "ALLOWANCE_WALLET")
	private Integer allowanceWallet;

	public String getAccountNo()
	{
		return accountNo;
	}

	public Integer getStatus()
	{
		return status;
	}

	public Integer getMoney()
	{
		return money;
	}

	public Integer getReceiveMoney()
	{
		return receiveMoney;
	}

	public Integer getBalance()
	{
		return balance;
	}

	public String getCheckName()
	{
		return checkName;
	}

	public Integer getIsCheck()
	{
		return isCheck;
	}

	public Integer getIsValid()
	{
		return isValid;
	}

	public Integer getIsReceive()
	{
		return isReceive;
	}

	public Integer getIsTransfer()
	{
		return isTransfer;
	}

	public Integer getAllowType()
	{
		return allowType;
	}

	public Integer getAccountSerial()
	{
		return accountSerial;
	}

	public String getBatch()
	{
		return batch;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getPersonName()
	{
		return personName;
	}

	public String getPersonLastName()
	{
		return personLastName;
	}

	public String getPersonPin()
	{
		return personPin;
	}

	public String getPersonId()
	{
		return personId;
	}

	public String getDeptId()
	{
		return deptId;
	}

	public String getDeptName()
	{
		return deptName;
	}

	public String getDeptCode()
	{
		return deptCode;
	}

	public String getArrivalTime()
	{
		return arrivalTime;
	}

	public Date getReceiveDate()
	{
		return receiveDate;
	}

	public Integer getMoneyWallet()
	{
		return moneyWallet;
	}

	public Integer getAllowanceWallet()
	{
		return allowanceWallet;
	}

	/**
	 * Setters return this so a record can be filled in one expression, for example new
	 * PosIDAllowanceLogRecord().setAccountNo(no).setMoney(100); none of them validates its
	 * argument.
	 */
	public PosIDAllowanceLogRecord setAccountNo(String accountNo)
	{
		this.accountNo = accountNo;
		return this;
	}

	public PosIDAllowanceLogRecord setStatus(Integer status)
	{
		this.status = status;
		return this;
	}

	public PosIDAllowanceLogRecord setMoney(Integer money)
	{
		this.money = money;
		return this;
	}

	public PosIDAllowanceLogRecord setReceiveMoney(Integer receiveMoney)
	{
		this.receiveMoney = receiveMoney;
		return this;
	}

	public PosIDAllowanceLogRecord setBalance(Integer balance)
	{
		this.balance = balance;
		return this;
	}

	public PosIDAllowanceLogRecord setCheckName(String checkName)
	{
		this.checkName = checkName;
		return this;
	}

	public PosIDAllowanceLogRecord setIsCheck(Integer isCheck)
	{
		this.isCheck = isCheck;
		return this;
	}

	public PosIDAllowanceLogRecord setIsValid(Integer isValid)
	{
		this.isValid = isValid;
		return this;
	}

	public PosIDAllowanceLogRecord setIsReceive(Integer isReceive)
	{
		this.isReceive = isReceive;
		return this;
	}

	public PosIDAllowanceLogRecord setIsTransfer(Integer isTransfer)
	{
		this.isTransfer = isTransfer;
		return this;
	}

	public PosIDAllowanceLogRecord setAllowType(Integer allowType)
	{
		this.allowType = allowType;
		return this;
	}

	public PosIDAllowanceLogRecord setAccountSerial(Integer accountSerial)
	{
		this.accountSerial = accountSerial;
		return this;
	}

	public PosIDAllowanceLogRecord setBatch(String batch)
	{
		this.batch = batch;
		return this;
	}

	public PosIDAllowanceLogRecord setRemark(String remark)
	{
		this.remark = remark;
		return this;
	}

	public PosIDAllowanceLogRecord setPersonName(String personName)
	{
		this.personName = personName;
		return this;
	}

	public PosIDAllowanceLogRecord setPersonLastName(String personLastName)
	{
		this.personLastName = personLastName;
		return this;
	}

	public PosIDAllowanceLogRecord setPersonPin(String personPin)
	{
		this.personPin = personPin;
		return this;
	}

	public PosIDAllowanceLogRecord setPersonId(String personId)
	{
		this.personId = personId;
		return this;
	}

	public PosIDAllowanceLogRecord setDeptId(String deptId)
	{
		this.deptId = deptId;
		return this;
	}

	public PosIDAllowanceLogRecord setDeptName(String deptName)
	{
		this.deptName = deptName;
		return this;
	}

	public PosIDAllowanceLogRecord setDeptCode(String deptCode)
	{
		this.deptCode = deptCode;
		return this;
	}

	public PosIDAllowanceLogRecord setArrivalTime(String arrivalTime)
	{
		this.arrivalTime = arrivalTime;
		return this;
	}

	public PosIDAllowanceLogRecord setReceiveDate(Date receiveDate)
	{
		this.receiveDate = receiveDate;
		return this;
	}

	public PosIDAllowanceLogRecord setMoneyWallet(Integer moneyWallet)
	{
		this.moneyWallet = moneyWallet;
		return this;
	}

	public PosIDAllowanceLogRecord setAllowanceWallet(Integer allowanceWallet)
	{
		this.allowanceWallet = allowanceWallet;
		return this;
	}
}
