/*
 * Maps a row of VMS_TRANSACTION, one linkage event record. A record holds start and end
 * timestamps, a stored file path and type, the area, device and channel where the event happened,
 * the event number, name, type and status, a description, and the person involved. It is the
 * parent of VmsLinkageEvent rows: the event set is mapped by the vmsTransaction field on each
 * event, and every entity operation on the transaction cascades to the events in the set. Setters
 * return the instance, so a record can be built in one chain before it is saved.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 视频联动事件信息
 */
@Entity
@Table(name = "VMS_TRANSACTION")
public class VmsTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** START_TIME datetime 开始时间 */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    /** END_TIME datetime 结束时间 */
    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    /** FILE_PATH varchar 200 文件存储路径 */
    @Column(name = "FILE_PATH", length = 200)
    private String filePath;

    /** FILE_TYPE 文件类型 */
    @Column(name = "FILE_TYPE")
    private Short fileType;

    /** AUTH_AREA_ID varchar 授权区域ID */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;

    /** AREA_NAME varchar 100 授权区域名称 */
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    /** SN varchar 50 设备序列号 */
    @Column(name = "SN", length = 50)
    private String sn;

    /** DEV_ALIAS varchar (100) 设备别名 */
    @Column(name = "DEV_ALIAS", length = 100)
    private String alias;

    /** CHANNEL_NAME varchar 100 通道名称 */
    @Column(name = "CHANNEL_NAME", length = 100)
    private String channelName;

    /** CHANNEL_NO 通道编号 */
    @Column(name = "CHANNEL_NO")
    private Short channelNo;

    /** EVENT_NO 事件编号 */
    @Column(name = "EVENT_NO")
    private Short eventNo;

    /** EVENT_NAME varchar 事件名称 */
    @Column(name = "EVENT_NAME")
    private String eventName;

    /** STATUS 事件状态 */
    @Column(name = "STATUS")
    private Short status;

    /** DESCRIPTION varchar 400 描述说明 */
    @Column(name = "DESCRIPTION", length = 400)
    private String description;

    /** PERSON_PIN varchar 人员Pin */
    @Column(name = "PERSON_PIN")
    private String pin;

    /** PERSON_NAME varchar 人员名称 */
    @Column(name = "PERSON_NAME")
    private String name;

    /** PERSON_LAST_NAME varchar 人员姓氏 */
    @Column(name = "PERSON_LAST_NAME")
    private String lastName;

    /** EVENT_TYPE varchar 事件类型 */
    @Column(name = "EVENT_TYPE")
    private String eventType;

    /** vidLinkageEventSet 一对多视频联动事件信息 */
    @OneToMany(mappedBy = "vmsTransaction", cascade = CascadeType.ALL)
    private Set<VmsLinkageEvent> vidLinkageEventSet = new HashSet<>();

    /**
     * Leaves every field null except the event set, which starts empty so that events can be added
     * at once.
     */
    public VmsTransaction() {}

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public Short getFileType() {
        return fileType;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelName() {
        return channelName;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public Short getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Returns the live set, so an event added here joins the cascade on the next save of this
     * transaction.
     */
    public Set<VmsLinkageEvent> getVidLinkageEventSet() {
        return vidLinkageEventSet;
    }

    /**
     * Start and end are mapped as TIMESTAMP, which keeps both the date and the time. Nothing here
     * checks that the end follows the start.
     */
    public VmsTransaction setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VmsTransaction setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * The FILE_PATH column is declared with length 200, so longer paths exceed the schema.
     */
    public VmsTransaction setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public VmsTransaction setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    /**
     * The area id and name are two independent copies; setting one does not update the other.
     */
    public VmsTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VmsTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * The serial number, alias and channel values are stored as plain text and numbers, not as
     * references to a device entity, so the record keeps whatever values were copied in.
     */
    public VmsTransaction setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsTransaction setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsTransaction setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsTransaction setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public VmsTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * No allowed set of status codes is enforced here; any short value is stored.
     */
    public VmsTransaction setStatus(Short status) {
        this.status = status;
        return this;
    }

    public VmsTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * The pin, first name and last name are copied fields, not a relation to VmsPerson.
     */
    public VmsTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public VmsTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VmsTransaction setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Replaces the whole set. Each VmsLinkageEvent in the new set must also have its transaction
     * set to this one, because the event side owns TRANSACTION_ID and cascading only persists the
     * events without filling that key.
     */
    public VmsTransaction setVidLinkageEventSet(Set<VmsLinkageEvent> vidLinkageEventSet) {
        this.vidLinkageEventSet = vidLinkageEventSet;
        return this;
    }

}
