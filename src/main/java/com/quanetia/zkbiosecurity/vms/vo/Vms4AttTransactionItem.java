/*
 * Holds one capture record from VMS_CAPTURE, with device and channel details added through two
 * left joins, for use as an attendance row. The class annotations give the query its FROM clause
 * and order it newest first by creation time. Each @Column field names the SQL column it receives,
 * and each @Condition field supplies a filter value rather than a result column. One instance
 * carries search criteria in and column values out, and setters return this so criteria can be
 * chained.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The channel join needs both the device ID and the channel number, because the capture stores
 * only the device serial number and channel number. Both joins are LEFT JOINs, so a capture whose
 * serial number matches no device still appears, with areaId, deviceId, deviceName and channelName
 * null.
 */
@From(after = "VMS_CAPTURE t LEFT JOIN VMS_DEVICE vd ON t.CAPTURE_SERIALNUMBER = vd.SN LEFT JOIN VMS_CHANNEL vc ON vc.DEV_ID = vd.ID AND t.CAPTURE_CHANNEL = vc.CHANNEL_NO")
@OrderBy(after = "t.CREATE_TIME DESC")
public class Vms4AttTransactionItem extends BaseItem{
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.CAPTURE_PIN")
    private String personPin;
    @Column(name = "t.CAPTURE_NAME")
    private String personName;
    @Column(name = "t.CAPTURE_LAST_NAME")
    private String personLastName;
    @Column(name = "t.CAPTURE_TYPE")
    private String recordType;
    @Column(name = "t.CAPTURE_PHOTOPATH")
    private String capturePhotoPath;
    @Column(name = "t.PERSON_PHOTOPATH")
    private String photoPath;
    @Column(name = "vd.AUTH_AREA_ID")
    private String areaId;
    @Column(name = "vd.ID")
    private String deviceId;
    @Column(name = "t.CAPTURE_SERIALNUMBER")
    private String deviceSn;
    @Column(name = "vd.DEV_ALIAS")
    private String deviceName;
    /**
     * Limits rows to channels whose vc.id is in this value, which is placed into the %s of the IN
     * list; formatType quote controls how it is written there. Captures with no matching channel
     * row have a null vc.id and are excluded by this filter.
     */
    @Condition(value = "vc.id IN (%s)", formatType = "quote")
    private String channelIdsIn;
    @Column(name = "t.CAPTURE_CHANNEL")
    private Short channelNo;
    @Column(name = "vc.NAME")
    private String channelName;
    /**
     * The capture moment, read from CAPTURE_TIME; startTime and endTime compare against this same
     * column.
     */
    @Column(name = "t.CAPTURE_TIME")
    private Date attDatetime;
    /**
     * startTime and endTime both bound CAPTURE_TIME and are inclusive at each end: with 08:00 and
     * 18:00, a capture at exactly 18:00 is kept.
     */
    @Condition(value = "t.CAPTURE_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.CAPTURE_TIME", equalTag = "<=")
    private Date endTime;
    @Column(name = "t.CREATE_TIME")
    private Date createTime;
    /**
     * These bound CREATE_TIME instead of CAPTURE_TIME, so rows can be chosen by when they were
     * stored rather than when the capture happened; both bounds are inclusive.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getCapturePhotoPath() {
        return capturePhotoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getChannelIdsIn() {
        return channelIdsIn;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public Date getAttDatetime() {
        return attDatetime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    /**
     * Each setter returns this, so criteria can be built in one chain, such as new
     * Vms4AttTransactionItem().setDeviceSn(sn).setStartTime(from).
     */
    public Vms4AttTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vms4AttTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public Vms4AttTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public Vms4AttTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public Vms4AttTransactionItem setRecordType(String recordType) {
        this.recordType = recordType;
        return this;
    }

    public Vms4AttTransactionItem setCapturePhotoPath(String capturePhotoPath) {
        this.capturePhotoPath = capturePhotoPath;
        return this;
    }

    public Vms4AttTransactionItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public Vms4AttTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Vms4AttTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Vms4AttTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public Vms4AttTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public Vms4AttTransactionItem setChannelIdsIn(String channelIdsIn) {
        this.channelIdsIn = channelIdsIn;
        return this;
    }

    public Vms4AttTransactionItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public Vms4AttTransactionItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public Vms4AttTransactionItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public Vms4AttTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Vms4AttTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public Vms4AttTransactionItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public Vms4AttTransactionItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public Vms4AttTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }
}
