/*
 * Carries an attendance application as strings and boxed integers. It mixes the record itself
 * (person, department, sign, start and end times, type, remark, status) with query inputs (page,
 * pageSize, startDate, endDate and the applyStatusIn and applyTypeIn filters). Any field that is
 * not set is null, and no format is enforced. Field names mirror AttApplyItem, which keeps
 * signDatetime, startDatetime and endDatetime as Date, so moving data between the two needs an
 * explicit parse or format step that this class does not do. Setters return this so a request can
 * be built in one chain.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttSignItem implements Serializable {

    private String appId;
    private String id;
    private String customerId;
    private String personPin;
    private String personName;
    private String personLastName;
    private String deptCode;
    private String deptName;
    /**
     * In AttApplyItem, signDatetime and startDatetime are both mapped to t.APPLY_START_DATE; here
     * the three datetimes are independent strings with no such link.
     */
    private String signDatetime;
    private String startDatetime;
    private String endDatetime;
    private String applyType;
    private String remark;
    /**
     * applyStatus holds one value, while applyStatusIn further down is a separate string; setting
     * one never changes the other.
     */
    private String applyStatus;
    /**
     * Named page rather than pageNo as in AppAttQueryTeamAttItem, so code that copies paging
     * values between the two must map the names by hand; null until set.
     */
    private Integer page;
    private Integer pageSize;
    /**
     * startDate and endDate sit beside startDatetime and endDatetime as separate fields; nothing
     * here relates the pairs or checks that a start comes before its end.
     */
    private String startDate;
    private String endDate;
    /**
     * applyStatusIn and applyTypeIn share their names with the fields that AttApplyItem marks as
     * in-conditions on t.APPLY_STATUS and t.APPLY_TYPE; here they are plain strings with no
     * annotation.
     */
    private String applyStatusIn;
    private String applyTypeIn;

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

    public String getSignDatetime() {
        return signDatetime;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getRemark() {
        return remark;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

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

    public String getApplyStatusIn() {
        return applyStatusIn;
    }

    public String getApplyTypeIn() {
        return applyTypeIn;
    }

    public AppAttSignItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppAttSignItem setId(String id) {
        this.id = id;
        return this;
    }

    public AppAttSignItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttSignItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AppAttSignItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AppAttSignItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AppAttSignItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AppAttSignItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AppAttSignItem setSignDatetime(String signDatetime) {
        this.signDatetime = signDatetime;
        return this;
    }

    public AppAttSignItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AppAttSignItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AppAttSignItem setApplyType(String applyType) {
        this.applyType = applyType;
        return this;
    }

    public AppAttSignItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AppAttSignItem setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
        return this;
    }

    public AppAttSignItem setPage(Integer page) {
        this.page = page;
        return this;
    }

    public AppAttSignItem setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AppAttSignItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public AppAttSignItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public AppAttSignItem setApplyStatusIn(String applyStatusIn) {
        this.applyStatusIn = applyStatusIn;
        return this;
    }

    public AppAttSignItem setApplyTypeIn(String applyTypeIn) {
        this.applyTypeIn = applyTypeIn;
        return this;
    }
}
