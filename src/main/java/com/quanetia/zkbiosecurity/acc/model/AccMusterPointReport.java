/*
 * JPA entity for one row of a muster point report, holding a person's pin, names, phone,
 * department, area, sign point and muster point as plain strings, with an entry time and a status.
 * None of these fields is a relation, so a row keeps whatever text was set and is not updated when
 * the named department or muster point changes. Setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 集合点报表
 */
@Entity
@Table(name = "ACC_MUSTERPOINT_REPORT")
public class AccMusterPointReport extends BaseModel implements Serializable {

	/**
	 * Up to 30 characters and not declared unique, so one person can appear in many report rows.
	 */
	@Column(name = "PERSON_PIN", length = 30)
	private String personPin;

	@Column(name = "NAME", length = 50)
	private String name;

	@Column(name = "LAST_NAME",length = 50)
	private String lastName;

	@Column(name = "SIGN_POINT_NAME", length = 100)
	private String signPointName;

	/**
	 * Stored with both date and time.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ENTER_TIME")
	private Date enterTime;

	/**
	 * Limited to 10 characters; the values it holds come from callers and are not checked here.
	 */
	@Column(name = "STATUS", length = 10)
	private String status;
	
	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;
	
	@Column(name = "AREA_NAME", length = 100)
	private String areaName;
	
	@Column(name = "MUSTER_POINT_NAME", length = 100)
	private String musterPointName;

	/**
	 * Muster point id is a plain string column with no foreign key mapping, so it can name a
	 * muster point that no longer exists.
	 */
	@Column(name = "MUSTER_POINT_Id")
	private String musterPointId;
	@Column(name="DEPT_CODE",length=100)
	private String deptCode;
	/**
	 * Explicit no-argument constructor, which JPA needs to build rows read from the table.
	 */
	public AccMusterPointReport() { }

	public String getPersonPin() {
		return personPin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getSignPointName() {
		return signPointName;
	}

	public Date getEnterTime() {
		return enterTime;
	}

	public String getStatus() {
		return status;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getMusterPointName() {
		return musterPointName;
	}

	public String getMusterPointId() {
		return musterPointId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public AccMusterPointReport setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AccMusterPointReport setName(String name) {
		this.name = name;
		return this;
	}

	public AccMusterPointReport setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AccMusterPointReport setSignPointName(String signPointName) {
		this.signPointName = signPointName;
		return this;
	}

	public AccMusterPointReport setEnterTime(Date enterTime) {
		this.enterTime = enterTime;
		return this;
	}

	public AccMusterPointReport setStatus(String status) {
		this.status = status;
		return this;
	}

	public AccMusterPointReport setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AccMusterPointReport setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AccMusterPointReport setMusterPointName(String musterPointName) {
		this.musterPointName = musterPointName;
		return this;
	}

	public AccMusterPointReport setMusterPointId(String musterPointId) {
		this.musterPointId = musterPointId;
		return this;
	}

	public AccMusterPointReport setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	/**
	 * Passed through EncryptConverter by JPA on write and read, so the field holds the
	 * converted-back phone number while the column holds the converter's output.
	 */
	@Column(name = "MOBILE_PHONE")
	@Convert(converter = EncryptConverter.class)
	private String mobilePhone;

	public String getMobilePhone() {
		return mobilePhone;
	}

	public AccMusterPointReport setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}
}
