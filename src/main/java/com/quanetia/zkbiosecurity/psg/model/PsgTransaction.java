/*
 * Stores one event record as a row of PSG_TRANSACTION. The row holds the event time and number,
 * the person, department and area, the device, the verification mode, the event point, the gate,
 * the reader and the trigger details. Person, device, department and area are kept only as plain
 * copied values, never as entity references, so later edits to or deletion of those records leave
 * saved rows unchanged. Each setter assigns its field and returns the same instance, so a record
 * can be filled in one chained expression before it is saved. Beyond the column mappings, the
 * class does no validation or conversion.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The indexes on creation, update and event time support queries that filter or sort rows by those
 * timestamps.
 */
@Entity
@Table(name = "PSG_TRANSACTION", indexes = {
        @javax.persistence.Index(name="PSG_TRANSACTION_CRT_IDX", columnList="CREATE_TIME"),
        @javax.persistence.Index(name="PSG_TRANSACTION_UPT_IDX", columnList="UPDATE_TIME"),
        @javax.persistence.Index(name="PSG_TRANSACTION_EVT_IDX", columnList="EVENT_TIME")
})
public class PsgTransaction extends BaseModel implements Serializable {
    // The serial version is fixed, so instances serialized before a field change still deserialize
    // after it, and any field they lack is left at its default value.
    private static final long serialVersionUID = 1L;

    // Unique constraint: saving a second row with the same key fails when the insert is flushed,
    // so a repeated record can be caught by its key. The key holds up to 250 characters.
    @Column(name = "UNIQUE_KEY", length = 250, unique = true)
    private String uniqueKey;

    @Column(name = "LOG_ID")
    private Integer logId;

    // The value is stored as a full TIMESTAMP and declared NOT NULL, so the database rejects a
    // record saved without an event time.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EVENT_TIME", nullable = false)
    private Date eventTime;

    // Like the other length values, 30 only sizes the generated column; nothing in this class
    // trims or checks a longer PIN before it is saved.
    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    // Every read and write of this column passes through EncryptConverter, so the database holds
    // the converter's output rather than the string given to setCardNo. No length is set, so JPA's
    // default of 255 applies to that stored form.
    @Column(name = "CARD_NO")
    @Convert(converter = EncryptConverter.class)
    private String cardNo;

    // This is a plain identifier string, not a relation to a device entity, so no foreign key ties
    // it to an existing device.
    @Column(name = "DEV_ID")
    private String devId;

    @Column(name = "DEV_SN", length = 30)
    private String devSn;

    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;

    @Column(name = "VERIFY_MODE_NO")
    private Short verifyModeNo;

    @Column(name = "VERIFY_MODE_NAME", length = 100)
    private String verifyModeName;

    @Column(name = "EVENT_NO", nullable = false)
    private Short eventNo;

    @Column(name = "EVENT_NAME", length = 100)
    private String eventName;

    @Column(name = "EVENT_POINT_TYPE")
    private Short eventPointType;

    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;

    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;

    @Column(name = "GATE_TYPE")
    private Short gateType;

    @Column(name = "PASSAGE_NAME", length = 100)
    private String passageName;

    @Column(name = "READER_STATE")
    private Short readerState;

    @Column(name = "READER_NAME", length = 100)
    private String readerName;

    @Column(name = "TRIGGER_COND")
    private Short triggerCond;

    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    @Column(name = "VID_LINKAGE_HANDLE", length = 256)
    private String vidLinkageHandle;

    @Column(name = "EVENT_ADDR")
    private Short eventAddr;

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Integer getLogId() {
        return logId;
    }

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

    public Short getGateType() {
        return gateType;
    }

    public String getPassageName() {
        return passageName;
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

    public Short getEventAddr() {
        return eventAddr;
    }

    // Setters return this rather than void so calls can chain, for example new
    // PsgTransaction().setEventNo(...).setEventTime(...). Tools that strictly expect void
    // JavaBeans setters may not treat these as property setters.
    public PsgTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public PsgTransaction setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    // The setter keeps the caller's Date object itself, not a copy, and getEventTime returns that
    // same object. Changing that Date afterwards therefore changes this record's event time too.
    public PsgTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PsgTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PsgTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public PsgTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PsgTransaction setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PsgTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    // The setter takes the plain value, and EncryptConverter acts only on the database side, so
    // getCardNo on this instance still returns what was set here.
    public PsgTransaction setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PsgTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PsgTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PsgTransaction setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public PsgTransaction setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    // Null is accepted here but breaks the NOT NULL rule on EVENT_NO, so the failure shows up only
    // when the record is saved.
    public PsgTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public PsgTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public PsgTransaction setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public PsgTransaction setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public PsgTransaction setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public PsgTransaction setGateType(Short gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgTransaction setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    public PsgTransaction setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public PsgTransaction setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public PsgTransaction setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public PsgTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    // The setter does not check length, so a value over 256 characters exceeds the generated
    // column.
    public PsgTransaction setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public PsgTransaction setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
        return this;
    }
}
