/*
 * Normalizes two kinds of source data into one linkage trigger: a device alarm log item or a
 * capture item. Each constructor copies the time, event number, device serial, name, IP and
 * channel; only the capture path also fills the photo path, pin and names, which stay null for
 * alarms. Event numbers from alarms keep the alarm type value, while capture record types are
 * mapped into the 300 to 302 range used as keys of VmsConstUtil.GLOBAL_LINKAGE_EVENTS.
 */
package com.quanetia.zkbiosecurity.vms.bean;

import com.quanetia.zkbiosecurity.vms.api.vo.VmsApiAlarmLogItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsCaptureItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VmsGlobalLinkageTriggerEvent {
    /**
     * 事件时间
     */
    private Date eventTime;

    /**
     * 事件类型
     */
    private int eventNo;

    /**
     * 告警设备SN
     */
    private String devSn;

    /**
     * 告警设备名称
     */
    private String deviceName;

    /**
     * 抓拍图片
     */
    private String capturePhotoPath;

    /**
     * 设备ip
     */
    private String deviceIp;

    /**
     * 通道号
     */
    private int channelNo;

    /**
     * 识别记录相关
     */
    private String pin;
    private String name;
    private String lastName;

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The alarm path sets no photo path, pin or names; a null or non-numeric timeUTC makes
     * Integer.parseInt throw NumberFormatException.
     */
    public VmsGlobalLinkageTriggerEvent(VmsApiAlarmLogItem alarmLogItem){
        // Seconds are turned into milliseconds; the long literal 1000L forces long arithmetic, so
        // 1554970822 becomes 1554970822000 with no int overflow.
        this.eventTime = new Date(Integer.parseInt(alarmLogItem.getTimeUTC()) * 1000L);
        this.eventNo = alarmLogItem.getAlarmType();
        this.devSn = alarmLogItem.getSerialNum();
        this.deviceName = alarmLogItem.getAlias();
        this.deviceIp = alarmLogItem.getIp();
        this.channelNo = alarmLogItem.getParam();
    }

    /**
     * Unlike the alarm constructor, this one fills every field, including the photo path and the
     * person fields.
     */
    public VmsGlobalLinkageTriggerEvent(VmsCaptureItem blackWhiteItem) throws ParseException {
        this.eventTime = blackWhiteItem.getTime();
        // Maps the capture record type onto linkage event keys: "1" gives 300, "0" gives 301 and
        // "-1" gives 302. A null or non-numeric type throws NumberFormatException.
        this.eventNo = (301 - Integer.parseInt(blackWhiteItem.getRecordType()));
        this.devSn = blackWhiteItem.getSerialNumber();
        this.deviceName = blackWhiteItem.getDeviceName();
        this.capturePhotoPath = blackWhiteItem.getCapturePhotoPath();
        this.deviceIp = blackWhiteItem.getDeviceIp();
        // shortValue keeps only the low 16 bits before widening to int, so a channel above 32767
        // would come out negative; a null channel number throws NullPointerException.
        this.channelNo = blackWhiteItem.getChannelNo().shortValue();
        //识别记录的属性
        this.pin = blackWhiteItem.getPin();
        this.name = blackWhiteItem.getName();
        this.lastName = blackWhiteItem.getLastName();
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public int getEventNo() {
        return eventNo;
    }

    public void setEventNo(int eventNo) {
        this.eventNo = eventNo;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCapturePhotoPath() {
        return capturePhotoPath;
    }

    public void setCapturePhotoPath(String capturePhotoPath) {
        this.capturePhotoPath = capturePhotoPath;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
