/*
 * Holds the fields of an attendance application request as a serializable bean. These are the
 * tenant, paging, application and business type, time range, sign-card date and time, notifier
 * ids, duration, status and remark. Getters and setters only pass values through, and each setter
 * returns the instance so calls can be chained. Nothing is checked or defaulted, so any field left
 * unset is null when a consumer reads it.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * @Description: 获取考勤审批申请
 */
public class AppAttApplyTaskItem implements Serializable {

    /**
     * customerId 租户id
     */
    private String customerId;
    /**
     * pageNo 当前页
     */
    private Integer pageNo;
    /**
     *pageSize 每页数量
     */
    private Integer pageSize;
    /**
     * applyType 申请类型
     */
    private String applyType;
    /**
     * businessType 业务类型
     */
    private String businessType;
    /**
     * startTime 开始时间
     */
    private String startTime;
    /**
     * endTime 结束时间
     */
    private String endTime;
    /**
     *signDate 签卡日期
     */
    private String signDate;
    /**
     * signTime 签卡时间
     */
    private String signTime;
    /**
     * notifierPersIds 通知人员id
     */
    private String notifierPersIds;
    /**
     *timeLong 总时长
     */
    private String timeLong;
    /**
     *applyStatus 申请状态
     */
    private String applyStatus;
    /**
     *remark 备注
     */
    private String remark;

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Page number and page size are boxed and unchecked. Null, zero or a negative value is stored
     * exactly as given, so any default or range rule belongs to the code that reads them.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Start and end times are kept as text. Nothing here parses them or checks that the end
     * follows the start.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Sign date and sign time are separate strings. Nothing here combines them or checks that both
     * are present.
     */
    public String getSignDate() {
        return signDate;
    }

    public String getSignTime() {
        return signTime;
    }

    /**
     * All notifier ids share one String. Nothing here splits it, so the separator is whatever
     * sender and reader agree on.
     */
    public String getNotifierPersIds() {
        return notifierPersIds;
    }

    /**
     * The duration is text, with no unit or number format enforced here.
     */
    public String getTimeLong() {
        return timeLong;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters return this, so a request can be written as new
     * AppAttApplyTaskItem().setCustomerId(c).setPageNo(1).setPageSize(20).
     */
    public AppAttApplyTaskItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttApplyTaskItem setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public AppAttApplyTaskItem setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AppAttApplyTaskItem setApplyType(String applyType) {
        this.applyType = applyType;
        return this;
    }

    public AppAttApplyTaskItem setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public AppAttApplyTaskItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AppAttApplyTaskItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AppAttApplyTaskItem setSignDate(String signDate) {
        this.signDate = signDate;
        return this;
    }

    public AppAttApplyTaskItem setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }

    public AppAttApplyTaskItem setNotifierPersIds(String notifierPersIds) {
        this.notifierPersIds = notifierPersIds;
        return this;
    }

    public AppAttApplyTaskItem setTimeLong(String timeLong) {
        this.timeLong = timeLong;
        return this;
    }

    public AppAttApplyTaskItem setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
        return this;
    }

    public AppAttApplyTaskItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
