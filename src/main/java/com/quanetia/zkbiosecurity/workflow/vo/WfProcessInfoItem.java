/*
 * Carries the inputs and outputs of a process lookup: company, flow type or list of types,
 * applicant id and pin, approver id, flow status, business key, and current task with its status.
 * It also holds times for applying, approving, auditing and ending, plus a list of task info items
 * for the applicant and node approvers. A notifier id string, an ordering setting and a free
 * filter string complete it. There is no logic; each field is set and read through plain
 * accessors, and an unset field reads as null.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 封装查询条件,以及查询结果,用于显示
 */

public class WfProcessInfoItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/** 公司id */
	private String companyId;

	/** 流程类型*/
	private String flowType;
	
	/**
	 * 流程类型的列表
	 */
	private List<String> flowTypeList;

	/** 申请人id*/
	private String applyUserId;

	/** 申请人pin*/
	private String pin;

	/** 审批人id*/
	private String approvalUserId;

	/**
	 * 流程状态
	 */
	private Integer flowStatus;

	/**
	 * 实例id
	 */
	private String businessKey;

	/**
	 * 当前任务id
	 */
	private String taskId;
	
	/**
	 * 任务状态
	 */
	private String taskStatus;
	
	/**
	 * 抄送人信息
	 */
	private String notifierUserIds;
	
	/**
	 * 申请人-节点审核人信息
	 */
	private List<WfTaskInfoItem> taskInfoItemList;
	
	/**
	 * 按创建时间排序
	 */
	private String orderByCreateTime;
	
	/**
	 * 申请时间
	 */
	private Date applyTime;
	
	/**
	 * 审批时间
	 */
	private Date approveTime;
	
	/**
	 * 删除原因
	 */
	private String deleteReason;
	
	/**
	 * 流程结束时间
	 */
	private Date endTime;
	
	/**
	 * 审核时间
	 */
	private Date auditTime;
	
	/**
	 * 过滤条件
	 */
	private String filter;

	public String getCompanyId() {
		return companyId;
	}

	public String getFlowType() {
		return flowType;
	}

	/**
	 * flowType and flowTypeList are separate fields, and nothing here keeps them consistent. A
	 * caller may set either, both or neither.
	 */
	public List<String> getFlowTypeList() {
		return flowTypeList;
	}

	public String getApplyUserId() {
		return applyUserId;
	}

	public String getPin() {
		return pin;
	}

	public String getApprovalUserId() {
		return approvalUserId;
	}

	/**
	 * flowStatus is a boxed Integer, so it can be null. Unboxing a null value into an int throws
	 * NullPointerException.
	 */
	public Integer getFlowStatus() {
		return flowStatus;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public String getNotifierUserIds() {
		return notifierUserIds;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this object's
	 * state.
	 */
	public List<WfTaskInfoItem> getTaskInfoItemList() {
		return taskInfoItemList;
	}

	public String getOrderByCreateTime() {
		return orderByCreateTime;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public Date getApproveTime() {
		return approveTime;
	}

	public String getDeleteReason() {
		return deleteReason;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public String getFilter() {
		return filter;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list show
	 * through getFlowTypeList.
	 */
	public void setFlowTypeList(List<String> flowTypeList) {
		this.flowTypeList = flowTypeList;
	}

	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setApprovalUserId(String approvalUserId) {
		this.approvalUserId = approvalUserId;
	}

	public void setFlowStatus(Integer flowStatus) {
		this.flowStatus = flowStatus;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	/**
	 * notifierUserIds is a single string, not a list; no splitting or joining of ids happens here.
	 */
	public void setNotifierUserIds(String notifierUserIds) {
		this.notifierUserIds = notifierUserIds;
	}

	public void setTaskInfoItemList(List<WfTaskInfoItem> taskInfoItemList) {
		this.taskInfoItemList = taskInfoItemList;
	}

	/**
	 * Held as free text; no check limits it to particular values.
	 */
	public void setOrderByCreateTime(String orderByCreateTime) {
		this.orderByCreateTime = orderByCreateTime;
	}

	/**
	 * java.util.Date is mutable and is stored by reference, so changing the passed Date later also
	 * changes this object's applyTime. The same holds for the other Date setters.
	 */
	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public void setApproveTime(Date approveTime) {
		this.approveTime = approveTime;
	}

	public void setDeleteReason(String deleteReason) {
		this.deleteReason = deleteReason;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	/**
	 * Stored as given; no parsing or validation happens here.
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}
}
