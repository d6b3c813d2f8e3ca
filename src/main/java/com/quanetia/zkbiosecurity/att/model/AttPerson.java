/*
 * Maps a person's attendance settings to ATT_PERSON. The columns hold an attendance flag and a
 * device status code, copies of the person's id, pin and names, the department's id, code and
 * name, a hire date, a group id, a verify mode and annual-leave figures. Four single-column
 * indexes back lookups by person id, pin, department id and group id. Setters assign and return
 * this for chaining, with no validation or derived state, so each value is exactly what the caller
 * last set.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Each index covers one column and none is unique, so this mapping does not stop two rows from
 * sharing a person id or pin.
 */
@Entity
@Table(name = "ATT_PERSON", indexes = {
		@Index(name = "ATT_PERS_PERSON_ID_IDX", columnList = "PERS_PERSON_ID"),
		@Index(name = "ATT_PERS_PERSON_PIN_IDX", columnList = "PERS_PERSON_PIN"),
		@Index(name = "ATT_PERS_DEPT_ID_IDX", columnList = "AUTH_DEPT_ID"),
		@Index(name = "ATT_PERS_GROUP_ID_IDX", columnList = "GROUP_ID") })
public class AttPerson extends BaseModel implements Serializable
{

	private static final long	serialVersionUID	= 1L;

	@Column(name = "IS_ATTENDANCE")
	private Boolean				isAttendance;

	@Column(name = "PER_DEV_AUTH")
	private Short				perDevAuth;																					// 下发状态

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String				personId;

	// Declared with length 30, shorter than the 50 used for PERS_PERSON_PIN in AttOut and
	// AttOvertime, so a generated schema gives this table the narrower column.
	@Column(name = "PERS_PERSON_PIN", length = 30)
	private String				personPin;

	@Column(name = "PERS_PERSON_NAME", length = 50)
	private String				personName;

	@Column(name = "PERS_PERSON_LASTNAME", length = 50)
	private String				personLastName;

	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String				deptId;

	@Column(name = "AUTH_DEPT_CODE", length = 32)
	private String				deptCode;

	@Column(name = "AUTH_DEPT_NAME", length = 100)
	private String				deptName;

	// TemporalType.DATE keeps only the calendar date, so any time of day carried by the Date
	// passed to setHireDate is lost once the row is stored and read back.
	@Column(name = "HIRE_DATE")
	@Temporal(TemporalType.DATE)
	private Date				hireDate;

	@Column(name = "GROUP_ID", length = 50)
	private String				groupId;

	// 验证方式
	@Column(name = "VERIFY_MODE")
	private Short				verifyMode;

	// 年假天数, 调整天数, 有效期, 工龄
	@Column(name = "ANNUAL_LEAVE_DAYS")
	private Integer				annualLeaveDays;

	// Stored beside annualLeaveDays with no combining logic here, so any total of the two must be
	// computed by the caller.
	@Column(name = "ANNUAL_ADJUST_DAYS")
	private Integer				annualAdjustDays;

	@Column(name = "ANNUAL_VALID_DATE")
	@Temporal(TemporalType.DATE)
	private Date				annualValidDate;

	// Kept as a String of up to 50 characters rather than a number, so nothing in this class
	// parses it or computes it from hireDate.
	@Column(name = "WORK_LONG", length = 50)
	private String				workLong;

	// No-argument constructor that JPA needs to instantiate rows loaded from the database.
	public AttPerson()
	{
	}

	// Sets only the id, pin and perDevAuth. Every other field, including isAttendance and the
	// department columns, stays null until its setter runs.
	public AttPerson(String personId, String personPin, Short perDevAuth)
	{
		this.personId = personId;
		this.personPin = personPin;
		this.perDevAuth = perDevAuth;
	}

	public AttPerson setIsAttendance(Boolean isAttendance)
	{
		this.isAttendance = isAttendance;
		return this;
	}

	public AttPerson setPerDevAuth(Short perDevAuth)
	{
		this.perDevAuth = perDevAuth;
		return this;
	}

	public AttPerson setPersonId(String personId)
	{
		this.personId = personId;
		return this;
	}

	public AttPerson setPersonPin(String personPin)
	{
		this.personPin = personPin;
		return this;
	}

	public AttPerson setPersonName(String personName)
	{
		this.personName = personName;
		return this;
	}

	public AttPerson setPersonLastName(String personLastName)
	{
		this.personLastName = personLastName;
		return this;
	}

	public AttPerson setDeptId(String deptId)
	{
		this.deptId = deptId;
		return this;
	}

	public AttPerson setDeptCode(String deptCode)
	{
		this.deptCode = deptCode;
		return this;
	}

	public AttPerson setDeptName(String deptName)
	{
		this.deptName = deptName;
		return this;
	}

	public AttPerson setHireDate(Date hireDate)
	{
		this.hireDate = hireDate;
		return this;
	}

	public AttPerson setGroupId(String groupId)
	{
		this.groupId = groupId;
		return this;
	}

	public Boolean getIsAttendance()
	{
		return isAttendance;
	}

	public Short getPerDevAuth()
	{
		return perDevAuth;
	}

	public String getPersonId()
	{
		return personId;
	}

	public String getPersonPin()
	{
		return personPin;
	}

	public String getPersonName()
	{
		return personName;
	}

	public String getPersonLastName()
	{
		return personLastName;
	}

	public String getDeptId()
	{
		return deptId;
	}

	public String getDeptCode()
	{
		return deptCode;
	}

	public String getDeptName()
	{
		return deptName;
	}

	public Date getHireDate()
	{
		return hireDate;
	}

	public String getGroupId()
	{
		return groupId;
	}

	public AttPerson setVerifyMode(Short verifyMode)
	{
		this.verifyMode = verifyMode;
		return this;
	}

	public AttPerson setAnnualLeaveDays(Integer annualLeaveDays)
	{
		this.annualLeaveDays = annualLeaveDays;
		return this;
	}

	public AttPerson setAnnualAdjustDays(Integer annualAdjustDays)
	{
		this.annualAdjustDays = annualAdjustDays;
		return this;
	}

	public AttPerson setAnnualValidDate(Date annualValidDate)
	{
		this.annualValidDate = annualValidDate;
		return this;
	}

	public AttPerson setWorkLong(String workLong)
	{
		this.workLong = workLong;
		return this;
	}

	public Short getVerifyMode()
	{
		return verifyMode;
	}

	public Integer getAnnualLeaveDays()
	{
		return annualLeaveDays;
	}

	public Integer getAnnualAdjustDays()
	{
		return annualAdjustDays;
	}

	public Date getAnnualValidDate()
	{
		return annualValidDate;
	}

	public String getWorkLong()
	{
		return workLong;
	}
}
