/*
 * Carries one audit decision on an attendance task: the tenant id, the task id, a Boolean result
 * and a remark. Setters return the instance so the values can be chained.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttAuditTaskItem implements Serializable {
    /**
     * customerId 租户Id
     */
    private String customerId;
    /**
     * taskId 审核记录id
     */
    private String taskId;
    /**
     * result 审核结果
     */
    private Boolean result;
    /**
     * remark 审核备注
     */
    private String remark;

    public String getCustomerId() {
        return customerId;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * The result is a boxed Boolean with three states and is null until set. If it was never set,
     * if (item.getResult()) throws NullPointerException, so use
     * Boolean.TRUE.equals(item.getResult()) when null is possible.
     */
    public Boolean getResult() {
        return result;
    }

    public String getRemark() {
        return remark;
    }

    public AppAttAuditTaskItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttAuditTaskItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AppAttAuditTaskItem setResult(Boolean result) {
        this.result = result;
        return this;
    }

    public AppAttAuditTaskItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
