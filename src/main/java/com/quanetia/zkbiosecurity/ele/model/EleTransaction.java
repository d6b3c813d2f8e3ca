/*
 * JPA entity for ELE_TRANSACTION, one stored event record from elevator control. Each row is
 * self-contained: person, department, area, card, device, reader and event-point details are
 * copied in as plain text and number columns with no JPA relations, so loading a transaction loads
 * no other entity. Coded values such as verification mode and event number are kept in separate
 * columns beside their names. Every setter returns this, so a record can be filled by one chain of
 * calls.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * @Description 梯控门禁事件表，包含梯控业务相关事件
 */
@Entity
@Table(name = "ELE_TRANSACTION")
public class EleTransaction extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 唯一数据字段
     */
    @Column(name = "UNIQUE_KEY", length = 100)
    private String uniqueKey;
    /**
     * 设备生成的唯一记录ID
     */
    @Column(name = "LOG_ID")
    private Integer logId;
    /**
     * 事件时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EVENT_TIME")
    private Date eventTime;
    /**
     * 人员ID
     */
    @Column(name = "PIN", length = 30)
    private String pin;
    /**
     * 人员名
     */
    @Column(name = "NAME", length = 50)
    private String name;
    /**
     * 人员姓
     */
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;
    /**
     * 部门编号
     */
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;
    /**
     * 部门名称
     */
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;
    /**
     * 区域名称
     */
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;
    /**
     * 韦根格式卡
     * 位数
     */
    @Column(name = "BIT_COUNT")
    private Integer bitCount;
    /**
     * 韦根格式卡
     * 区域代码
     */
    @Column(name = "SITE_CODE", length = 50)
    private String siteCode;
    /**
     * 卡
     * 号
     */
    @Column(name = "CARD_NO", length = 50)
    private String cardNo;
    /**
     * 触发事件的设备
     */
    @Column(name = "DEV_ID")
    private String devId;
    /**
     * 触发事件的
     * 设备SN
     */
    @Column(name = "DEV_SN", length = 30)
    private String devSn;
    /**
     * 触发事件的设备别名
     */
    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;
    /**
     * 验证方式
     */
    @Column(name = "VERIFY_MODE_NO")
    private Short verifyModeNo;
    /**
     * 验证方式名称
     */
    @Column(name = "VERIFY_MODE_NAME", length = 100)
    private String verifyModeName;
    /**
     * 事件编号
     */
    @Column(name = "EVENT_NO")
    private Short eventNo;
    /**
     * 事件名称
     */
    @Column(name = "EVENT_NAME", length = 100)
    private String eventName;
    /**
     * 事件点类型
     */
    @Column(name = "EVENT_POINT_TYPE")
    private Short eventPointType;
    /**
     * 事件点 ID
     */
    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;
    /**
     * 事件点名称
     */
    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;
    /**
     * 读卡器名称
     */
    @Column(name = "READER_NAME", length = 100)
    private String readerName;
    /**
     * 触发事件条件
     */
    @Column(name = "TRIGGER_COND")
    private Short triggerCond;
    /**
     * 描述
     */
    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    /**
     * This is a text column declared at 42 characters, and nothing in this class checks the length
     * before saving.
     */
    @Column(name = "VID_LINKAGE_HANDLE", length = 42)
    private String vidLinkageHandle;

    /**
     * floorNo and floorNoEx are both 500-character text columns, wider than the others here, and
     * this class imposes no format on them.
     */
    @Column(name = "FLOOR_NO", length = 500)
    private String floorNo;

    @Column(name= "FLOOR_NO_EX", length = 500)
    private String floorNoEx;

    /**
     * This mapping has no unique constraint, so JPA itself does not stop two rows from sharing a
     * key.
     */
    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * logId is a boxed Integer, so it can be null. Compare it with Objects.equals rather than ==,
     * because == on Integer compares references outside the small cached range.
     */
    public Integer getLogId() {
        return logId;
    }

    /**
     * This returns the stored Date object itself, so mutating the result, e.g. with setTime,
     * changes this entity's event time.
     */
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

    /**
     * devId is a plain string, so JPA neither loads nor checks the device it names.
     */
    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    /**
     * verifyModeNo and verifyModeName live in separate columns, so setting one leaves the other
     * unchanged.
     */
    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    /**
     * eventNo and eventName are paired the same way, as are eventPointType, eventPointId and
     * eventPointName. Each is a column set on its own.
     */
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

    public String getFloorNo() {
        return floorNo;
    }

    public String getFloorNoEx() {
        return floorNoEx;
    }

    /**
     * Each setter from here stores its argument as given and returns this, e.g. new
     * EleTransaction().setPin(pin).setEventTime(time).setEventNo(code).
     */
    public EleTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public EleTransaction setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    /**
     * The caller's Date reference is kept, so later changes to that object show up in this entity.
     * The TIMESTAMP mapping stores both the date and the time of day.
     */
    public EleTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EleTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleTransaction setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public EleTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EleTransaction setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public EleTransaction setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public EleTransaction setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EleTransaction setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public EleTransaction setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public EleTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EleTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EleTransaction setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public EleTransaction setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public EleTransaction setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public EleTransaction setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleTransaction setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public EleTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    public EleTransaction setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    /**
     * The floor text is taken as is, against a column declared 500 characters long.
     */
    public EleTransaction setFloorNo(String floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleTransaction setFloorNoEx(String floorNoEx) {
        this.floorNoEx = floorNoEx;
        return this;
    }
}
