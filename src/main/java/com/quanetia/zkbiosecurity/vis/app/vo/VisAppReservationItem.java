package com.quanetia.zkbiosecurity.vis.app.vo;

import java.io.Serializable;

/**
 * app预约 响应 vo
 * @Title VisAppReservationItem.java
 */

public class VisAppReservationItem implements Serializable {
    /**
     * The serialVersionUID is fixed at 1L. Changing it makes previously serialized reservations
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    private String id;

    /**
     * 证件类型
     */
    private String visCertType;

    /**
     * 证件号
     */
    private String visCertNumber;

    /**
     * 发卡人
     */
    private String userName;

    /**
     * 访客名
     */
    private String visName;

    /**
     * 访客姓
     */
    private String visLastName;

    /**
     * 所属公司
     */
    private String visCompany;

    /**
     * 电话
     */
    private String visPhone;

    /**
     * 预约：开始时间
     */
    private String visDate;

    /**
     * 预约：结束时间
     */
    private String visEndDate;

    /**
     * 被访人员
     */
    private String visitEmpId;

    /**
     * 被访人员姓名
     */
    private String visitEmpName;

    /**
     * 被访人员姓氏
     */
    private String visitEmpLastName;

    /**
     * 被访人员PIN
     */
    private String visitEmpPin;

    /**
     * 被访部门
     */
    private String visitEmpDeptId;

    /**
     *    被访部门名称
     */
    private String visitEmpDeptName;

    /**
     * 访问事由
     */
    private String visReason;

    /**
     * 电子邮件
     */
    private String email;

    /**
     * 来访人数
     */
    private Integer visitorCount;

    /**
     * 备注
     */
    private String remark;

    /**
     * 访问地点字符串（多个以逗号两边，在【访问地点设置】中保存）
     */
    private String urlContent;

    /**
     * 证件名称
     */
    private String certName;

    /**
     * 进入地点
     */
    private String enterPlace;

    /**
     * 是否到访
     */
    private String isVisited;

    /**
     * 审核 状态
     */
    private String auditStatus;

    /**
     * 截取图片
     */
    private String cropPhotoPath;

    /**
     * 截取图片 Base64
     */
    private String cropPhotoPathBase64;

    /**
     * 主键ID
     * @return
     */
    public String getId() {

        return id;
    }

    /**
     * 证件类型
     * @return
     */
    public String getVisCertType() {

        return visCertType;
    }

    /**
     * 证件号
     * @return
     */
    public String getVisCertNumber() {

        return visCertNumber;
    }

    /**
     * 发卡人
     * @return
     */
    public String getUserName() {

        // userName is stored independently of the visitor name fields. No link between them is
        // kept here.
        return userName;
    }

    /**
     * 访客名
     * @return
     */
    public String getVisName() {

        return visName;
    }

    /**
     * 访客姓
     * @return
     */
    public String getVisLastName() {

        return visLastName;
    }

    /**
     * 所属公司
     * @return
     */
    public String getVisCompany() {

        return visCompany;
    }

    /**
     * 电话
     * @return
     */
    public String getVisPhone() {

        return visPhone;
    }

    /**
     * 预约：开始时间
     * @return
     */
    public String getVisDate() {

        // The start and end times are plain Strings. No format is checked, and the end is never
        // compared with the start.
        return visDate;
    }

    /**
     * 预约：结束时间
     * @return
     */
    public String getVisEndDate() {

        return visEndDate;
    }

    /**
     * 被访人员
     * @return
     */
    public String getVisitEmpId() {

        // The visited employee's ID, PIN and names are separate fields. Nothing keeps them
        // consistent, so updating the ID does not refresh the others.
        return visitEmpId;
    }

    /**
     * 被访人员姓名
     * @return
     */
    public String getVisitEmpName() {

        return visitEmpName;
    }

    /**
     * 被访人员姓氏
     * @return
     */
    public String getVisitEmpLastName() {

        return visitEmpLastName;
    }

    /**
     * 被访人员PIN
     * @return
     */
    public String getVisitEmpPin() {

        return visitEmpPin;
    }

    /**
     * 被访部门
     * @return
     */
    public String getVisitEmpDeptId() {

        // The department ID and department name are likewise independent. Setting one leaves the
        // other unchanged.
        return visitEmpDeptId;
    }

    /**
     * 被访部门名称
     * @return
     */
    public String getVisitEmpDeptName() {

        return visitEmpDeptName;
    }

    /**
     * 访问事由
     * @return
     */
    public String getVisReason() {

        return visReason;
    }

    /**
     * 电子邮件
     * @return
     */
    public String getEmail() {

        return email;
    }

    /**
     * 来访人数
     * @return
     */
    public Integer getVisitorCount() {

        // visitorCount is a boxed Integer and is null until set. Unboxing it to int while it is
        // null throws NullPointerException.
        return visitorCount;
    }

    /**
     * 备注
     * @return
     */
    public String getRemark() {

        return remark;
    }

    /**
     * 访问地点字符串（多个以逗号两边，在【访问地点设置】中保存）
     * @return
     */
    public String getUrlContent() {

        // The places are kept as one String that this class never splits or joins. For example,
        // "A,B" is returned exactly as stored.
        return urlContent;
    }

    /**
     * 证件名称
     * @return
     */
    public String getCertName() {

        return certName;
    }

    /**
     * 进入地点
     * @return
     */
    public String getEnterPlace() {

        return enterPlace;
    }

