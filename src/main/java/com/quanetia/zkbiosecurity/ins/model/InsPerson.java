/*
 * Holds a copy of a person's data for sending to devices: ids, pin, names, department fields and
 * category, plus perDevAuth, which marks whether the person is to be issued or removed. Every
 * field is a plain value filled through setters that each return this. Nothing links the row to
 * person or department entities by reference, so later changes there are not reflected here.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Notes 下发的人员表
 */
@Entity
@Table(name = "INS_PERSON")
public class InsPerson extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * As a Short wrapper it can also hold null, meaning no action is recorded. Nothing in this
	 * class limits it to 1 and -1.
	 */
	@Column(name = "PER_DEV_AUTH")
	private Short perDevAuth;			// 人员在设备上下发(1)、删除(-1)
	@Column(name = "PERS_PERSON_ID", length = 50)
	private String personId;			// 人员id
	/**
	 * This pin column allows 30 characters while the one in InsTransaction allows 50, so a
	 * 40-character pin fits a transaction row but not this one.
	 */
	@Column(name = "PERS_PERSON_PIN", length = 30)
	private String personPin;			// 人员pin
	@Column(name = "PERS_PERSON_NAME", length = 50)
	private String personName;			// 人员名字
	@Column(name = "PERS_PERSON_LASTNAME", length = 50)
	private String personLastName;		// 人员姓
	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;				// 人员部门id
	@Column(name = "AUTH_DEPT_CODE", length = 30)
	private String deptCode;			// 人员部门编号
	@Column(name = "AUTH_DEPT_NAME", length = 100)
	private String deptName;			// 人员部门名
	/**
	 * Category codes are stored as given; each listed three-letter code fits within the length of
	 * 10.
	 */
	@Column(name = "CATEGORY", length = 10)
	private String category;			// 人员类型 EMP:员工 VIS:访客 VEH:车 TMP:临时人员

	public InsPerson setPerDevAuth(Short perDevAuth) {
		this.perDevAuth = perDevAuth;
		return this;
	}
	public InsPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public InsPerson setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public InsPerson setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	public InsPerson setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	public InsPerson setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public InsPerson setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public InsPerson setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public InsPerson setCategory(String category) {
		this.category = category;
		return this;
	}
	public Short getPerDevAuth() {
		return perDevAuth;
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
	public String getCategory() {
		return category;
	}
}
