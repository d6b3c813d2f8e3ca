/*
 * Serializable holder for the basic facts of a workflow application: the applicant, an optional
 * visited person, the flow type and its display name, the time span and duration, the form record,
 * notifier ids and the company. Every field is a String, including the start and end datetimes and
 * the duration, so any parsing or formatting happens in the code that fills or reads it.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * <p>
 * Description：申请基本信息
 */
public class WfApplyInfoItem implements Serializable{

	/**
	 * The explicit UID fixes the serialized class identity instead of letting Java derive it from
	 * the class shape.
	 */
	private static final long serialVersionUID = 1L;
	/* 申请人id */
	private String applyUserId;
	/* 申请人工号 */
	private String pin;
	/* 申请人姓名 */
	private String applyName;
	/* 被访人id */
	private String visitedId;
	/* 流程类型 */
	private String flowType;
	/* 流程类型字符串 */
	private String flowTypeName;
	/* 申请开始时间 */
	private String applyStartDatetime;
	/* 申请结束时间 */
	private String applyEndDatetime;
	/* 申请时长 */
	private String leaveLong;
	/* 单据id */
	private String formRecordId;
	/* 抄送人id */
	private String notifierUserIds;
	/* 单位id */
	private String companyId;
	
	public String getApplyUserId() {
		return applyUserId;
	}
	public String getPin() {
		return pin;
	}
	/**
	 * applyName, applyStartDatetime, applyEndDatetime and flowTypeName have the same text as the
	 * PROCESS_VARIABLE_* keys in WorkflowConstants.
	 */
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
	public String getApplyStartDatetime() {
		return applyStartDatetime;
	}
	public String getApplyEndDatetime() {
		return applyEndDatetime;
	}
	public String getLeaveLong() {
		return leaveLong;
	}
	public String getFormRecordId() {
		return formRecordId;
	}
	/**
	 * Notifier ids arrive as one String, not a list, so callers must pack several ids into this
	 * text and split them out again.
	 */
	public String getNotifierUserIds() {
		return notifierUserIds;
	}
	public String getCompanyId() {
		return companyId;
	}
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
