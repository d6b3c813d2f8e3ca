/*
 * Records one consumption entry as a row of POSID_HANDCONSUME. The row holds person and department
 * details, account numbers, money, balance and two wallet amounts, hall, meal and device details,
 * a timestamp, a status and an order number. Meal and device are kept both as many-to-one
 * relations and as separate code, name, serial and alias columns. Equality and hashing cover the
 * BaseModel part plus all 26 declared fields with the same null handling, so a change to any one
 * field alters both. Every setter returns this, so a record can be filled in one chained call.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_HANDCONSUME")
public class PosIDHandConsume extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The person, department, hall and meal text columns are capped at 50 characters (deptName at
	 * 100), which limits the values the table accepts.
	 */
	@Column(name = "PERSON_ID", length = 50)
	private String personId;

	@Column(name = "PERSON_PIN", length = 50)
	private String personPin;

	@Column(name = "PERSON_NAME", length = 50)
	private String personName;

	@Column(name = "PERSON_LAST_NAME", length = 50)
	private String personLastName;

	@Column(name = "DEPT_ID", length = 50)
	private String deptId;

	@Column(name = "DEPT_CODE", length = 50)
	private String deptCode;

	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;

	@Column(name = "ACCOUNT_SERIAL")
	private Integer accountSerial;

	/**
	 * The spelling accountConsumeSerail is used both for the field and for the column name, so
	 * queries and mappings must use it exactly as written.
	 */
	@Column(name = "ACCOUNT_CONSUME_SERAIL")
	private Integer accountConsumeSerail;

	@Column(name = "ACCOUNT_NO")
	private String accountNo;

	/**
	 * The money, balance and wallet amounts are Integers with no nullable = false, so they may be
	 * null; equals and hashCode treat null as a distinct value.
	 */
	@Column(name = "MONEY")
	private Integer money;

	@Column(name = "BALANCE")
	private Integer balance;

	@Column(name = "money_wallet")
	private Integer moneyWallet; // 现金钱包前金额

	@Column(name = "allowance_wallet")
	private Integer allowanceWallet;// 补助钱包前金额

	@ManyToOne
	@JoinColumn(name = "MEAL_ID")
	private PosIDMeal posIDMeal;

	@Column(name = "HALLING_ID", length = 50)
	private String hallingId;

	@Column(name = "HALLING_CODE", length = 50)
	private String hallingCode;

	@Column(name = "HALLING_NAME", length = 50)
	private String hallingName;

	@Column(name = "MEAL_CODE", length = 50)
	private String mealCode;

	@Column(name = "MEAL_NAME", length = 50)
	private String mealName;

	/**
	 * NO_CONSTRAINT tells schema generation not to create a foreign key on DEVICE_ID, so the
	 * column can hold an id with no matching device row. deviceSn and deviceAlias are stored in
	 * their own columns beside it.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", foreignKey = @ForeignKey(name = "none", value = ConstraintMode.NO_CONSTRAINT))
	private PosIDDevice posIDDevice;

	@Column(name = "DEVICE_SN", length = 50)
	private String deviceSn;

	@Column(name = "DEVICE_ALIAS", length = 255)
	private String deviceAlias;

	@Column(name = "DATE_TIME")
	private Date dateTime;

	@Column(name = "STATUS")
	private Integer status;

	@Column(name = "CONSUME_ORDER")
	private Integer consumeOrder;

	/**
	 * Starts from the BaseModel hash and, for each of the 26 fields in alphabetical order,
	 * multiplies the running value by 31 and adds the field's hash, or 0 if the field is null.
	 * Example: a super hash of 1 and accountConsumeSerail 5 give 31 * 1 + 5 = 36; if accountNo is
	 * then null, the next step gives 36 * 31 = 1116. Int overflow wraps, as is expected for
	 * hashing.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((accountConsumeSerail == null) ? 0 : accountConsumeSerail.hashCode());
		result = prime * result + ((accountNo == null) ? 0 : accountNo.hashCode());
		result = prime * result + ((accountSerial == null) ? 0 : accountSerial.hashCode());
		result = prime * result + ((allowanceWallet == null) ? 0 : allowanceWallet.hashCode());
		result = prime * result + ((balance == null) ? 0 : balance.hashCode());
		result = prime * result + ((consumeOrder == null) ? 0 : consumeOrder.hashCode());
		result = prime * result + ((dateTime == null) ? 0 : dateTime.hashCode());
		result = prime * result + ((deptCode == null) ? 0 : deptCode.hashCode());
		result = prime * result + ((deptId == null) ? 0 : deptId.hashCode());
		result = prime * result + ((deptName == null) ? 0 : deptName.hashCode());
		result = prime * result + ((deviceAlias == null) ? 0 : deviceAlias.hashCode());
		result = prime * result + ((deviceSn == null) ? 0 : deviceSn.hashCode());
		result = prime * result + ((hallingCode == null) ? 0 : hallingCode.hashCode());
		result = prime * result + ((hallingId == null) ? 0 : hallingId.hashCode());
		result = prime * result + ((hallingName == null) ? 0 : hallingName.hashCode());
		result = prime * result + ((mealCode == null) ? 0 : mealCode.hashCode());
		result = prime * result + ((mealName == null) ? 0 : mealName.hashCode());
		result = prime * result + ((money == null) ? 0 : money.hashCode());
		result = prime * result + ((moneyWallet == null) ? 0 : moneyWallet.hashCode());
		result = prime * result + ((personId == null) ? 0 : personId.hashCode());
		result = prime * result + ((personLastName == null) ? 0 : personLastName.hashCode());
		result = prime * result + ((personName == null) ? 0 : personName.hashCode());
		result = prime * result + ((personPin == null) ? 0 : personPin.hashCode());
		// The related device and meal add their own hashCode, so this result also depends on how
		// those entities compute it.
		result = prime * result + ((posIDDevice == null) ? 0 : posIDDevice.hashCode());
		result = prime * result + ((posIDMeal == null) ? 0 : posIDMeal.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		return result;
	}

	/**
	 * Returns true only if BaseModel equality holds, the classes match exactly, and every one of
	 * the 26 fields matches under the null rule used in each block below.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// BaseModel is asked first; if it returns false, the method stops before any field is
		// read.
		if (!super.equals(obj))
			return false;
		// Requiring an exact class match means a subclass instance never equals a
		// PosIDHandConsume, which keeps the relation symmetric.
		if (getClass() != obj.getClass())
			return false;
		PosIDHandConsume other = (PosIDHandConsume) obj;
		// Each block applies the same rule: two nulls match, a null against a value does not, and
		// otherwise the field's own equals decides. Fields are checked in the same alphabetical
		// order that hashCode uses.
		if (accountConsumeSerail == null) {
			if (other.accountConsumeSerail != null)
				return false;
		} else if (!accountConsumeSerail.equals(other.accountConsumeSerail))
			return false;
		if (accountNo == null) {
			if (other.accountNo != null)
				return false;
		} else if (!accountNo.equals(other.accountNo))
			return false;
		if (accountSerial == null) {
			if (other.accountSerial != null)
				return false;
		} else if (!accountSerial.equals(other.accountSerial))
			return false;
		if (allowanceWallet == null) {
			if (other.allowanceWallet != null)
				return false;
		} else if (!allowanceWallet.equals(other.allowanceWallet))
			return false;
		if (balance == null) {
			if (other.balance != null)
				return false;
		} else if (!balance.equals(other.balance))
			return false;
		if (consumeOrder == null) {
			if (other.consumeOrder != null)
				return false;
		} else if (!consumeOrder.equals(other.consumeOrder))
			return false;
		// Date.equals compares millisecond values, so two records whose times differ only by
		// milliseconds are not equal.
		if (dateTime == null) {
			if (other.dateTime != null)
				return false;
		} else if (!dateTime.equals(other.dateTime))
			return false;
		if (deptCode == null) {
			if (other.deptCode != null)
				return false;
		} else if (!deptCode.equals(other.deptCode))
			return false;
		if (deptId == null) {
			if (other.deptId != null)
				return false;
		} else if (!deptId.equals(other.deptId))
			return false;
		if (deptName == null) {
			if (other.deptName != null)
				return false;
		} else if (!deptName.equals(other.deptName))
			return false;
		if (deviceAlias == null) {
			if (other.deviceAlias != null)
				return false;
		} else if (!deviceAlias.equals(other.deviceAlias))
			return false;
		if (deviceSn == null) {
			if (other.deviceSn != null)
				return false;
		} else if (!deviceSn.equals(other.deviceSn))
			return false;
		if (hallingCode == null) {
			if (other.hallingCode != null)
				return false;
		} else if (!hallingCode.equals(other.hallingCode))
			return false;
		if (hallingId == null) {
			if (other.hallingId != null)
				return false;
		} else if (!hallingId.equals(other.hallingId))
			return false;
		if (hallingName == null) {
			if (other.hallingName != null)
				return false;
		} else if (!hallingName.equals(other.hallingName))
			return false;
		if (mealCode == null) {
			if (other.mealCode != null)
				return false;
		} else if (!mealCode.equals(other.mealCode))
			return false;
		if (mealName == null) {
			if (other.mealName != null)
				return false;
		} else if (!mealName.equals(other.mealName))
			return false;
		if (money == null) {
			if (other.money != null)
				return false;
		} else if (!money.equals(other.money))
			return false;
		if (moneyWallet == null) {
			if (other.moneyWallet != null)
				return false;
		} else if (!moneyWallet.equals(other.moneyWallet))
			return false;
		if (personId == null) {
			if (other.personId != null)
				return false;
		} else if (!personId.equals(other.personId))
			return false;
		if (personLastName == null) {
			if (other.personLastName != null)
				return false;
		} else if (!personLastName.equals(other.personLastName))
			return false;
		if (personName == null) {
			if (other.personName != null)
				return false;
		} else if (!personName.equals(other.personName))
			return false;
		if (personPin == null) {
			if (other.personPin != null)
				return false;
		} else if (!personPin.equals(other.personPin))
			return false;
		// The relations are compared with their own equals, so the outcome for device and meal
		// depends on how those entities define equality.
		if (posIDDevice == null) {
			if (other.posIDDevice != null)
				return false;
		} else if (!posIDDevice.equals(other.posIDDevice))
			return false;
		if (posIDMeal == null) {
			if (other.posIDMeal != null)
				return false;
		} else if (!posIDMeal.equals(other.posIDMeal))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		// Reached only after all 26 field checks have passed.
		return true;
	}

	public String getPersonId() {
		return personId;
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

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public Integer getAccountSerial() {
		return accountSerial;
	}

	public Integer getAccountConsumeSerail() {
		return accountConsumeSerail;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public Integer getMoney() {
		return money;
	}

	public Integer getBalance() {
		return balance;
	}

	public Integer getMoneyWallet() {
		return moneyWallet;
	}

	public Integer getAllowanceWallet() {
		return allowanceWallet;
	}

	public PosIDMeal getPosIDMeal() {
		return posIDMeal;
	}

	public String getHallingId() {
		return hallingId;
	}

	public String getHallingCode() {
		return hallingCode;
	}

	public String getHallingName() {
		return hallingName;
	}

	public String getMealCode() {
		return mealCode;
	}

	public String getMealName() {
		return mealName;
	}

	public PosIDDevice getPosIDDevice() {
		return posIDDevice;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public Date getDateTime() {
		return dateTime;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getConsumeOrder() {
		return consumeOrder;
	}

	public PosIDHandConsume setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDHandConsume setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDHandConsume setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDHandConsume setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDHandConsume setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDHandConsume setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDHandConsume setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDHandConsume setAccountSerial(Integer accountSerial) {
		this.accountSerial = accountSerial;
		return this;
	}

	public PosIDHandConsume setAccountConsumeSerail(Integer accountConsumeSerail) {
		this.accountConsumeSerail = accountConsumeSerail;
		return this;
	}

	public PosIDHandConsume setAccountNo(String accountNo) {
		this.accountNo = accountNo;
		return this;
	}

	public PosIDHandConsume setMoney(Integer money) {
		this.money = money;
		return this;
	}

	public PosIDHandConsume setBalance(Integer balance) {
		this.balance = balance;
		return this;
	}

	public PosIDHandConsume setMoneyWallet(Integer moneyWallet) {
		this.moneyWallet = moneyWallet;
		return this;
	}

	public PosIDHandConsume setAllowanceWallet(Integer allowanceWallet) {
		this.allowanceWallet = allowanceWallet;
		return this;
	}

	public PosIDHandConsume setPosIDMeal(PosIDMeal posIDMeal) {
		this.posIDMeal = posIDMeal;
		return this;
	}

	public PosIDHandConsume setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDHandConsume setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}

	public PosIDHandConsume setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDHandConsume setMealCode(String mealCode) {
		this.mealCode = mealCode;
		return this;
	}

	public PosIDHandConsume setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosIDHandConsume setPosIDDevice(PosIDDevice posIDDevice) {
		this.posIDDevice = posIDDevice;
		return this;
	}

	public PosIDHandConsume setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public PosIDHandConsume setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public PosIDHandConsume setDateTime(Date dateTime) {
		this.dateTime = dateTime;
		return this;
	}

	public PosIDHandConsume setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDHandConsume setConsumeOrder(Integer consumeOrder) {
		this.consumeOrder = consumeOrder;
		return this;
	}
}