    /**
     * 是否到访
     * @return
     */
    public String getIsVisited() {

        // isVisited and auditStatus are free Strings with no value set defined here. Any text,
        // including null, is stored as given.
        return isVisited;
    }

    /**
     * 审核 状态
     * @return
     */
    public String getAuditStatus() {

        return auditStatus;
    }

    /**
     * 截取图片
     * @return
     */
    public String getCropPhotoPath() {

        // cropPhotoPath and cropPhotoPathBase64 are separate fields. Setting one does not fill or
        // clear the other.
        return cropPhotoPath;
    }

    /**
     * 截取图片 Base64
     * @return
     */
    public String getCropPhotoPathBase64() {

        // The Base64 text is held in memory and is serialized with the item. Base64 turns every 3
        // bytes into 4 characters, so a 30,000-byte photo becomes a 40,000-character string.
        return cropPhotoPathBase64;
    }

    /**
     * 主键ID
     * @param id 主键ID
     */
    public VisAppReservationItem setId(String id) {
        // Setters return this for chaining. They accept null and do no validation.
        this.id = id;
        return this;
    }

    /**
     * 证件类型
     * @param visCertType 证件类型
     */
    public VisAppReservationItem setVisCertType(String visCertType) {
        this.visCertType = visCertType;
        return this;
    }

    /**
     * 证件号
     * @param visCertNumber 证件号
     */
    public VisAppReservationItem setVisCertNumber(String visCertNumber) {
        this.visCertNumber = visCertNumber;
        return this;
    }

    /**
     * 发卡人
     * @param userName 发卡人
     */
    public VisAppReservationItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * 访客名
     * @param visName 访客名
     */
    public VisAppReservationItem setVisName(String visName) {
        this.visName = visName;
        return this;
    }

    /**
     * 访客姓
     * @param visLastName 访客姓
     */
    public VisAppReservationItem setVisLastName(String visLastName) {
        this.visLastName = visLastName;
        return this;
    }

    /**
     * 所属公司
     * @param visCompany 所属公司
     */
    public VisAppReservationItem setVisCompany(String visCompany) {
        this.visCompany = visCompany;
        return this;
    }

    /**
     * 电话
     * @param visPhone 电话
     */
    public VisAppReservationItem setVisPhone(String visPhone) {
        this.visPhone = visPhone;
        return this;
    }

    /**
     * 预约：开始时间
     * @param visDate 预约：开始时间
     */
    public VisAppReservationItem setVisDate(String visDate) {
        this.visDate = visDate;
        return this;
    }

    /**
     * 预约：结束时间
     * @param visEndDate 预约：结束时间
     */
    public VisAppReservationItem setVisEndDate(String visEndDate) {
        this.visEndDate = visEndDate;
        return this;
    }

    /**
     * 被访人员
     * @param visitEmpId 被访人员
     */
    public VisAppReservationItem setVisitEmpId(String visitEmpId) {
        this.visitEmpId = visitEmpId;
        return this;
    }

    /**
     * 被访人员姓名
     * @param visitEmpName 被访人员姓名
     */
    public VisAppReservationItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    /**
     * 被访人员姓氏
     * @param visitEmpLastName 被访人员姓氏
     */
    public VisAppReservationItem setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
        return this;
    }

    /**
     * 被访人员PIN
     * @param visitEmpPin 被访人员PIN
     */
    public VisAppReservationItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    /**
     * 被访部门
     * @param visitEmpDeptId 被访部门
     */
    public VisAppReservationItem setVisitEmpDeptId(String visitEmpDeptId) {
        this.visitEmpDeptId = visitEmpDeptId;
        return this;
    }

    /**
     * 被访部门名称
     * @param visitEmpDeptName 被访部门名称
     */
    public VisAppReservationItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    /**
     * 访问事由
     * @param visReason 访问事由
     */
    public VisAppReservationItem setVisReason(String visReason) {
        this.visReason = visReason;
        return this;
    }

    /**
     * 电子邮件
     * @param email 电子邮件
     */
    public VisAppReservationItem setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * 来访人数
     * @param visitorCount 来访人数
     */
    public VisAppReservationItem setVisitorCount(Integer visitorCount) {
        // No range check is made, so null, zero or a negative count is stored as given.
        this.visitorCount = visitorCount;
        return this;
    }

    /**
     * 备注
     * @param remark 备注
     */
    public VisAppReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * 访问地点字符串（多个以逗号两边，在【访问地点设置】中保存）
     * @param urlContent 访问地点字符串（多个以逗号两边，在【访问地点设置】中保存）
     */
    public VisAppReservationItem setUrlContent(String urlContent) {
        this.urlContent = urlContent;
        return this;
    }

    /**
     * 证件名称
     * @param certName 证件名称
     */
    public VisAppReservationItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    /**
     * 进入地点
     * @param enterPlace 进入地点
     */
    public VisAppReservationItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    /**
     * 是否到访
     * @param isVisited 是否到访
     */
    public VisAppReservationItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }

    /**
     * 审核 状态
     * @param auditStatus 审核 状态
     */
    public VisAppReservationItem setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    /**
     * 截取图片
     * @param cropPhotoPath 截取图片
     */
    public VisAppReservationItem setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
        return this;
    }

    /**
     * 截取图片 Base64
     * @param cropPhotoPathBase64 截取图片 Base64
     */
    public VisAppReservationItem setCropPhotoPathBase64(String cropPhotoPathBase64) {
        this.cropPhotoPathBase64 = cropPhotoPathBase64;
        return this;
    }

}
