/*
 * JPA entity mapped to the VMS_REPORT table that records one alarm as flat columns. It holds the
 * alarm type, start and end timestamps, a separate time string, verify flag, channel number and
 * name, device name, person pin and name, serial number, photo path, remark and capture id.
 * Nothing is linked by a JPA relation, so channel, device and person details are copied in as
 * plain values, and later edits to those records do not reach a saved report. Getters read the
 * fields, and setters return this so a report can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "VMS_REPORT")
public class VmsAlarmReport extends BaseModel implements Serializable {

    /**
     * Fixed at 1, so Java serialization uses this value instead of deriving a version from the
     * class layout.
     */
    private static final long serialVersionUID = 1L;
    // 报警类型
    @Column(name = "REPORT_TYPE")
    private String type;

    /**
     * TIMESTAMP stores the time of day as well as the date, so an alarm's start keeps its hour,
     * minute and second.
     */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    /**
     * Kept as text in REPORT_TIME, separate from startTime and endTime; nothing in this class
     * keeps the three in step.
     */
    @Column(name = "REPORT_TIME")
    private String time;

    // 认证方式
    @Column(name = "VERIFY_FLAG")
    private String verifyFlag;

    // 通道号
    @Column(name = "REPORT_CHANNEL")
    private Short channelNo;

    // 通道名称
    @Column(name = "REPORT_CHANNEL_NAME")
    private String channelName;

    /**
     * The device is stored by name only, so renaming the device later leaves this text unchanged.
     */
    @Column(name = "REPORT_DEVICE")
    private String deviceName;

    // 人员ID
    @Column(name = "REPORT_PIN")
    private String pin;

    // 人员
    @Column(name = "REPORT_NAME")
    private String alarmName;

    /**
     * Stored as plain text with no uniqueness rule, so two reports may carry the same serial
     * number.
     */
    @Column(name = "REPORT_SERIALNUMBER")
    private String serialNumber;

    // 头像路径
    @Column(name = "PHOTO_PATH")
    private String photoPath;

    @Column(name = "REPORT_REMARK")
    private String remark;

    /**
     * Plain string, not a relation, so the database holds no foreign key and the capture it names
     * may not exist.
     */
    @Column(name = "CAPTURE_ID")
    private String captureId;

    public String getType() {
        return type;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getTime() {
        return time;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPin() {
        return pin;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getRemark() {
        return remark;
    }

    public String getCaptureId() {
        return captureId;
    }

    /**
     * Every setter returns this, so calls chain, for example new
     * VmsAlarmReport().setType(t).setPin(p).
     */
    public VmsAlarmReport setType(String type) {
        this.type = type;
        return this;
    }

    public VmsAlarmReport setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VmsAlarmReport setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public VmsAlarmReport setTime(String time) {
        this.time = time;
        return this;
    }

    public VmsAlarmReport setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public VmsAlarmReport setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsAlarmReport setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsAlarmReport setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VmsAlarmReport setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsAlarmReport setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }

    public VmsAlarmReport setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public VmsAlarmReport setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VmsAlarmReport setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VmsAlarmReport setCaptureId(String captureId) {
        this.captureId = captureId;
        return this;
    }
}
