/*
 * Carries one alarm report row from VMS_REPORT, joined to VMS_DEVICE by serial number so rows can
 * be filtered by the device's authorised area, and sets out how the row shows in a grid. Class
 * annotations set the FROM clause, newest-first order by creation time, and a grid with row
 * operations keyed on id. @Column fields map query columns, @GridColumn fields define visible
 * columns with label keys, widths and order, and @Condition fields add filters. The same object
 * carries criteria in and rows out, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * With a LEFT JOIN, reports whose serial number matches no device are kept, but their d columns
 * are null, so the authAreaIdIn filter excludes them.
 */
@From(after = "VMS_REPORT t LEFT JOIN VMS_DEVICE d ON t.REPORT_SERIALNUMBER = d.SN")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400)
public class VmsAlarmReportItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * The alarm time is held as a String; date range filtering goes through startTime and endTime,
     * not through this field.
     */
    @Column(name = "t.REPORT_TIME")
    @GridColumn(label = "vms_alarm_time", width = "170", sortNo = 1)
    private String time;

    /**
     * Stored flag values go through the format map, so 1 shows the vms_alarm_confirmed label and 2
     * the vms_alarm_noconfirmed label; the custom column also names convertAlarmIcon as the
     * converter for its cell.
     */
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(label = "vms_confirm_alarm", format = "1=vms_alarm_confirmed,2=vms_alarm_noconfirmed", width = "100", minWidth = "100", convert = "convertAlarmIcon", columnType = "custom")
    private String verifyFlag;

    @Column(name = "t.REPORT_DEVICE")
    @GridColumn(label = "vms_device_name", width = "170", sortNo = 2)
    private String deviceName;

    @Column(name = "REPORT_CHANNEL")
    private Short channelNo;

    @Column(name = "REPORT_CHANNEL_NAME")
    private String channelName;

    @Column(name = "t.REPORT_PIN")
    @GridColumn(label = "vms_person_pin", width = "150", sortNo = 3)
    private String pin;

    @Column(name = "t.REPORT_NAME")
    @GridColumn(label = "vms_person_name", width = "150" , sortNo = 4)
    private String alarmName;

    /**
     * The format map turns the stored type into a label key: 1 becomes vms_stranger_alarm and 2
     * becomes vms_capture_strangerAlarm.
     */
    @Column(name = "t.REPORT_TYPE")
    @GridColumn(label = "vms_alarm_type", width = "170", sortNo = 5, format = "1=vms_stranger_alarm,2=vms_capture_strangerAlarm")
    private String type;

    @Column(name = "REPORT_REMARK")
    @GridColumn(label = "vms_linkage_remarks", width = "150", sortNo = 6)
    private String remark;

    @GridColumn(label = "common_mediaFile", width = "80", convert = "fileTypeToIcon", columnType = "custom", sort = "na", isExportExcel = false)
    private String fileTypeValue;

    /**
     * startTime and endTime use separate columns, START_TIME compared with >= and END_TIME with
     * <=. Together they select reports whose span lies inside the requested window.
     */
    @Column(name = "t.START_TIME", equalTag = ">=")
    private Date startTime;

    @Column(name = "PHOTO_PATH")
    private String photoPath;

    @Column(name = "REPORT_SERIALNUMBER")
    private String serialNumber;

    @Column(name = "t.END_TIME", equalTag = "<=")
    private Date endTime;

    @Column(name = "CAPTURE_ID")
    private String captureId;

    /**
     * Restricts rows to devices whose AUTH_AREA_ID is in this value, which is placed into the %s
     * of the IN list; formatType quote controls how it is written there.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPin() {
        return pin;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getFileTypeValue() {
        return fileTypeValue;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getCaptureId() {
        return captureId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public VmsAlarmReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsAlarmReportItem setTime(String time) {
        this.time = time;
        return this;
    }

    public VmsAlarmReportItem setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public VmsAlarmReportItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VmsAlarmReportItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsAlarmReportItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsAlarmReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsAlarmReportItem setAlarmName(String alarmName) {
        this.alarmName = alarmName;
        return this;
    }

    public VmsAlarmReportItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsAlarmReportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VmsAlarmReportItem setFileTypeValue(String fileTypeValue) {
        this.fileTypeValue = fileTypeValue;
        return this;
    }

    public VmsAlarmReportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VmsAlarmReportItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VmsAlarmReportItem setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public VmsAlarmReportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public VmsAlarmReportItem setCaptureId(String captureId) {
        this.captureId = captureId;
        return this;
    }

    public VmsAlarmReportItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    /**
     * Builds a one-line description of every field, read through its getter in declaration order;
     * a null field is written as null.
     */
    @Override
    public String toString() {
        return "VmsAlarmReportItem(" +
                "id=" + getId() +
                ", time=" + getTime() +
                ", verifyFlag=" + getVerifyFlag() +
                ", deviceName=" + getDeviceName() +
                ", channelNo=" + getChannelNo() +
                ", channelName=" + getChannelName() +
                ", pin=" + getPin() +
                ", alarmName=" + getAlarmName() +
                ", type=" + getType() +
                ", remark=" + getRemark() +
                ", fileTypeValue=" + getFileTypeValue() +
                ", startTime=" + getStartTime() +
                ", photoPath=" + getPhotoPath() +
                ", serialNumber=" + getSerialNumber() +
                ", endTime=" + getEndTime() +
                ", captureId=" + getCaptureId() +
                ", authAreaIdIn=" + getAuthAreaIdIn() +
                ")";
    }
}
