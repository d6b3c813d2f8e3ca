/*
 * Holds one call record from VDB_CALL_RECORDS, shown newest EVENT_TIME first, and also acts as the
 * filter for searching those records. Fields marked @Column are read from the table. Fields marked
 * @GridColumn become grid columns, with label keys, widths, and, for the two phone numbers, an
 * encryption mode and a permission. startTime and endTime bound the search by event time. The
 * fields with no annotation, from vdbDeviceId on, have no column or condition, so only code that
 * sets and reads them gives them meaning. Setters return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "VDB_CALL_RECORDS t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class VdbCallRecordsItem extends BaseItem {
    /**
     * Width "0" and show = false keep the key in each grid row without showing it.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "150")
    private String deviceName;
    /**
     * Mapped and labelled, but hidden by default through show = false.
     */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "vdb_ivr_action_deviceArea", width = "150",show = false)
    private String areaName;
    @Column(name = "t.UUID")
    private String uuid;
    /**
     * encryptMode is a ${...} property placeholder, so the masking mode comes from configuration;
     * permission names the right needed to see the number in full.
     */
    @Column(name = "t.CALLING_NUMBER")
    @GridColumn(label = "vdb_extensions_cidNumber", width = "150",encryptMode = "${vdb.callingNumber.encryptMode}",permission = "vdb:callingNumber:encryptProp")
    private String callingNumber;
    @Column(name = "t.CALLED_NUMBER")
    @GridColumn(label = "vdb_extensions_calledNumber", width = "150",encryptMode = "${vdb.calledNumber.encryptMode}",permission = "vdb:calledNumber:encryptProp")
    private String calledNumber;
    /**
     * eventTime and entTime are labelled as the grid's start and end time columns; talkTime and
     * duration are strings, not numbers.
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_op_startTime", width = "150")
    private Date eventTime;
    @Column(name = "t.TALK_TIME")
    @GridColumn(label = "vdb_extensions_callDuration", width = "150")
    private String talkTime;
    @Column(name = "t.ENT_TIME")
    @GridColumn(label = "common_op_endTime", width = "150")
    private Date entTime;
    @Column(name = "t.DURATION")
    @GridColumn(label = "vdb_records_total", width = "150")
    private String duration;
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_event_name", width = "150")
    private String eventName;
    /**
     * format turns the stored code into a label key. For example, eventType 2 is shown with the
     * text for vdb_records_missingCall, and codes 0 to 3 each have their own key.
     */
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "common_status", width = "150", format = "0=vdb_records_received,1=vdb_records_incoming,2=vdb_records_missingCall,3=vdb_records_call")
    private Short eventType;
    @Column(name = "t.MAC")
    private String mac;
    /**
     * Both bounds include their end point, so startTime 08:00 and endTime 18:00 match events at
     * exactly 08:00 and at exactly 18:00. A bound left null adds no limit on that side.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    /**
     * From here down, fields have no mapping annotation and are plain values carried for callers.
     */
    private String vdbDeviceId;
    private String vdbDeviceIds;
    private String startTimeStr;
    private String endTimeStr;
    private Boolean vdbSipCloudCallRecords;
    private String enterType;

    public VdbCallRecordsItem() {
    }

    /**
     * Sets only five fields: eventType, deviceName, callingNumber, duration and eventTime. id, the
     * other times and the numbers stay null.
     */
    public VdbCallRecordsItem(Short eventType, String deviceName, String callingNumber, String duration, Date eventTime) {
        this.eventTime = eventTime;
        this.deviceName = deviceName;
        this.callingNumber = callingNumber;
        this.eventType = eventType;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCallingNumber() {
        return callingNumber;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public Date getEntTime() {
        return entTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getEventName() {
        return eventName;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getMac() {
        return mac;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getVdbDeviceId() {
        return vdbDeviceId;
    }

    public String getVdbDeviceIds() {
        return vdbDeviceIds;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public Boolean getVdbSipCloudCallRecords() {
        return vdbSipCloudCallRecords;
    }

    public String getEnterType() {
        return enterType;
    }

    /**
     * These setters return void, unlike the chained setters on the other items in this package.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCallingNumber(String callingNumber) {
        this.callingNumber = callingNumber;
    }

    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public void setEntTime(Date entTime) {
        this.entTime = entTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventType(Short eventType) {
        this.eventType = eventType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setVdbDeviceId(String vdbDeviceId) {
        this.vdbDeviceId = vdbDeviceId;
    }

    public void setVdbDeviceIds(String vdbDeviceIds) {
        this.vdbDeviceIds = vdbDeviceIds;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setVdbSipCloudCallRecords(Boolean vdbSipCloudCallRecords) {
        this.vdbSipCloudCallRecords = vdbSipCloudCallRecords;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }
}
