/*
 * Maps one row of LOCKER_TRANSACTION as a JPA entity built on BaseModel. Device, person,
 * department, area and card are held as plain text columns, not as relations to other entities. A
 * record therefore shows the values it was written with, and later edits to a person or device do
 * not reach it through a join. Every setter returns the entity itself, so a record can be filled
 * in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.locker.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>智能柜的交易记录：存取、远程开锁和远程清柜，记下当时的设备、格子、人员和部门</p>
 */
@Entity
@Table(name = "LOCKER_TRANSACTION")
public class LockerTransaction extends BaseModel implements Serializable {

    /**
     * Fixed version for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "DEV_SN", length = 30)
    private String devSn;

    @Column(name = "DEV_NAME", length = 100)
    private String devName;

    /**
     * The Integer, Short and Date fields use object types rather than primitives, so each of these
     * columns can be left null when a record lacks that value.
     */
    @Column(name = "LOCK_NO")
    private Integer lockNo;

    @Column(name = "LOCK_SIZE")
    private Short lockSize;

    @Column(name = "PERS_PIN", length = 30)
    private String persPin;

    @Column(name = "PERS_NAME", length = 50)
    private String persName;

    @Column(name = "PERS_LAST_NAME", length = 50)
    private String persLastName;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "CARD_NO", length = 250)
    private String cardNo;

    @Column(name = "VERIFY_TYPE")
    private Short verifyType;

    @Column(name = "OP_TYPE")
    private Short opType;

    @Column(name = "OP_TIME")
    private Date opTime;

    @Column(name = "TRIGGER_COND")
    private Short triggerCond;

    /**
     * The capture photo and the video linkage handle are text columns of up to 250 characters, so
     * the record keeps references here, not image or video data.
     */
    @Column(name = "CAPTURE_PHOTO", length = 250)
    private String capturePhoto;

    @Column(name = "VID_LINKAGE_HANDLE", length = 250)
    private String vidLinkageHandle;

    /**
     * unique = true puts a uniqueness constraint on this column in the generated schema, so
     * storing a second record with the same key fails at the database.
     * LockerTransactionDao.existsByUniqueKey lets a caller test for the key first.
     */
    @Column(name = "UNIQUE_KEY", length = 250, unique = true)
    private String uniqueKey;

    @Column(name = "LOG_ID")
    private Integer logId;

    public String getDevSn() {
        return devSn;
    }

    /**
     * Returns this rather than void so calls chain, for example new
     * LockerTransaction().setDevSn(sn).setLockNo(3).setOpType(type). Every other setter follows
     * the same pattern.
     */
    public LockerTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public String getDevName() {
        return devName;
    }

    public LockerTransaction setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public Integer getLockNo() {
        return lockNo;
    }

    public LockerTransaction setLockNo(Integer lockNo) {
        this.lockNo = lockNo;
        return this;
    }

    public Short getLockSize() {
        return lockSize;
    }

    public LockerTransaction setLockSize(Short lockSize) {
        this.lockSize = lockSize;
        return this;
    }

    public String getPersPin() {
        return persPin;
    }

    public LockerTransaction setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public String getPersName() {
        return persName;
    }

    public LockerTransaction setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public LockerTransaction setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public LockerTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public LockerTransaction setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getAreaName() {
        return areaName;
    }

    public LockerTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public LockerTransaction setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Short getVerifyType() {
        return verifyType;
    }

    public LockerTransaction setVerifyType(Short verifyType) {
        this.verifyType = verifyType;
        return this;
    }

    public Short getOpType() {
        return opType;
    }

    public LockerTransaction setOpType(Short opType) {
        this.opType = opType;
        return this;
    }

    public Date getOpTime() {
        return opTime;
    }

    public LockerTransaction setOpTime(Date opTime) {
        this.opTime = opTime;
        return this;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public LockerTransaction setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public String getCapturePhoto() {
        return capturePhoto;
    }

    public LockerTransaction setCapturePhoto(String capturePhoto) {
        this.capturePhoto = capturePhoto;
        return this;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public LockerTransaction setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public LockerTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public Integer getLogId() {
        return logId;
    }

    public LockerTransaction setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }
}
