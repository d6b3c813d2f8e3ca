/*
 * Holds a person's extended attributes, such as attendance flag, device permission, department,
 * hire date, area ids, device SN and photo path; editInsPerson and batchPerson receive it. It is
 * serializable and mutable: setters store values unchanged and return this for chaining, and
 * getters return fields as stored, so anything never set comes back null, including the Boolean
 * and Short wrappers.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员模块 人员扩展属性实体
 * 
 * ins -- vo
 */
public class Ins4PersPersonItem implements Serializable {

	/**
	 * Declared explicitly so the stream version stays fixed as the class changes; data written
	 * with a different value fails to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 是否考勤
	 */
	private Boolean isAttendance;

	/**
	 * 设备权限
	 */
	private Short perDevAuth;

	/**
	 * 编号
	 */
	private String personPin;

	/**
	 * 名称
	 */
	private String personName;

	/**
	 * 姓氏
	 */
	private String personLastName;

	/**
	 * 人员ID
	 */
	private String personId;

	/**
	 * 部门ID
	 */
	private String deptId;

	/**
	 * 部门编号
	 */
	private String deptCode;

	/**
	 * 部门名称
	 */
	private String deptName;

	/**
	 * 入职日期
	 */
	private Date hireDate;

	/**
	 * 人员 - 区域ID
	 */
	private String areaIds;

	/**
	 * 设备SN
	 */
	private String devSn;

	/**
	 * 人员照片路径
	 */
	private String photoPath;

	private String category;

	/**
	 * 是否更新设置
	 */
	private Boolean updateInsSet;

	/**
	 * Boolean rather than boolean, so null (never set) is distinct from false; using the result
	 * directly in a condition throws NullPointerException when it is null.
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

	/**
	 * Returns the stored Date itself, so a change made through the result also changes this item.
	 */
	public Date getHireDate() {
		return hireDate;
	}

	/**
	 * All area ids sit in one String; this class neither splits nor checks it, so its format is
	 * whatever the caller stored.
	 */
	public String getAreaIds() {
		return areaIds;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Same null rule as getIsAttendance: an unset flag returns null, not false.
	 */
	public Boolean getUpdateInsSet() {
		return updateInsSet;
	}

	public Ins4PersPersonItem setIsAttendance(Boolean isAttendance) {
		this.isAttendance = isAttendance;
		return this;
	}

	public Ins4PersPersonItem setPerDevAuth(Short perDevAuth) {
		this.perDevAuth = perDevAuth;
		return this;
	}

	public Ins4PersPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public Ins4PersPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public Ins4PersPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public Ins4PersPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public Ins4PersPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public Ins4PersPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public Ins4PersPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public Ins4PersPersonItem setHireDate(Date hireDate) {
		this.hireDate = hireDate;
		return this;
	}

	public Ins4PersPersonItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public Ins4PersPersonItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public Ins4PersPersonItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public Ins4PersPersonItem setCategory(String category) {
		this.category = category;
		return this;
	}

	/**
	 * Returns this like every other setter, so it can end a chain such as new
	 * Ins4PersPersonItem().setPersonPin(pin).setUpdateInsSet(true).
	 */
	public Ins4PersPersonItem setUpdateInsSet(Boolean updateInsSet) {
		this.updateInsSet = updateInsSet;
		return this;
	}

}
