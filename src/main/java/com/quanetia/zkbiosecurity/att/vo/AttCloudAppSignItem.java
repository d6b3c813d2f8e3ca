/*
 * Carries one sign-in request from the attendance cloud app: who signs, their department, when, a
 * remark, the people to notify, the records before and after the sign, and a task id and status.
 * Every field is a String, including the dates and times, so this class fixes no format and does
 * no parsing; values are stored and returned unchanged. It declares no serialVersionUID, so Java
 * serialization uses one computed from the class structure, and adding or renaming a field changes
 * it.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * 考勤云APP签卡申请
 */
public class AttCloudAppSignItem implements Serializable {

	//人员编号
	private String personPin;
	//人员姓名
	private String personName;
	//部门编号
	private String deptCode;
	//部门名称
	private String deptName;
	//签到日期
	private String signDate;
	//签到日期时间
	private String signDatetime;
	//签到备注
	private String remark;
	//人员姓氏
	private String personLastName;
	//抄送人员编号
	private String notifierPins;
	//签到前记录
	private String beforeSignRecord;
	//签到后记录
	private String afterSignRecord;
	//签到时间
	private String signTime;
	//任务ID
	private String taskId;
	//任务状态
	private String taskStatus;

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getSignDate() {
		return signDate;
	}

	public String getSignDatetime() {
		return signDatetime;
	}

	public String getRemark() {
		return remark;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getNotifierPins() {
		return notifierPins;
	}

	public String getBeforeSignRecord() {
		return beforeSignRecord;
	}

	public String getAfterSignRecord() {
		return afterSignRecord;
	}

	public String getSignTime() {
		return signTime;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public void setSignDatetime(String signDatetime) {
		this.signDatetime = signDatetime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setNotifierPins(String notifierPins) {
		// notifierPins is a single String; how several pins are packed into it is not set here.
		this.notifierPins = notifierPins;
	}

	public void setBeforeSignRecord(String beforeSignRecord) {
		this.beforeSignRecord = beforeSignRecord;
	}

	public void setAfterSignRecord(String afterSignRecord) {
		this.afterSignRecord = afterSignRecord;
	}

	public void setSignTime(String signTime) {
		// signTime is kept apart from signDate and signDatetime; setting one does not update the
		// others.
		this.signTime = signTime;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
}
