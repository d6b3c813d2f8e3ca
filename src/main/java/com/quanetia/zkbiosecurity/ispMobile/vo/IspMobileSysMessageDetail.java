/*
 * Holds the detail shown for one system message in a single flat object with three groups of
 * fields: a visitor visit, an alarm submission and its confirmation, and a reservation. Only the
 * group that fits the message kind is presumably filled, and the others stay null; nothing here
 * enforces which group is used. Getters and void setters give plain access, and toString prints
 * every field.
 */
package com.quanetia.zkbiosecurity.ispMobile.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 系统消息对应的详情 vo 对象
 */
public class IspMobileSysMessageDetail implements Serializable {

    /**
     * Fixed version id that Java serialization checks when reading instances back.
     */
    private static final long serialVersionUID = 1L;

    /****** 访客访问详情 ******/


    /**
     * 访客登记id
     */
    private String id;

    /**
     * 访客名称
     */
    private String visEmpName;


    /**
     * 被访人名称
     */
    private String visitedEmpName;

    /**
     * 被访人 PIN
     */
    private String visitedEmpPin;

    /**
     * 证件名称
     */
    private String certName;

    /**
     * 证件号
     */
    private String visEmpCertNumber;

    /**
     * 电话号码
     */
    private String phone;

    /**
     * 车牌
     */
    private String carPlate;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 公司
     */
    private String company;

    /**
     * 来访理由
     */
    private String visitReason;

    /**
     * 访客头像
     */
    private String visitorPhoto;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备编码
     */
    private String deviceCode;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 区域负责人
     */
    private String authAreaManagerNames;



    /****** 报警信息详情 ******/


    /**
     * 提交人员
     */
    private String submitUserName;

    /**
     * 提交时间
     */
    private String submitTime;

    /**
     * 提交照片
     */
    private String submitPhoto;

    /**
     * 提交内容
     */
    private String submitContent;

    /**
     * 状态
     */
    private String status;

    /**
     * 确认人
     */
    private String confirmerName;

    /**
     * 确认时间
     */
    private String confirmTime;




    // 预约详情


    /**
     * 预约类型
     */
    private String orderType;

    /**
     * 设备 ID
     */
    private String deviceId;

    /**
     * 申请人
     */
    private String applicationName;

    /**
     * 申请人邮箱
     */
    private String applicationEmail;


    /**
     * 预约开始时间
     */
    private Date timeStart;

    /**
     * 预约结束时间
     */
    private Date timeEnd;

    /**
     * 主题
     */
    private String applicationTheme;

    /**
     * 申请说明
     */
    private String applicationContent;

    /**
     * 部门/参加人员
     */
    private String participant;

    /**
     * 是否需要处理
     */
    private Boolean needToDealWith;

    public String getId() {
        return id;
    }

    /**
     * The visitor's name is kept apart from the visited person's name and PIN, which identify who
     * was visited.
     */
    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    public String getCertName() {
        return certName;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitorPhoto() {
        return visitorPhoto;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Device and area fields describe where the visit was recorded. authAreaManagerNames holds
     * several names in one String, with no separator defined here.
     */
    public String getDeviceCode() {
        return deviceCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAuthAreaManagerNames() {
        return authAreaManagerNames;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    /**
     * submitTime and confirmTime are Strings, so no date parsing or format check happens here,
     * unlike timeStart and timeEnd, which are Date objects.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public String getSubmitPhoto() {
        return submitPhoto;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    /**
     * Status is a free String. This class sets no allowed values.
     */
    public String getStatus() {
        return status;
    }

    public String getConfirmerName() {
        return confirmerName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * deviceId sits in the reservation group and is separate from deviceName and deviceCode in the
     * visit group.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationEmail() {
        return applicationEmail;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it through a setter on Date also
     * changes this object's value.
     */
    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public String getParticipant() {
        return participant;
    }

    /**
     * Boxed Boolean: null means not set, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    public Boolean getNeedToDealWith() {
        return needToDealWith;
    }

    /**
     * Setters return void, unlike the chainable setters of the Item classes in this package, so
     * each call is a separate statement.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    public void setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
    }

    public void setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitorPhoto(String visitorPhoto) {
        this.visitorPhoto = visitorPhoto;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAuthAreaManagerNames(String authAreaManagerNames) {
        this.authAreaManagerNames = authAreaManagerNames;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSubmitPhoto(String submitPhoto) {
        this.submitPhoto = submitPhoto;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setConfirmerName(String confirmerName) {
        this.confirmerName = confirmerName;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationEmail(String applicationEmail) {
        this.applicationEmail = applicationEmail;
    }

    /**
     * Stores the caller's Date reference. Later changes to that Date by the caller show up here.
     */
    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * No order between timeStart and timeEnd is enforced, so an end before the start is accepted.
     */
    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setNeedToDealWith(Boolean needToDealWith) {
        this.needToDealWith = needToDealWith;
    }

    @Override
    public String toString() {
        // Prints all fields, nulls as "null". Date fields appear through Date.toString in the
        // JVM's default time zone, and personal fields such as phone and certificate number are
        // included as stored.
        return "IspMobileSysMessageDetail(id=" + this.getId() + ", visEmpName=" + this.getVisEmpName() + ", visitedEmpName=" + this.getVisitedEmpName() + ", visitedEmpPin=" + this.getVisitedEmpPin() + ", certName=" + this.getCertName() + ", visEmpCertNumber=" + this.getVisEmpCertNumber() + ", phone=" + this.getPhone() + ", carPlate=" + this.getCarPlate() + ", email=" + this.getEmail() + ", company=" + this.getCompany() + ", visitReason=" + this.getVisitReason() + ", visitorPhoto=" + this.getVisitorPhoto() + ", deviceName=" + this.getDeviceName() + ", deviceCode=" + this.getDeviceCode() + ", areaName=" + this.getAreaName() + ", authAreaManagerNames=" + this.getAuthAreaManagerNames() + ", submitUserName=" + this.getSubmitUserName() + ", submitTime=" + this.getSubmitTime() + ", submitPhoto=" + this.getSubmitPhoto() + ", submitContent=" + this.getSubmitContent() + ", status=" + this.getStatus() + ", confirmerName=" + this.getConfirmerName() + ", confirmTime=" + this.getConfirmTime() + ", orderType=" + this.getOrderType() + ", deviceId=" + this.getDeviceId() + ", applicationName=" + this.getApplicationName() + ", applicationEmail=" + this.getApplicationEmail() + ", timeStart=" + this.getTimeStart() + ", timeEnd=" + this.getTimeEnd() + ", applicationTheme=" + this.getApplicationTheme() + ", applicationContent=" + this.getApplicationContent() + ", participant=" + this.getParticipant() + ", needToDealWith=" + this.getNeedToDealWith() + ")";
    }
}
