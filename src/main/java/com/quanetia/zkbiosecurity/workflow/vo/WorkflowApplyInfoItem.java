/*
 * Serializable input for starting a process and for resolving approvers or the first notifier in
 * Workflow4OtherFlowableService. It holds the applicant, flow type, time span and length of the
 * request, the form record the process belongs to, notifiers and company. Every value is a String
 * held as given, with void JavaBean-style setters.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * 发起流程信息
 *
 */
public class WorkflowApplyInfoItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	//申请人ID
	private String applyUserId;
	//员工编号
	private String pin;
	//申请人名字
	private String applyName;
	//来访人和假类Id
	private String visitedId;
	//流程种类
	private String flowType;
	//流程种类名称{请假、员工入职、员工离职}
	private String flowTypeName;
	//请假开始或出访开始时间
	private String applyStartDatetime;
	//请假结束或出访结束时间
	private String applyEndDatetime;
	//请假时长
	private String leaveLong;
	//数据id,一般是各自类型流程表id,{请假、员工入职、员工离职}
	private String formRecordId;
	//通知人
	private String notifierUserIds;
	//公司id
	private String companyId;
	
	public String getApplyUserId() {
		return applyUserId;
	}
	public String getPin() {
		return pin;
	}
	public String getApplyName() {
		return applyName;
	}
	public String getVisitedId() {
		return visitedId;
	}
	public String getFlowType() {
		return flowType;
	}
	public String getFlowTypeName() {
		return flowTypeName;
	}
	/**
	 * Start and end times are Strings, and no format is imposed or checked here. Nothing here
	 * ensures the end comes after the start.
	 */
	public String getApplyStartDatetime() {
		return applyStartDatetime;
	}
	public String getApplyEndDatetime() {
		return applyEndDatetime;
	}
	/**
	 * leaveLong is also a String, so any arithmetic on it needs parsing by the consumer.
	 */
	public String getLeaveLong() {
		return leaveLong;
	}
	public String getFormRecordId() {
		return formRecordId;
	}
	public String getNotifierUserIds() {
		return notifierUserIds;
	}
	public String getCompanyId() {
		return companyId;
	}
	/**
	 * These setters return void, unlike those of Workflow4OtherFlowItem, so each value is set in
	 * its own statement.
	 */
	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}
	public void setVisitedId(String visitedId) {
		this.visitedId = visitedId;
	}
	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}
	public void setFlowTypeName(String flowTypeName) {
		this.flowTypeName = flowTypeName;
	}
	public void setApplyStartDatetime(String applyStartDatetime) {
		this.applyStartDatetime = applyStartDatetime;
	}
	public void setApplyEndDatetime(String applyEndDatetime) {
		this.applyEndDatetime = applyEndDatetime;
	}
	public void setLeaveLong(String leaveLong) {
		this.leaveLong = leaveLong;
	}
	public void setFormRecordId(String formRecordId) {
		this.formRecordId = formRecordId;
	}
	public void setNotifierUserIds(String notifierUserIds) {
		this.notifierUserIds = notifierUserIds;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
}
