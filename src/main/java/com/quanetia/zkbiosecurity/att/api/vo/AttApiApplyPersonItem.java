/*
 * Describes one person in an approval list: a record id, person pin, sort number, name, avatar
 * URL, and that person's approval result, approval time and remark. It carries no API model
 * annotations, and each setter returns this for chaining. Nothing is validated, so any field left
 * unset stays null.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiApplyPersonItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 业务主键id
     */
    private String id;

    /**
     * 人员编号
     */
    private String pin;

    /**
     * 排序号
     */
    private Integer sortNo;

    /**
     * 姓名
     */
    private String name;

    /**
     * 头像url地址
     */
    private String avatarUrl;

    /**
     * 审批结果
     */
    private String auditResult;

    /**
     * 审批时间
     */
    private String auditTime;

    /**
     * 备注
     */
    private String remark;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    /**
     * sortNo is a boxed Integer, so it may be null; code that orders people by it must decide
     * where null entries fall.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * auditResult and auditTime are plain strings with no fixed value set or format here; both
     * stay null until their setters are called.
     */
    public String getAuditResult() {
        return auditResult;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getRemark() {
        return remark;
    }

    public AttApiApplyPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttApiApplyPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttApiApplyPersonItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public AttApiApplyPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttApiApplyPersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AttApiApplyPersonItem setAuditResult(String auditResult) {
        this.auditResult = auditResult;
        return this;
    }

    public AttApiApplyPersonItem setAuditTime(String auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public AttApiApplyPersonItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
