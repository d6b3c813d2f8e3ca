/*
 * Carries one person verification event to Pid4OtherNotifyService.persVerifyNotify, whose default
 * body discards it unless a module overrides it. The event records who verified (pin and name) and
 * where (device ID and name, department, and authorized area by code and name). It also records
 * when, how, the result and a captured photo. Setters return this so a producer can build the
 * event in one chain; nothing is validated, so unset fields reach the listener as null.
 */
package com.quanetia.zkbiosecurity.pid.vo;

import java.util.Date;

/**
 * 【通知消息】人员验证消息
 **/
public class Pid4OtherPersVerifyItem {
    /** 人员pin */
    private String personPin;

    /** 人员名 */
    private String personName;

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

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * verifyTime is the only non-string field, and the Date reference is stored and returned as
     * is, so a caller that changes the Date it passed in also changes the value this object
     * reports.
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
     * The photo travels as a String, so any image data must already be in text form when it is
     * set.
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

    public Pid4OtherPersVerifyItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Pid4OtherPersVerifyItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Pid4OtherPersVerifyItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Pid4OtherPersVerifyItem setVerifyTime(Date verifyTime) {
        this.verifyTime = verifyTime;
        return this;
    }

    public Pid4OtherPersVerifyItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    /**
     * verifyResult is free text; the listener, not this class, decides which values mean success.
     */
    public Pid4OtherPersVerifyItem setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
        return this;
    }

    public Pid4OtherPersVerifyItem setCapturePhoto(String capturePhoto) {
        this.capturePhoto = capturePhoto;
        return this;
    }

    public Pid4OtherPersVerifyItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public Pid4OtherPersVerifyItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public Pid4OtherPersVerifyItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public Pid4OtherPersVerifyItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Pid4OtherPersVerifyItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
