/*
 * A serializable carrier for workflow process data, holding twenty-two fields. They cover
 * identifiers, status values, dates, Boolean flags, a list of flow types, a map of String pairs
 * and a list of WorkflowTaskInfoItem. Every field starts null and is only set and read through
 * plain accessors, with no checks and no values derived from one another. Collections and Dates
 * are stored and returned by reference, so callers share them with the object.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WorkflowProcessInfoItem implements Serializable {
    /**
     * Fixed id, so adding or removing fields does not change the serialized class id; missing
     * fields read back as null.
     */
    private static final long serialVersionUID = 1L;
    private String companyId;
    private String flowType;
    /**
     * Kept alongside the single flowType; the two are independent and nothing here fills one from
     * the other.
     */
    private List<String> flowTypeList;
    private String applyUserId;
    private String pin;
    private String approvalUserId;
    /**
     * Boxed Integer, so it can be null; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer flowStatus;
    private String businessKey;
    private String taskId;
    private String taskStatus;
    private String notifierUserIds;
    /**
     * Serializing this object also serializes each list element, so every element must be
     * Serializable at run time or writing throws NotSerializableException.
     */
    private List<WorkflowTaskInfoItem> taskInfoItemList;
    /**
     * Held as a String, not a flag; no parsing or checking happens here.
     */
    private String orderByCreateTime;
    /**
     * Date is mutable and stored by reference, so changing the passed instance later changes this
     * object's value too.
     */
    private Date applyTime;
    private Date approveTime;
    /**
     * Boolean wrapper with three states, true, false and null; using it directly in an if throws
     * NullPointerException when null.
     */
    private Boolean detail;
    private Boolean approve;
    /**
     * Stored by reference like the other collections, so changes made through the caller's map
     * show up here.
     */
    private Map<String, String> notifierPers;
    private String deleteReason;
    private Date endTime;
    private Date auditTime;
    private String filter;

    public String getCompanyId() {
        return this.companyId;
    }

    public String getFlowType() {
        return this.flowType;
    }

    public List<String> getFlowTypeList() {
        return this.flowTypeList;
    }

    public String getApplyUserId() {
        return this.applyUserId;
    }

    public String getPin() {
        return this.pin;
    }

    public String getApprovalUserId() {
        return this.approvalUserId;
    }

    public Integer getFlowStatus() {
        return this.flowStatus;
    }

    public String getBusinessKey() {
        return this.businessKey;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTaskStatus() {
        return this.taskStatus;
    }

    public String getNotifierUserIds() {
        return this.notifierUserIds;
    }

    public List<WorkflowTaskInfoItem> getTaskInfoItemList() {
        return this.taskInfoItemList;
    }

    public String getOrderByCreateTime() {
        return this.orderByCreateTime;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getApplyTime() {
        return this.applyTime;
    }

    public Date getApproveTime() {
        return this.approveTime;
    }

    /**
     * May return null, since the flag is a Boolean wrapper that starts unset.
     */
    public Boolean getDetail() {
        return this.detail;
    }

    public Boolean getApprove() {
        return this.approve;
    }

    /**
     * Returns the same map instance that was set, or null if none was set.
     */
    public Map<String, String> getNotifierPers() {
        return this.notifierPers;
    }

    public String getDeleteReason() {
        return this.deleteReason;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Date getAuditTime() {
        return this.auditTime;
    }

    public String getFilter() {
        return this.filter;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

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

    public void setNotifierUserIds(String notifierUserIds) {
        this.notifierUserIds = notifierUserIds;
    }

    public void setTaskInfoItemList(List<WorkflowTaskInfoItem> taskInfoItemList) {
        this.taskInfoItemList = taskInfoItemList;
    }

    public void setOrderByCreateTime(String orderByCreateTime) {
        this.orderByCreateTime = orderByCreateTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setApproveTime(Date approveTime) {
        this.approveTime = approveTime;
    }

    public void setDetail(Boolean detail) {
        this.detail = detail;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public void setNotifierPers(Map<String, String> notifierPers) {
        this.notifierPers = notifierPers;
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

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Dates print through Date.toString in the default time zone, and the task list prints each
     * element through its own toString.
     */
    public String toString() {
        return "WorkflowProcessInfoItem(companyId=" + getCompanyId() + ", flowType=" + getFlowType() + ", flowTypeList=" + getFlowTypeList() + ", applyUserId=" + getApplyUserId() + ", pin=" + getPin() + ", approvalUserId=" + getApprovalUserId() + ", flowStatus=" + getFlowStatus() + ", businessKey=" + getBusinessKey() + ", taskId=" + getTaskId() + ", taskStatus=" + getTaskStatus() + ", notifierUserIds=" + getNotifierUserIds() + ", taskInfoItemList=" + getTaskInfoItemList() + ", orderByCreateTime=" + getOrderByCreateTime() + ", applyTime=" + getApplyTime() + ", approveTime=" + getApproveTime() + ", detail=" + getDetail() + ", approve=" + getApprove() + ", notifierPers=" + getNotifierPers() + ", deleteReason=" + getDeleteReason() + ", endTime=" + getEndTime() + ", auditTime=" + getAuditTime() + ", filter=" + getFilter() + ")";
    }
}
