/*
 * Carries one person's HR and pay settings into payroll: identity, hire date, department, basic
 * salary, currency, formula IDs, an overwrite flag and bank details. It implements Serializable
 * itself rather than extending BaseItem. Each getter returns its field unchanged, and each setter
 * stores its argument and returns this item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.payroll.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * @ClassName Payroll4PersPersonItem.java
 * @Description 人事人员信息，用于薪资模块
 */
public class Payroll4PersPersonItem implements Serializable{

    /**
     * Java serialization checks this value when reading an item back, so changing it makes items
     * serialized earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    // 人员PIN
    private String personPin;

    // 人员ID
    private String personId;

    // 用户名
    private String personName;

    // 姓
    private String personLastName;

    // 入职日期
    private Date hireDate;

    // 部门ID
    private String deptId;
    // 部门编码
    private String deptCode;
    // 部门名称
    private String deptName;

    // 基本工资
    private Double basicSalary;

    // 货币ID
    private String payCurrencyId;

    // OT公式ID
    private String otFormulaIds;

    // 异常公式ID
    private String exceptionFormulaIds;

    // 假勤公式ID
    private String leaveFormulaIds;

    // 是否覆盖
    private Boolean overwrite;

    // 银行名称
    private String bankName;

    // 银行账号
    private String bankAccount;

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	/**
	 * Returns the stored Date object, so a caller that modifies it also changes this item's hire
	 * date.
	 */
	public Date getHireDate() {
		return hireDate;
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

	/**
	 * Null until set, so unboxing it, as in getBasicSalary() * 12, throws NullPointerException on
	 * an unset item.
	 */
	public Double getBasicSalary() {
		return basicSalary;
	}

	public String getPayCurrencyId() {
		return payCurrencyId;
	}

	public String getOtFormulaIds() {
		return otFormulaIds;
	}

	public String getExceptionFormulaIds() {
		return exceptionFormulaIds;
	}

	public String getLeaveFormulaIds() {
		return leaveFormulaIds;
	}

	/**
	 * Returns null, not false, when never set, so Boolean.TRUE.equals(getOverwrite()) tests it
	 * without risking NullPointerException.
	 */
	public Boolean getOverwrite() {
		return overwrite;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public Payroll4PersPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Payroll4PersPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Payroll4PersPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public Payroll4PersPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	/**
	 * Keeps the caller's Date instance rather than a copy.
	 */
	public Payroll4PersPersonItem setHireDate(Date hireDate) {
		this.hireDate = hireDate;
		return this;
	}

	public Payroll4PersPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public Payroll4PersPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public Payroll4PersPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	/**
	 * The Double is stored as passed, with no check on sign or null.
	 */
	public Payroll4PersPersonItem setBasicSalary(Double basicSalary) {
		this.basicSalary = basicSalary;
		return this;
	}

	public Payroll4PersPersonItem setPayCurrencyId(String payCurrencyId) {
		this.payCurrencyId = payCurrencyId;
		return this;
	}

	/**
	 * Takes a single String even though the name is plural. Whatever format the caller passes is
	 * kept as is, with no splitting or checks here.
	 */
	public Payroll4PersPersonItem setOtFormulaIds(String otFormulaIds) {
		this.otFormulaIds = otFormulaIds;
		return this;
	}

	public Payroll4PersPersonItem setExceptionFormulaIds(String exceptionFormulaIds) {
		this.exceptionFormulaIds = exceptionFormulaIds;
		return this;
	}

	public Payroll4PersPersonItem setLeaveFormulaIds(String leaveFormulaIds) {
		this.leaveFormulaIds = leaveFormulaIds;
		return this;
	}

	public Payroll4PersPersonItem setOverwrite(Boolean overwrite) {
		this.overwrite = overwrite;
		return this;
	}

	public Payroll4PersPersonItem setBankName(String bankName) {
		this.bankName = bankName;
		return this;
	}

	public Payroll4PersPersonItem setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
		return this;
	}

}
