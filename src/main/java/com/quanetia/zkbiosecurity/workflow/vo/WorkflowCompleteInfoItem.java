/*
 * Serializable input to Workflow4OtherFlowableService.complete, holding the company and task, the
 * approver, the approval status and comment, and the notifier ids. Every value is a String held as
 * given, with void setters.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * 审批完成信息
 *
 */
public class WorkflowCompleteInfoItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String companyId;
	//审批的任务id
	private String taskId;
	//审批人id
	private String approvalUserId;
	//审批状态
	private String approval;
	//审批意见
	private String comment;
	//抄送人
	private String notifierUserIds;
	
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setApprovalUserId(String approvalUserId) {
		this.approvalUserId = approvalUserId;
	}
	/**
	 * approval is a free String; no set of accepted status values is defined or checked here.
	 */
	public void setApproval(String approval) {
		this.approval = approval;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setNotifierUserIds(String notifierUserIds) {
		this.notifierUserIds = notifierUserIds;
	}
	public String getCompanyId() {
		return companyId;
	}
	public String getTaskId() {
		return taskId;
	}
	public String getApprovalUserId() {
		return approvalUserId;
	}
	public String getApproval() {
		return approval;
	}
	public String getComment() {
		return comment;
	}
	public String getNotifierUserIds() {
		return notifierUserIds;
	}
}
