/*
 * Describes one approver of an application: the notifier entry's tenant, name, avatar and sort
 * number, plus this approver's audit result, remark and audit time.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

/**
 * Inherited setters return AppAttNotifierPersonItem, not this type. In a chain, call this class's
 * own setters first: new AppAttApprovePersonItem().setAuditResult(r).setName(n) compiles, but the
 * reverse order needs a cast.
 */
public class AppAttApprovePersonItem extends AppAttNotifierPersonItem {
    private String auditResult;
    private String remark;
    private String auditTime;

    public String getAuditResult() {
        return auditResult;
    }

    public String getRemark() {
        return remark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public AppAttApprovePersonItem setAuditResult(String auditResult) {
        this.auditResult = auditResult;
        return this;
    }

    public AppAttApprovePersonItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AppAttApprovePersonItem setAuditTime(String auditTime) {
        this.auditTime = auditTime;
        return this;
    }
}
