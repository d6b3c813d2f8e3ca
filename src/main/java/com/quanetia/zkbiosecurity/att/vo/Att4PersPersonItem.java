/*
 * Describes one person as attendance receives them: identity, department, hire date, platform
 * areas and source device. It also carries flags saying whether attendance applies and whether
 * attendance settings need updating. Every field is a wrapper type that starts as null, so each
 * flag has three states and readers must treat null separately from false or zero. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员明细数据表.
 *
 */
public class Att4PersPersonItem implements Serializable {
	/**
	 * Changing this breaks deserialization of instances serialized with the old value.
	 */
	private static final long serialVersionUID = 1L;

	/** 是否可考勤. */
	private Boolean isAttendance;

	/** 权限类型(平台权限). */
	private Short perDevAuth;

	/** 人员pin. */
	private String personPin;

	/** 姓名. */
	private String personName;

	/** 姓氏. */
	private String personLastName;

	/** 人员ID. */
	private String personId;

	/** 部门ID. */
	private String deptId;

	/** 部门code. */
	private String deptCode;

	/** 部门名称. */
	private String deptName;

	/** 入职日期. */
	private Date hireDate;

	/** 平台区域ids. */
	private String areaIds;

	/** 设备编号. */
	private String devSn;

	/** {1:需要更新，0:不需要更新}. */
	private Boolean updateAttSet;
	
	/** 10:卡; 200:指纹; 1:密码; 240:人脸. */
	private Short verifyMode;

	/** {0:正常,1:异常}. */
	private Short exceptionFlag;

	/**
	 * An unset value is null, so if (item.getIsAttendance()) throws NullPointerException; use
	 * Boolean.TRUE.equals(...) when null should mean no.
	 */
	public Boolean getIsAttendance() {
		return isAttendance;
	}

	public Short getPerDevAuth() {
		return perDevAuth;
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

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public Date getHireDate() {
		return hireDate;
	}

	/**
	 * All area ids share one String; nothing here splits or validates it, so the separator is
	 * whatever the caller used.
	 */
	public String getAreaIds() {
		return areaIds;
	}

	public String getDevSn() {
		return devSn;
	}

	public Boolean getUpdateAttSet() {
		return updateAttSet;
	}

	/**
	 * The listed codes are not checked here; any Short, or null, is stored and returned unchanged.
	 */
	public Short getVerifyMode() {
		return verifyMode;
	}

	public Short getExceptionFlag() {
		return exceptionFlag;
	}

	public Att4PersPersonItem setIsAttendance(Boolean isAttendance) {
		this.isAttendance = isAttendance;
		return this;
	}

	public Att4PersPersonItem setPerDevAuth(Short perDevAuth) {
		this.perDevAuth = perDevAuth;
		return this;
	}

	public Att4PersPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Att4PersPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public Att4PersPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public Att4PersPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Att4PersPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public Att4PersPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public Att4PersPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	/**
	 * Keeps the caller's Date object without copying it, so later changes the caller makes to that
	 * Date show through getHireDate.
	 */
	public Att4PersPersonItem setHireDate(Date hireDate) {
		this.hireDate = hireDate;
		return this;
	}

	public Att4PersPersonItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public Att4PersPersonItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public Att4PersPersonItem setUpdateAttSet(Boolean updateAttSet) {
		this.updateAttSet = updateAttSet;
		return this;
	}

	public Att4PersPersonItem setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public Att4PersPersonItem setExceptionFlag(Short exceptionFlag) {
		this.exceptionFlag = exceptionFlag;
		return this;
	}
}
