/*
 * Carries one visitor verification event to Pid4OtherNotifyService.visVerifyNotify, which by
 * default does nothing. It mirrors the person verification message field for field, except that
 * the visitor is identified only by an ID card number, with no pin or name. Setters return this
 * for chained building and do no checks, so absent fields arrive as null.
 */
package com.quanetia.zkbiosecurity.pid.vo;

import java.util.Date;

/**
 * 【通知消息】访客验证消息
 **/
public class Pid4OtherVisVerifyItem {

    /** 证件号码 */
    private String idCardNumber;

    /** 设备名称 */
    private String deviceName;

    /** 验证时间 */
    private Date verifyTime;

    /** 验证方式 */
    private String verifyMode;

    /** 验证结果 */
    private String verifyResult;

    /** 抓拍照片 */
    private String capturePhoto;

    /** 部门编码 */
    private String deptCode;

    /** 部门名称 */
    private String deptName;

    /** 授权区域编码 */
    private String authAreaCode;

    /** 授权区域名称 */
    private String authAreaName;

    /** 设备ID */
    private String deviceId;

    /**
     * The only identifier of the visitor in this message; a listener that must match the visitor
     * to a record has this value alone to go on.
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The Date reference passed to setVerifyTime is kept and returned as is, so later changes to
     * that Date object show up here.
     */
    public Date getVerifyTime() {
        return verifyTime;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    /**
     * The captured photo is kept as a String, so image data must be text-encoded before it is set.
     */
    public String getCapturePhoto() {
        return capturePhoto;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Pid4OtherVisVerifyItem setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public Pid4OtherVisVerifyItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Pid4OtherVisVerifyItem setVerifyTime(Date verifyTime) {
        this.verifyTime = verifyTime;
        return this;
    }

    public Pid4OtherVisVerifyItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public Pid4OtherVisVerifyItem setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
        return this;
    }

    public Pid4OtherVisVerifyItem setCapturePhoto(String capturePhoto) {
        this.capturePhoto = capturePhoto;
        return this;
    }

    public Pid4OtherVisVerifyItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public Pid4OtherVisVerifyItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public Pid4OtherVisVerifyItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public Pid4OtherVisVerifyItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Pid4OtherVisVerifyItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
