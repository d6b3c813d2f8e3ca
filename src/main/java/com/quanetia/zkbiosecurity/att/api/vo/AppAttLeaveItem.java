/*
 * Carries leave data in a serializable bean. One group of fields describes a leave entry: app,
 * tenant and record ids, the person's pin and names, department, the requested start and end
 * date-times, remark and status. A second group holds paging, a date range and a status list. A
 * caller fills only the fields it uses, and the rest stay null. Setters return the instance for
 * chaining, and nothing is validated.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * @Description: 请假
 */
public class AppAttLeaveItem implements Serializable {

    /**
     * appId 应用id
     */
    private String appId;

    /**
     * The record id is a separate string from appId and customerId. Nothing here checks that the
     * three belong together.
     */
    private String id;
    /**
     * customerId 租户id
     */
    private String customerId;
    /**
     * personPin 人员pin
     */
    private String personPin;
    /**
     * personName 人员名称
     */
    private String personName;

    /**
     * The last name is kept apart from personName. Nothing here joins the two, so a reader that
     * needs a full name must build it.
     */
    private String personLastName;
    /**
     * deptCode 部门编号
     */
    private String deptCode;
    /**
     * deptName 部门名称
     */
    private String deptName;
    /**
     *startDatetime 申请开始时间
     */
    private String startDatetime;
    /**
     *endDatetime 申请结束时间
     */
    private String endDatetime;
    /**
     *remark 备注
     */
    private String remark;
    /**
     * applyStatus 申请状态
     */
    private String applyStatus;
    /**
     * page 当前页
     */
    private Integer page;
    /**
     * pageSize 每页数量
     */
    private Integer pageSize;

    /**
     * startDate 开始日期
     */
    private String startDate;
    /**
     *endDate 结束日期
     */
    private String endDate;

    /**
     *applyStatusIn 状态id集合
     */
    private String applyStatusIn;



    public String getAppId() {
        return appId;
    }

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * There are two independent time pairs: startDatetime/endDatetime and startDate/endDate.
     * Setting one pair leaves the other null, and none of the four values is parsed or ordered.
     */
    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    /**
     * Paging here uses page, while AppAttApplyTaskItem uses pageNo. Code that maps between the two
     * must call getPage. Both values are boxed, may be null, and are not range-checked.
     */
    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Several status ids share one String. Nothing here splits it, so the separator is agreed
     * between the code that sets it and the code that reads it.
     */
    public String getApplyStatusIn() {
        return applyStatusIn;
    }

    /**
     * Setters return this, so a query can be written as new
     * AppAttLeaveItem().setCustomerId(c).setPage(1).setPageSize(20).
     */
    public AppAttLeaveItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppAttLeaveItem setId(String id) {
        this.id = id;
        return this;
    }

    public AppAttLeaveItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttLeaveItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AppAttLeaveItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AppAttLeaveItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AppAttLeaveItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AppAttLeaveItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AppAttLeaveItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AppAttLeaveItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AppAttLeaveItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AppAttLeaveItem setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
        return this;
    }

    public AppAttLeaveItem setPage(Integer page) {
        this.page = page;
        return this;
    }

    public AppAttLeaveItem setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AppAttLeaveItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public AppAttLeaveItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public AppAttLeaveItem setApplyStatusIn(String applyStatusIn) {
        this.applyStatusIn = applyStatusIn;
        return this;
    }
}
