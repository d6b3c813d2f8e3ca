/*
 * Maps one row of VDB_UNLOCK_RECORDS to a grid of unlock events, newest event first, and also
 * serves as the query object for that grid. The pin, name and last-name columns carry encrypt
 * modes from pers configuration placeholders, each paired with a vdb permission. unlockType is
 * shown through a format that maps codes 0 to 4 to label keys, and status goes through a custom
 * converter. startTime and endTime bound EVENT_TIME, and areaNameByUserId limits rows to areas
 * linked to a user.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = "VDB_UNLOCK_RECORDS t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class VdbUnlockRecordsItem extends BaseItem {

    /** 主键 */
    @Column(name = "t.ID")
    @GridColumn( width = "0",sortNo = 0,show = false)
    private String id;

    /** 设备id */
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    /** 事件时间 */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time",width = "150")
    private Timestamp eventTime;

    /** 设备名称 */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "adms_device_deviceName",  width = "150")
    private String deviceName;

    /** 区域名称 */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "150")
    private String areaName;

    /** 人员pin */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "110" ,encryptMode = "${pers.pin.encryptMode}",permission = "vdb:pin:encryptProp")
    private String pin;

    /** 人员姓名 */
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "110",encryptMode = "${pers.name.encryptMode}",permission = "vdb:name:encryptProp")
    private String name;

    /** 人员姓 */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName",showExpression ="#language!='zh_CN'", width = "110",encryptMode = "${pers.lastName.encryptMode}",permission = "vdb:name:encryptProp")
    private String lastName;

    /** 开锁类型 */
    @Column(name = "t.UNLOCK_TYPE")
    @GridColumn(label = "vdb_unlockRecords_type", format = "0=pers_card_cardNo,1=common_newVerify_mode_pw,2=vdb_unlockRecordsType_call,3=vdb_unlockRecordsType_exitButton,4=common_newVerify_mode_face", width = "100")
    private String unlockType;

    /** 呼叫号码为户号,监护人卡或密码为绑定的凭证. */
    @Column(name = "t.CREDENTIAL")
    @GridColumn(label = "vdb_unlockRecords_credential", width = "100",sort = "na")
    private String credential;

    /** 开锁/事件状态 */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", columnType = "custom", convert = "convertVdbUnlockRecordsStatus", width = "80")
    private String status;

    /** 抓拍的照片存储路径 */
    @Column(name = "t.CAPTURE_PHOTO_PATH")
    private String capturePhotoPath;

    // 群组
    private String group;

    // 用户类型
    @Column(name = "t.USER_TYPE")
    private String userType;

    private String relay;

    @Column(name = "t.MAC")
    private String mac;

    /**
     * Inclusive lower bound (>=) on EVENT_TIME: a record whose time equals startTime is kept.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    /**
     * Inclusive upper bound (<=). If endTime is a date at midnight, records later that same day
     * fall outside the range.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Matches by area name rather than id: the area ids linked to the user are turned into names
     * through auth_area, so a record whose area shares a name with one of them also passes.
     */
    @Condition("t.AREA_NAME IN (select aa.name from auth_area aa where aa.id in(select aua.auth_area_id from auth_user_area aua where aua.auth_user_id = ''{0}''))")
    private String areaNameByUserId;

    /**
     * Empty record, used as a query or filled through setters.
     */
    public VdbUnlockRecordsItem() {
    }

    /**
     * Fills only these eight fields; id, device, area, pin, last name, mac and the filter fields
     * stay null. Every argument except eventTime is a String, so swapping two of them still
     * compiles.
     */
    public VdbUnlockRecordsItem(String name, String group, String userType, String unlockType, String credential, String status, String relay, Timestamp eventTime) {
        this.name = name;
        this.group = group;
        this.userType = userType;
        this.unlockType = unlockType;
        this.credential = credential;
        this.status = status;
        this.relay = relay;
        this.eventTime = eventTime;
    }

    public String getId() {
        return this.id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Timestamp getEventTime() {
        return this.eventTime;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getUnlockType() {
        return this.unlockType;
    }

    public String getCredential() {
        return this.credential;
    }

    public String getStatus() {
        return this.status;
    }

    public String getCapturePhotoPath() {
        return this.capturePhotoPath;
    }

    /**
     * No column backs this field; it is filled by the constructor or by setGroup.
     */
    public String getGroup() {
        return this.group;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getRelay() {
        return this.relay;
    }

    public String getMac() {
        return this.mac;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getAreaNameByUserId() {
        return this.areaNameByUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setUnlockType(String unlockType) {
        this.unlockType = unlockType;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCapturePhotoPath(String capturePhotoPath) {
        this.capturePhotoPath = capturePhotoPath;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRelay(String relay) {
        this.relay = relay;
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

    /**
     * Takes a user id, not an area name; the condition on the field turns it into area names.
     */
    public void setAreaNameByUserId(String areaNameByUserId) {
        this.areaNameByUserId = areaNameByUserId;
    }
}
