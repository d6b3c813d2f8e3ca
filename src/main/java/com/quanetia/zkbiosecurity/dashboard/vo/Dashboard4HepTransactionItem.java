package com.quanetia.zkbiosecurity.dashboard.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.util.Date;
import java.util.UUID;

/**
 * One row of a temperature record grid. Its columns are described by the GridColumn annotations on
 * the fields.
 */
public class Dashboard4HepTransactionItem {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hidden from the grid. Each new instance gets a fresh random UUID, so rows differ even before
	 * setId replaces it.
	 */
	@GridColumn(show=false)
	private String id = UUID.randomUUID().toString();

	/** 工号 */
	@GridColumn(label="pers_person_pin", width="80")
	private String pin;
	
	/** 体温时间*/
	@GridColumn(label="hep_transaction_event_date", width="110")
	private Date eventTime;
	
	/** 体温*/
	@GridColumn(label="hep_transaction_temperature", width="80")
	private Double temperature;

	@GridColumn(label = "pers_person_name", width = "100")
	private String name;

	/**
	 * Shown only when the language is not zh_CN, as set by the showExpression.
	 */
	@GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;

	/** 部门编码*/
	@GridColumn(label = "pers_dept_deptNo", width = "100")
	private String deptCode;

	/** 部门名称*/
	@GridColumn(label = "pers_dept_deptName", width = "100")
	private String deptName;

	/**
	 * the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * the pin
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * the eventTime
	 */
	public Date getEventTime() {
		return eventTime;
	}

	/**
	 * the temperature
	 */
	public Double getTemperature() {
		return temperature;
	}

	/**
	 * the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * the deptCode
	 */
	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * the deptName
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * @param id the id to set
	 */
	public Dashboard4HepTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * @param pin the pin to set
	 */
	public Dashboard4HepTransactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	/**
	 * @param eventTime the eventTime to set
	 */
	public Dashboard4HepTransactionItem setEventTime(Date eventTime) {
		// Stores the given Date reference, so later changes to that Date show through here.
		this.eventTime = eventTime;
		return this;
	}

	/**
	 * @param temperature the temperature to set
	 */
	public Dashboard4HepTransactionItem setTemperature(Double temperature) {
		// Temperature is a boxed Double and stays null until set.
		this.temperature = temperature;
		return this;
	}

	/**
	 * @param name the name to set
	 */
	public Dashboard4HepTransactionItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public Dashboard4HepTransactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * @param deptCode the deptCode to set
	 */
	public Dashboard4HepTransactionItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	/**
	 * @param deptName the deptName to set
	 */
	public Dashboard4HepTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	
}
