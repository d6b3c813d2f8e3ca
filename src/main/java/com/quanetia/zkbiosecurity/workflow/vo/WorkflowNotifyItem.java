/*
 * A serializable carrier for one workflow notification: process definition key, business key,
 * process instance id, task id, approval status, company id, several user ids and a map of extra
 * variables. Every field starts null and is only read and written through plain getters and
 * setters, with no validation, defaulting or derived values. toString prints all eleven fields in
 * declaration order.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;
import java.util.Map;

public class WorkflowNotifyItem implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not compute an id from the class shape; adding or
     * removing fields keeps this id, and fields absent from the stream are left at their defaults
     * on read.
     */
    private static final long serialVersionUID = 1L;
    private String processDefinitionKey;
    private String businessKey;
    private String processInstanceId;
    private String taskId;
    private String approvalStatus;

    private String companyId;

    /**
     * 申请人id
     */
    private String applyUserId;
    /**
     * 当前审批人id
     */
    private String approvalUserIds;
    /**
     * 抄送人id
     */
    private String notifierUserIds;
    /**
     * Declared as Map<String, Object>, so whether an instance can actually be serialized depends
     * on the map and the values stored in it at run time.
     */
    private Map<String, Object> transientVariables;
    /**
     * Single id kept apart from the plural approvalUserIds; nothing in this class keeps the two in
     * step.
     */
    private String approvalUserId;

    public String getProcessDefinitionKey() {
        return this.processDefinitionKey;
    }

    public String getBusinessKey() {
        return this.businessKey;
    }

    public String getProcessInstanceId() {
        return this.processInstanceId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getApprovalStatus() {
        return this.approvalStatus;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getApplyUserId() {
        return this.applyUserId;
    }

    public String getApprovalUserIds() {
        return this.approvalUserIds;
    }

    public String getNotifierUserIds() {
        return this.notifierUserIds;
    }

    /**
     * Returns the stored map itself, so changes made through the returned reference are seen by
     * this object.
     */
    public Map<String, Object> getTransientVariables() {
        return this.transientVariables;
    }

    public String getApprovalUserId() {
        return this.approvalUserId;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApprovalUserIds(String approvalUserIds) {
        this.approvalUserIds = approvalUserIds;
    }

    public void setNotifierUserIds(String notifierUserIds) {
        this.notifierUserIds = notifierUserIds;
    }

    /**
     * Keeps the caller's map reference without copying it.
     */
    public void setTransientVariables(Map<String, Object> transientVariables) {
        this.transientVariables = transientVariables;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    /**
     * Reads through the getters, so null fields print as "null" and the map prints through its own
     * toString.
     */
    public String toString() {
        return "WorkflowNotifyItem(processDefinitionKey=" + getProcessDefinitionKey() + ", businessKey=" + getBusinessKey() + ", processInstanceId=" + getProcessInstanceId() + ", taskId=" + getTaskId() + ", approvalStatus=" + getApprovalStatus() + ", companyId=" + getCompanyId() + ", applyUserId=" + getApplyUserId() + ", approvalUserIds=" + getApprovalUserIds() + ", notifierUserIds=" + getNotifierUserIds() + ", transientVariables=" + getTransientVariables() + ", approvalUserId=" + getApprovalUserId() + ")";
    }
}
