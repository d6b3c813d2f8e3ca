/*
 * Holds a visitor reservation as it crosses the API, with every field kept as a String, including
 * certificate type and dates. It has no annotations and no logic. Setters store values as given
 * and return this for chaining. Unlike the registration body, it has a field for the visitor's own
 * name, plus a remark and an entry photo.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class VisApiReservationItem implements Serializable {
    private String persPersonPin; // 被访人 pin
    private String visitedEmpName; // 被访人
    /**
     * A String here, while the registration body uses Short, so moving a value between the two
     * needs a conversion.
     */
    private String certType; // 证件类型
    private String certNum; // 证件号
    /**
     * The visitor's name. The visited employee's name sits in visitedEmpName, one letter apart, so
     * check which one you set.
     */
    private String visitEmpName; // 访客姓名
    private String visitEmpPhone; // 访客手机号
    private String company; // 访客公司
    private String visitReason; // 访问事由
    /**
     * Holds the start as text in whatever format the caller sent; nothing here checks it or
     * compares it with visitEndDate.
     */
    private String visitDate; // 访问开始时间
    private String visitEndDate; // 访问结束时间
    private String deptCode; //被访人部门代码
    private String email; //访客邮箱
    private String carPlate; //访客车牌号
    /**
     * Free text, stored unchanged and never read by anything in this class.
     */
    private String remark; //备注信息
    /**
     * A plain string; nothing here fixes whether it is a path or encoded image data.
     */
    private String enterPhoto; // 入场照片

    public String getPersPersonPin() {
        return persPersonPin;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNum() {
        return certNum;
    }

    public String getVisitEmpName() {
        return visitEmpName;
    }

    public String getVisitEmpPhone() {
        return visitEmpPhone;
    }

    public String getCompany() {
        return company;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitEndDate() {
        return visitEndDate;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getEmail() {
        return email;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getRemark() {
        return remark;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public VisApiReservationItem setPersPersonPin(String persPersonPin) {
        this.persPersonPin = persPersonPin;
        return this;
    }

    public VisApiReservationItem setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
        return this;
    }

    public VisApiReservationItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisApiReservationItem setCertNum(String certNum) {
        this.certNum = certNum;
        return this;
    }

    public VisApiReservationItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public VisApiReservationItem setVisitEmpPhone(String visitEmpPhone) {
        this.visitEmpPhone = visitEmpPhone;
        return this;
    }

    public VisApiReservationItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisApiReservationItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisApiReservationItem setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public VisApiReservationItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public VisApiReservationItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public VisApiReservationItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisApiReservationItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisApiReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VisApiReservationItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }
}
