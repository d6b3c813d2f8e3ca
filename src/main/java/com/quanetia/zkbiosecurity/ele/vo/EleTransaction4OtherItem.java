/*
 * Holds one event record with its device, place, person, department, card, verification mode and
 * reader names, and beside them range and multi-value fields: start and end times, creation time
 * bounds, event point ids, event numbers and a linkage parameter. No method checks or combines any
 * of these; each setter stores its argument and returns the same object, so one chained expression
 * can fill any mix of them. Every field is a reference type and starts null.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization computes one
 * from the class structure; adding, removing or retyping a field or method changes it, and
 * instances serialized before then fail to load with InvalidClassException.
 */
public class EleTransaction4OtherItem implements Serializable {
    private String id;              // 流水编号
    /**
     * logId is an Integer and eventNo a Short, both null until set; compare them with equals,
     * since == on wrappers compares identity, and two Integer values of 200 from valueOf are
     * different objects.
     */
    private Integer logId;          // 日志ID
    private String devSn;           // 终端序列号
    /**
     * eventTime, like every Date here, keeps the caller's instance, so changing that Date
     * afterwards changes this record.
     */
    private Date eventTime;     // 事件时间
    private String areaName;        // 所属区域
    private String devAlias;        // 终端别名
    private String eventPointName;  // 发生地点名称
    private String eventName;       // 事件名称
    /**
     * pin, name and lastName are stored separately and never joined here, so a full name has to be
     * built by the code that reads them.
     */
    private String pin;             // 人员编号
    private String name;            // 人员姓名
    private String lastName;        // 人员姓氏
    private String deptCode;        // 部门编号
    private String deptName;        // 部门名称
    private Short eventNo;     // 事件编号
    private String cardNo;          // 卡号
    private String verifyModeName;  // 验证方式
    private String readerName;      // 读头名称
    private String description;      // 记录描述
    /**
     * startTime and endTime are independent of eventTime: setting them does not touch eventTime,
     * and nothing checks that startTime is not after endTime.
     */
    private Date startTime;     // 开始时间
    private Date endTime;       // 结束时间
    /**
     * Though named for several values, inEventPointId and inEventNo are each one String that is
     * not parsed here, so the separator is set by whoever fills and reads them.
     */
    private String inEventPointId;   //事件点id集合
    private String inEventNo;       //事件编号集合
    /**
     * The creation bounds are separate from both the event time bounds and createTime; no setter
     * derives one from another.
     */
    private Date startCreateTime;//创建开始时间
    private Date endCreateTime;//创建结束时间
    private String vidLinkageHandle; //视频联动检索参数
    /**
     * Independent of eventTime; an item can carry one, both or neither.
     */
    private Date createTime;//创建时间

    public String getId() {
        return id;
    }

    public Integer getLogId() {
        return logId;
    }

    public String getDevSn() {
        return devSn;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getEventName() {
        return eventName;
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

    public Short getEventNo() {
        return eventNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getDescription() {
        return description;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getInEventPointId() {
        return inEventPointId;
    }

    public String getInEventNo() {
        return inEventNo;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Every setter has the same shape, assign then return this, so a later call to the same setter
     * simply overwrites the earlier value.
     */
    public EleTransaction4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransaction4OtherItem setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public EleTransaction4OtherItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleTransaction4OtherItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EleTransaction4OtherItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EleTransaction4OtherItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EleTransaction4OtherItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public EleTransaction4OtherItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EleTransaction4OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleTransaction4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransaction4OtherItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleTransaction4OtherItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public EleTransaction4OtherItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleTransaction4OtherItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EleTransaction4OtherItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleTransaction4OtherItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public EleTransaction4OtherItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleTransaction4OtherItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EleTransaction4OtherItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EleTransaction4OtherItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EleTransaction4OtherItem setInEventPointId(String inEventPointId) {
        this.inEventPointId = inEventPointId;
        return this;
    }

    public EleTransaction4OtherItem setInEventNo(String inEventNo) {
        this.inEventNo = inEventNo;
        return this;
    }

    public EleTransaction4OtherItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public EleTransaction4OtherItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public EleTransaction4OtherItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    /**
     * Returning this lets new
     * EleTransaction4OtherItem().setPin(p).setStartTime(a).setEndTime(b).setCreateTime(c) run as
     * one expression that yields the same instance.
     */
    public EleTransaction4OtherItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
}
