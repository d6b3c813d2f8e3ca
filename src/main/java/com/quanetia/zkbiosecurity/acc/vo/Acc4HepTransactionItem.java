/*
 * Mutable record of one access event. It carries device, area, event point and event data; the
 * person's pin, names and department; a mask flag and a temperature as strings; a linkage handle;
 * and a creation time, plus start and end creation times and an eventNoIn string. Unlike the
 * sibling items, its setters return void, so values cannot be chained and must be set one
 * statement at a time. All fields start null, and no method here reads one field to set another.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

public class Acc4HepTransactionItem {
    /**
     * Boxed Integer, so a record without a log id holds null rather than zero; unboxing that null
     * throws NullPointerException.
     */
    private Integer logId;

    /**
     * 设备SN
     */
    private String devSn;

    /**
     * 事件时间
     */
    private Date eventTime;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 设备别名
     */
    private String devAlias;

    /**
     * 事件点名称
     */
    private String eventPointName;

    /**
     * 事件名称
     */
    private String eventName;

    /**
     * 人员PIN
     */
    private String pin;

    /**
     * 人员
     */
    private String name;

    /**
     * 人员姓氏
     */
    private String lastName;

    /**
     * 部门代码
     */
    private String deptCode;

    /**
     * 部门名
     */
    private String deptName;

    /**
     * 口罩标记
     */
    private String maskFlag;

    /**
     * 温度
     */
    private String temperature;

    /**
     * 事件代码
     */
    private Short eventNo;

    /**
     * 事件代码
     */
    private String eventNoIn;

    /**
     * 收录时间开始时间
     */
    private Date startCreateTime;

    /**
     * 收录时间结束时间
     */
    private Date endCreateTime;

    /**
     *视频摄像头 查看期间抓拍照片唯一标识
     */
    private String vidLinkageHandle;

    /**
     * 部门Id
     */
    private String deptId;

    /**
     * 收录时间
     */
    private Date createTime;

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

    public String getMaskFlag() {
            return maskFlag;
        }

    /**
     * The temperature is kept as a String and returned unparsed; any numeric use requires the
     * caller to parse it and handle a null or non-numeric value.
     */
    public String getTemperature() {
            return temperature;
        }

    public Short getEventNo() {
            return eventNo;
        }

    /**
     * String counterpart of the Short eventNo; the two are independent, so setting eventNoIn
     * leaves eventNo unchanged.
     */
    public String getEventNoIn() {
            return eventNoIn;
        }

    /**
     * Start and end creation times are stored as given; nothing here checks that start comes
     * before end or that either one is set.
     */
    public Date getStartCreateTime() {
            return startCreateTime;
        }

    public Date getEndCreateTime() {
            return endCreateTime;
        }

    /**
     * Returns the linkage handle string exactly as last set, or null if it was never set.
     */
    public String getVidLinkageHandle() {
            return vidLinkageHandle;
        }

    public String getDeptId() {
            return deptId;
        }

    public Date getCreateTime() {
            return createTime;
        }

    /**
     * Assigns the boxed value directly; passing null clears the log id.
     */
    public void setLogId(Integer logId) {
            this.logId = logId;
        }

    public void setDevSn(String devSn) {
            this.devSn = devSn;
        }

    public void setEventTime(Date eventTime) {
            this.eventTime = eventTime;
        }

    public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

    public void setDevAlias(String devAlias) {
            this.devAlias = devAlias;
        }

    public void setEventPointName(String eventPointName) {
            this.eventPointName = eventPointName;
        }

    public void setEventName(String eventName) {
            this.eventName = eventName;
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

    public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

    public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

    public void setMaskFlag(String maskFlag) {
            this.maskFlag = maskFlag;
        }

    public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

    /**
     * Accepts null, which resets the event number to unset.
     */
    public void setEventNo(Short eventNo) {
            this.eventNo = eventNo;
        }

    public void setEventNoIn(String eventNoIn) {
            this.eventNoIn = eventNoIn;
        }

    public void setStartCreateTime(Date startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

    public void setEndCreateTime(Date endCreateTime) {
            this.endCreateTime = endCreateTime;
        }

    public void setVidLinkageHandle(String vidLinkageHandle) {
            this.vidLinkageHandle = vidLinkageHandle;
        }

    public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

    /**
     * createTime is independent of startCreateTime and endCreateTime; setting it moves neither
     * bound.
     */
    public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }
}
