/*
 * Persists one attendance punch in INS_TRANSACTION, copying person, department, area and device
 * details as plain values so each record stands alone. The punch moment is kept both as a Date and
 * as separate date and time strings. Nothing in this class derives one from the other, so callers
 * set all three. Setters return this, so a record can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * In a schema generated from these annotations, pin 1001 punching twice at exactly 08:00:00
 * collides, while 08:00:01 makes a new row. Two different pins at the same moment do not collide.
 */
@Entity
@Table(name = "INS_TRANSACTION", uniqueConstraints = {
	@UniqueConstraint(name = "INS_TRANS_PIN_DATETIME_IDX", columnNames={"PERS_PERSON_PIN", "ATT_DATETIME"})
})
public class InsTransaction extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	// deptCode allows 50 characters here, against 30 in the AUTH_DEPT_CODE column of InsPerson.
	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;				// 人员所在部门id
	@Column(name = "AUTH_DEPT_CODE", length = 50)
	private String deptCode;			// 人员所在部门编号
	@Column(name = "AUTH_DEPT_NAME", length = 100)
	private String deptName;			// 人员所在部门名
	@Column(name = "PERS_PERSON_PIN", length = 50)
	private String personPin;			// 人员pin
	@Column(name = "PERS_PERSON_NAME", length = 50)
	private String personName;			// 人员名字
	@Column(name = "PERS_PERSON_LAST_NAME", length = 50)
	private String personLastName;		// 人员姓
	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;				// 区域id
	@Column(name = "AUTH_AREA_NO", length = 50)
	private String areaNo;				// 区域编号
	@Column(name = "AUTH_AREA_NAME", length = 100)
	private String areaName;			// 区域名字
	// deviceId and deviceSn are plain strings, not references to InsDevice, so deleting a device
	// leaves these rows unchanged.
	@Column(name = "DEVICE_ID", length = 50)
	private String deviceId;  			// 设备id
	@Column(name = "DEVICE_SN", length = 50)
	private String deviceSn;  			// 设备sn
	@Column(name = "DOOR_NO")
	private Short doorNo;	    		// 门编号
	// This Date is the value the unique constraint checks; attDate and attTime are not part of it.
	@Column(name = "ATT_DATETIME")
	private Date attDatetime;			// 打卡时间
	@Column(name = "ATT_DATE", length = 30)
	private String attDate;				// 打卡日期
	@Column(name = "ATT_TIME", length = 30)
	private String attTime;				// 打卡时间
	@Column(name = "ATT_STATE", length = 20)
	private String attState;			// 考勤状态
	@Column(name = "ATT_VERIFY", length = 10)
	private String attVerify;			// 验证方式
	// Stored as a string, so 0 and 1 become the text "0" and "1"; other values are not refused
	// here.
	@Column(name = "MARK", length = 10)
	private String mark;				// 标记 0:正常数据 1:无效数据

	public InsTransaction setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public InsTransaction setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public InsTransaction setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public InsTransaction setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public InsTransaction setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	public InsTransaction setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	public InsTransaction setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public InsTransaction setAreaNo(String areaNo) {
		this.areaNo = areaNo;
		return this;
	}
	public InsTransaction setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public InsTransaction setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public InsTransaction setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public InsTransaction setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}
	// Keeps the caller's Date object itself, not a copy, so later changes to that object also
	// change this record's value.
	public InsTransaction setAttDatetime(Date attDatetime) {
		this.attDatetime = attDatetime;
		return this;
	}
	public InsTransaction setAttDate(String attDate) {
		this.attDate = attDate;
		return this;
	}
	public InsTransaction setAttTime(String attTime) {
		this.attTime = attTime;
		return this;
	}
	public InsTransaction setAttState(String attState) {
		this.attState = attState;
		return this;
	}
	public InsTransaction setAttVerify(String attVerify) {
		this.attVerify = attVerify;
		return this;
	}
	public InsTransaction setMark(String mark) {
		this.mark = mark;
		return this;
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
	public String getPersonPin() {
		return personPin;
	}
	public String getPersonName() {
		return personName;
	}
	public String getPersonLastName() {
		return personLastName;
	}
	public String getAreaId() {
		return areaId;
	}

	public String getAreaNo() {
		return areaNo;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public Short getDoorNo() {
		return doorNo;
	}

	public Date getAttDatetime() {
		return attDatetime;
	}
	public String getAttDate() {
		return attDate;
	}

	public String getAttTime() {
		return attTime;
	}

	public String getAttState() {
		return attState;
	}

	public String getAttVerify() {
		return attVerify;
	}
	public String getMark() {
		return mark;
	}
}
