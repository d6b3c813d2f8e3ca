/*
 * Carries one entry of a device inspection report: the patrol plan, shift and device it belongs
 * to, the device's serial and name, and string-valued status, attendance, photo and playback
 * fields. It is a plain serializable bean with only getters and setters. There is no validation or
 * logic, so any field may be null and every value is stored and returned as given.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 巡检报告对象
 */
public class DataCenterGetVidPatrolIvsReportItem implements Serializable {
    /**
     * 所属巡更方案
     */
    private String planId;
    /**
     * 所属巡更班次
     */
    private String shiftId;
    /**
     * 设备
     */
    private String deviceId;

    /**
     * The creation time is a Date, while reportDate below is a String, so the two are formatted
     * and compared differently.
     */
    private Date createTime;
    private String deviceSn;
    private String deviceName;
    /**
     * 在线状态
     */
    private String isOnline;
    /**
     * 考勤
     */
    private String colckIn;
    /**
     * 巡更图片
     */
    private String photoPath;
    /**
     * 播放巡更视频
     */
    private String isPlay;
    /**
     * 报告日期
     */
    private String reportDate;

    /**
     * Getters return the stored references. The Date from getCreateTime is mutable, so changes
     * made to it by a caller also change this item.
     */
    public String getPlanId() {
        return planId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * isOnline, and isPlay further down, are Strings rather than booleans, so callers must agree
     * on the text values they hold.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public String getColckIn() {
        return colckIn;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getIsPlay() {
        return isPlay;
    }

    public String getReportDate() {
        return reportDate;
    }

    /**
     * Setters store the argument directly, null included, with no checks.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setColckIn(String colckIn) {
        this.colckIn = colckIn;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setIsPlay(String isPlay) {
        this.isPlay = isPlay;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
