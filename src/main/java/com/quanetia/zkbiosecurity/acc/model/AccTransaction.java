/*
 * Maps one access-control event to a row of ACC_TRANSACTION through JPA, with each field bound to
 * its own column. The table carries indexes on CREATE_TIME, UPDATE_TIME and EVENT_TIME, so lookups
 * and sorting by those times need not scan the table. Only EVENT_TIME of the three is declared in
 * this class. The class holds data only: callers fill an instance through the chained setters,
 * hand it to the persistence layer, and read values back through the getters. The annotations add
 * three constraints: UNIQUE_KEY must be unique, and EVENT_TIME and EVENT_NO may not be null.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 门禁事件表
 */
@Entity
@Table(name = "ACC_TRANSACTION", indexes = {
    @Index(name = "ACC_TRANSACTION_CRT_IDX", columnList = "CREATE_TIME"),
    @Index(name = "ACC_TRANSACTION_UPT_IDX", columnList = "UPDATE_TIME"),
    @Index(name = "ACC_TRANSACTION_EVT_IDX", columnList = "EVENT_TIME")
})
public class AccTransaction extends BaseModel implements Serializable {

    // Fixed version number for Java serialization; keep it unless a changed field layout should
    // make previously serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    /** 事件唯一标识 */
    @Column(name = "UNIQUE_KEY", length = 250, unique = true)
    private String uniqueKey;

    /** 事件Log索引 */
    @Column(name = "LOG_ID")
    private Integer logId;

    /** 事件发生时间 */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EVENT_TIME", nullable = false)
    private Date eventTime;

    /** 人员编号 */
    @Column(name = "PIN", length = 30)
    private String pin;
    
    /** 姓名 */
    @Column(name = "NAME", length = 50)
    private String name;
    
    /** 姓   */
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /** 部门编号 */
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;
    
    /** 部门名称 */
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    /** 区域名称 */
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;
    
    /** 位数 */
    @Column(name = "BIT_COUNT")
    private Integer bitCount;
    
    /** 站点 */
    @Column(name = "SITE_CODE", length = 50)
    private String siteCode;
    
    /** 卡号 */
    @Column(name = "CARD_NO", length = 50)
    private String cardNo;

    /** 门禁设备ID */
    @Column(name = "DEV_ID")
    private String devId;

    /** 门禁设备序列号 */
    @Column(name = "DEV_SN", length = 30)
    private String devSn;
    
    /** 门禁设备名称 */
    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;
    
    /** 验证方式 */
    @Column(name = "VERIFY_MODE_NO")
    private Short verifyModeNo;
    
    /** 验证方式名称 */
    @Column(name = "VERIFY_MODE_NAME", length = 150)
    private String verifyModeName;
    
    /** 事件类型 */
    @Column(name = "EVENT_NO", nullable = false)
    private Short eventNo;
    
    /** 事件名称 */
    @Column(name = "EVENT_NAME", length = 100)
    private String eventName;

    /** 事件点类型 */
    @Column(name = "EVENT_POINT_TYPE")
    private Short eventPointType;

    /** 事件点ID */
    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;

    /** 事件点名称 */
    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;

    /** 读头状态 */
    @Column(name = "READER_STATE")
    private Short readerState;
    
    /** 读头名称 */
    @Column(name = "READER_NAME", length = 100)
    private String readerName;

    /** 触发事件类型 */
    @Column(name = "TRIGGER_COND")
    private Short triggerCond;

    /** 描述 */
    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    /** 视频联动打开句柄 */
    @Column(name = "VID_LINKAGE_HANDLE", length = 256)
    private String vidLinkageHandle;
    
    /** 人员类型 */
    @Column(name = "PERSON_TYPE")
    private String personType;
    
    /** 事件发生区域 */
    @Column(name = "ACC_ZONE", length = 30)
    private String accZone;

    /** 事件发生区域编号 */
    @Column(name = "ACC_ZONE_CODE", length = 30)
    private String accZoneCode;
    
    /** 事件地址 */
    @Column(name = "EVENT_ADDR")
    private Short eventAddr;
    
    /** 是否戴口罩 */
    @Column(name = "MASK_FLAG", length = 10)
    private String maskFlag;
    
    /** 测温 */
    @Column(name = "TEMPERATURE", length = 50)
    private String temperature;
    
    /** 备注 */
    @Column(name = "REMARK", length = 150)
    private String remark;
    
    // No length is set, so JPA's default of 255 characters applies when the schema is generated
    // from these annotations; the value is kept as text, unlike the Short eventNo.
    @Column(name = "SYS_EVENT_NO")
    private String sysEventNo;
    
    // Getters return the field as stored, with no defaulting, so any column left unset reads back
    // as null; for the boxed Short and Integer fields, callers must check for null before
    // unboxing.
    public String getUniqueKey() {
        return uniqueKey;
    }

    public Integer getLogId() {
        return logId;
    }

    // Returns the Date object held by this entity itself, not a copy, so changing it through the
    // returned reference also changes this entity's event time.
    public Date getEventTime() {
        return eventTime;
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

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    // EVENT_NO is NOT NULL, yet the field is a boxed Short, so a new instance returns null here
    // until setEventNo is called.
    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public Short getEventPointType() {
        return eventPointType;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public Short getReaderState() {
        return readerState;
    }

    public String getReaderName() {
        return readerName;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getDescription() {
        return description;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public String getPersonType() {
        return personType;
    }

    public String getAccZone() {
        return accZone;
    }

    public String getAccZoneCode() {
        return accZoneCode;
    }

    public Short getEventAddr() {
        return eventAddr;
    }

    public String getMaskFlag() {
        return maskFlag;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getRemark() {
        return remark;
    }

    public String getSysEventNo() {
        return sysEventNo;
    }

    // Each setter assigns its field and returns this same instance, so values can be set in one
    // chain, for example new AccTransaction().setPin(p).setEventNo(n).setEventTime(t); none of
    // them validates or trims its argument. The key must fit in 250 characters, and a second row
    // with the same key is rejected by the unique constraint on insert.
    public AccTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public AccTransaction setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    // Keeps the caller's Date reference without copying; TemporalType.TIMESTAMP stores both the
    // date and the time of day, and a null here blocks the insert because EVENT_TIME is NOT NULL.
    public AccTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public AccTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccTransaction setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AccTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccTransaction setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public AccTransaction setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    // The card number is kept as text of up to 50 characters rather than as a number, so leading
    // zeros survive.
    public AccTransaction setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccTransaction setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public AccTransaction setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    // Must receive a non-null value before the entity is saved; eventName is a separate field and
    // is not derived from this number.
    public AccTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccTransaction setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public AccTransaction setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public AccTransaction setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccTransaction setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public AccTransaction setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public AccTransaction setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public AccTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    public AccTransaction setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    // PERSON_TYPE has no declared length, so it also takes JPA's 255-character default.
    public AccTransaction setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public AccTransaction setAccZone(String accZone) {
        this.accZone = accZone;
        return this;
    }

    public AccTransaction setAccZoneCode(String accZoneCode) {
        this.accZoneCode = accZoneCode;
        return this;
    }

    public AccTransaction setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
        return this;
    }

    public AccTransaction setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    // The reading is stored as text of up to 50 characters, with no unit conversion or range check
    // here, so any formatting must happen before this call.
    public AccTransaction setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public AccTransaction setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Stored as a String while eventNo is a Short; the two fields are independent, and setting one
    // does not update the other.
    public AccTransaction setSysEventNo(String sysEventNo) {
        this.sysEventNo = sysEventNo;
        return this;
    }
}
