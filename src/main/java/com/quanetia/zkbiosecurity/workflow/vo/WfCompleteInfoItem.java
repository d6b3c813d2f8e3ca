/*
 * Serializable holder for finishing one workflow task: the task id, the approving user, the
 * approval result and comment, notifier ids and the company. All fields are Strings, with plain
 * setters and getters and no checks.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;

/**
 * <p>
 * Description：流程完成实体封装
 */
public class WfCompleteInfoItem implements Serializable{

	private static final long serialVersionUID = 1L;
	/* 单位id */
	private String companyId;
	/* 任务id */
	private String taskId;
	/* 审批用户id */
	private String approvalUserId;
	/* 审批结果 */
	private String approval;
	/* 审批意见 */
	private String comment;
	/* 抄送用户id */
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
	/**
	 * The approval result is plain text; nothing here ties it to the TASK_STATUS or PROCESS_STATUS
	 * codes in WorkflowConstants.
	 */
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
