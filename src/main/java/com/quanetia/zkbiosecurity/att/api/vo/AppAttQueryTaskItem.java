/*
 * Identifies an attendance task to look up, by app id, task id, tenant id, application type and
 * application id. Each field has a getter and a setter that returns the instance for chaining.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * 查询考勤任务
 */
public class AppAttQueryTaskItem implements Serializable {
    /**
     * appId 应用Id
     */
    private String appId;
    /**
     * taskId 任务ID
     */
    private String taskId;
    /**
     * customerId 租户ID
     */
    private String customerId;
    /**
     * applyType 申请类型
     */
    private String applyType;
    /**
     * applyId 申请Id
     */
    private String applyId;


    public String getAppId() {
        return appId;
    }

    /**
     * Task id and application id are separate strings, and neither is required here. A query may
     * carry one, both or neither, and the reader decides which to use.
     */
    public String getTaskId() {
        return taskId;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * The application type is free text with no check, so the reader must handle unknown or null
     * values.
     */
    public String getApplyType() {
        return applyType;
    }

    public String getApplyId() {
        return applyId;
    }


    /**
     * Setters return this, so a query can be built as new
     * AppAttQueryTaskItem().setCustomerId(c).setTaskId(t).setApplyType(a).
     */
    public AppAttQueryTaskItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppAttQueryTaskItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AppAttQueryTaskItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttQueryTaskItem setApplyType(String applyType) {
        this.applyType = applyType;
        return this;
    }

    public AppAttQueryTaskItem setApplyId(String applyId) {
        this.applyId = applyId;
        return this;
    }

}
