package com.quanetia.zkbiosecurity.vis.api.vo;

import java.io.Serializable;

/**
 * 外部接口项
 * @Title VisApprovePersonItem.java
 */
public class VisApprovePersonItem implements Serializable {
    /**
     * The serialVersionUID is fixed at 1L. Changing it breaks deserialization of instances
     * serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 审核人员ID
     */
    private String auditorId;

    /**
     * 审核人员PIN
     */
    private String auditorPin;

    /**
     * 审核人员姓名
     */
    private String name;

    /**
     * 审核人员姓氏
     */
    private String lastName;

    /**
     * 审核日期
     */
    private String auditDate;

    /**
     * 审核结果
     */
    private String auditResult;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 审核意见
     */
    private String comment;

    /**
     * 审核人员ID
     * @return
     */
    public String getAuditorId() {

        return auditorId;
    }

    /**
     * 审核人员PIN
     * @return
     */
    public String getAuditorPin() {

        return auditorPin;
    }

    /**
     * 审核人员姓名
     * @return
     */
    public String getName() {

        // The given name and the last name are held as separate fields. Nothing here joins them,
        // so a caller showing a full name must combine them itself.
        return name;
    }

    /**
     * 审核人员姓氏
     * @return
     */
    public String getLastName() {

        return lastName;
    }

    /**
     * 审核日期
     * @return
     */
    public String getAuditDate() {

        // The audit date is a plain String. No format is checked, and whatever string was set
        // comes back unchanged.
        return auditDate;
    }

    /**
     * 审核结果
     * @return
     */
    public String getAuditResult() {

        // The audit result is a free String. This class defines no fixed set of values, so any
        // text is accepted.
        return auditResult;
    }

    /**
     * 任务id
     * @return
     */
    public String getTaskId() {

        // taskId and taskName are stored independently. Nothing keeps them matching, and setting
        // one leaves the other as it was.
        return taskId;
    }

    /**
     * 任务名称
     * @return
     */
    public String getTaskName() {

        return taskName;
    }

    /**
     * 审核意见
     * @return
     */
    public String getComment() {

        return comment;
    }

    /**
     * 审核人员ID
     * @param auditorId 审核人员ID
     */
    public VisApprovePersonItem setAuditorId(String auditorId) {
        // Setters return this for chaining. They accept null and do no validation.
        this.auditorId = auditorId;
        return this;
    }

    /**
     * 审核人员PIN
     * @param auditorPin 审核人员PIN
     */
    public VisApprovePersonItem setAuditorPin(String auditorPin) {
        this.auditorPin = auditorPin;
        return this;
    }

    /**
     * 审核人员姓名
     * @param name 审核人员姓名
     */
    public VisApprovePersonItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 审核人员姓氏
     * @param lastName 审核人员姓氏
     */
    public VisApprovePersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * 审核日期
     * @param auditDate 审核日期
     */
    public VisApprovePersonItem setAuditDate(String auditDate) {
        this.auditDate = auditDate;
        return this;
    }

    /**
     * 审核结果
     * @param auditResult 审核结果
     */
    public VisApprovePersonItem setAuditResult(String auditResult) {
        this.auditResult = auditResult;
        return this;
    }

    /**
     * 任务id
     * @param taskId 任务id
     */
    public VisApprovePersonItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * 任务名称
     * @param taskName 任务名称
     */
    public VisApprovePersonItem setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    /**
     * 审核意见
     * @param comment 审核意见
     */
    public VisApprovePersonItem setComment(String comment) {
        this.comment = comment;
        return this;
    }
}
