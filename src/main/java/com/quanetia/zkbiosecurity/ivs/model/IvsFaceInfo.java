/*
 * Holds one face-recognition attendance event: the person's pin and names, the device's id, code,
 * serial and name, the time, the state, the verify type, the group and a snapshot. Person and
 * device details are copied in as plain columns rather than joined, so a record can be read
 * without touching other tables. The table indexes CREATE_TIME and UPDATE_TIME, so time-range
 * filters and sorts on those columns can use an index. Records are built with chained setters that
 * return this.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_FACE_INFO",
        indexes = {@Index(columnList = "CREATE_TIME", name = "IVS_FACE_INFO_CRT_IDX"),
                @Index(columnList = "UPDATE_TIME", name = "IVS_FACE_INFO_UPT_IDX")})
public class IvsFaceInfo extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // The pin, name and last name each fit in 50 characters.
    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin; //人员编号

    @Column(name = "PERS_PERSON_NAME", length = 50)
    private String personName; //人员姓名

    @Column(name = "PERS_PERSON_LAST_NAME", length = 50)
    private String personLastName; //人员姓氏

    // The device id, code, serial and name are independent copies, and nothing in this class keeps
    // them in step with the device row.
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId; //设备ID

    @Column(name = "DEVICE_CODE", length = 50)
    private String deviceCode; //设备代码

    @Column(name = "DEVICE_SN", length = 50)
    private String deviceSn; //设备序列号

    @Column(name = "DEVICE_NAME", length = 50)
    private String deviceName; //设备名称

    // attDateTime and attTime both hold the event time, one as a Date and one as text of up to 30
    // characters. Neither is derived from the other, so set both whenever they must agree.
    @Column(name = "ATT_DATE_TIME")
    private Date attDateTime; //打卡时间

    @Column(name = "ATT_TIME", length = 30)
    private String attTime; //打卡时间

    // ATT_STATE is capped at 20 characters, and ATT_VERIFY at 255.
    @Column(name = "ATT_STATE", length = 20)
    private String attState; //签到、离开、外出、返回类型

    @Column(name = "ATT_VERIFY", length = 255)
    private String attVerify; //事件类型

    // Columns declared without a length, namely DOMAIN_CODE, GROUP_NAME, GROUP_TYPE and SNAPSHOT,
    // take the JPA default of 255 characters when the schema is generated from this mapping.
    @Column(name = "DOMAIN_CODE")
    private String domainCode; //服务域代码

    @Column(name = "GROUP_NAME")
    private String groupName; //人员组名称

    @Column(name = "GROUP_TYPE")
    private String groupType; //人员组类别

    // Under the default length, SNAPSHOT is a 255-character text column, so it cannot hold large
    // encoded data.
    @Column(name = "SNAPSHOT")
    private String snapshot; //快照

    public IvsFaceInfo() { }

    // Creates a record that carries only the inherited id, with every other field null.
    public IvsFaceInfo(String id) {
        this.id = id;
    }

    public IvsFaceInfo setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public IvsFaceInfo setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public IvsFaceInfo setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public IvsFaceInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsFaceInfo setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
        return this;
    }

    public IvsFaceInfo setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IvsFaceInfo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IvsFaceInfo setAttDateTime(Date attDateTime) {
        this.attDateTime = attDateTime;
        return this;
    }

    public IvsFaceInfo setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public IvsFaceInfo setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public IvsFaceInfo setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }

    public IvsFaceInfo setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsFaceInfo setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsFaceInfo setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public IvsFaceInfo setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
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

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Date getAttDateTime() {
        return attDateTime;
    }

    public String getAttTime() {
        return attTime;
    }

    public String getAttState() {
        return attState;
    }

    public String getAttVerify() {
        return attVerify;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getSnapshot() {
        return snapshot;
    }
}
