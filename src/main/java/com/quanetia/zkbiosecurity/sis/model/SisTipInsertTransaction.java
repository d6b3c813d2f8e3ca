/*
 * Persistent record, one row of SIS_TIPINSERT_TRANSACTION, that describes one event: its type and
 * time, the operator's pin, names, department and area, and the device serial, id and alias. It
 * also tracks processing through a deal flag, an insert time and a deal time. A uniqueKey column
 * is declared unique. Setters return the same instance so a record can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @title SisTipInsertTransaction
 **/
@Entity
@Table(name = "SIS_TIPINSERT_TRANSACTION")
public class SisTipInsertTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 消息唯一key
     **/
    @Column(name = "UNIQUEKEY",  unique = true)
    protected String uniqueKey;

    /**
     * 事件类型
     **/
    @Column(name = "EVENT_TYPE")
    private Short eventType;

    /**
     * 操作者pin
     **/
    @Column(name = "OPERATOR_PIN")
    private String operatorPin;

    /**
     * 操作者姓名
     **/
    @Column(name = "NAME")
    private String name;

    /**
     * 操作者姓氏
     **/
    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * 操作者部门
     **/
    @Column(name = "DEPT_NAME")
    private String deptName;

    /**
     * 操作者区域名
     **/
    @Column(name = "AREA_NAME")
    private String areaName;

    /**
     * 事件发生时间
     **/
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    /**
     * 设备序列号
     **/
    @Column(name = "DEV_SN")
    private String devSn;

    /**
     * 设备id
     **/
    @Column(name = "DEV_ID")
    private String devId;

    /**
     * 设备别名
     **/
    @Column(name = "DEV_ALIAS")
    private String devAlias;

    /**
     * 处理状态
     **/
    @Column(name = "DEAL")
    private Boolean deal;

    /**
     * 插入时间
     **/
    @Column(name = "INSERT_TIME")
    private Timestamp insertTime;

    /**
     * 处理时间
     **/
    @Column(name = "DEAL_TIME")
    private Timestamp dealTime;

    /**
     * 消息唯一key
     **/
    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * 事件类型
     **/
    public Short getEventType() {
        // Event type is a nullable Short code, and this class does not define what its values
        // mean.
        return eventType;
    }

    /**
     * 操作者pin
     **/
    public String getOperatorPin() {
        return operatorPin;
    }

    /**
     * 操作者姓名
     **/
    public String getName() {
        return name;
    }

    /**
     * 操作者姓氏
     **/
    public String getLastName() {
        return lastName;
    }

    /**
     * 操作者部门
     **/
    public String getDeptName() {
        return deptName;
    }

    /**
     * 操作者区域名
     **/
    public String getAreaName() {
        return areaName;
    }

    /**
     * 事件发生时间
     **/
    public Timestamp getEventTime() {
        // eventTime records when the event happened, while insertTime and dealTime are separate
        // columns set by callers; this class fills none of them automatically.
        return eventTime;
    }

    /**
     * 设备序列号
     **/
    public String getDevSn() {
        return devSn;
    }

    /**
     * 设备id
     **/
    public String getDevId() {
        // The device is stored as copies of its serial, id and alias rather than as a relation, so
        // these values stay exactly as written.
        return devId;
    }

    /**
     * 设备别名
     **/
    public String getDevAlias() {
        return devAlias;
    }

    /**
     * 处理状态
     **/
    public Boolean getDeal() {
        // deal can be null as well as true or false, so a record that was never set differs from
        // one marked false.
        return deal;
    }

    /**
     * 插入时间
     **/
    public Timestamp getInsertTime() {
        return insertTime;
    }

    /**
     * 处理时间
     **/
    public Timestamp getDealTime() {
        return dealTime;
    }

    /**
     * 消息唯一key
     **/
    public SisTipInsertTransaction setUniqueKey(String uniqueKey) {
        // The UNIQUEKEY column is declared unique, so saving a second record with the same key
        // fails at the database when the schema carries that constraint; nothing here rejects a
        // null key. The field is protected, so subclasses and classes in this package can read or
        // write it without going through this setter.
        this.uniqueKey = uniqueKey;
        return this;
    }

    /**
     * 事件类型
     **/
    public SisTipInsertTransaction setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * 操作者pin
     **/
    public SisTipInsertTransaction setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    /**
     * 操作者姓名
     **/
    public SisTipInsertTransaction setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 操作者姓氏
     **/
    public SisTipInsertTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * 操作者部门
     **/
    public SisTipInsertTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * 操作者区域名
     **/
    public SisTipInsertTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * 事件发生时间
     **/
    public SisTipInsertTransaction setEventTime(Timestamp eventTime) {
        // The Timestamp is kept by reference, so changing that object after this call also changes
        // the stored value.
        this.eventTime = eventTime;
        return this;
    }

    /**
     * 设备序列号
     **/
    public SisTipInsertTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    /**
     * 设备id
     **/
    public SisTipInsertTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    /**
     * 设备别名
     **/
    public SisTipInsertTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    /**
     * 处理状态
     **/
    public SisTipInsertTransaction setDeal(Boolean deal) {
        // Setting deal does not touch dealTime, so callers that mark a record as handled must set
        // dealTime themselves.
        this.deal = deal;
        return this;
    }

    /**
     * 插入时间
     **/
    public SisTipInsertTransaction setInsertTime(Timestamp insertTime) {
        this.insertTime = insertTime;
        return this;
    }

    /**
     * 处理时间
     **/
    public SisTipInsertTransaction setDealTime(Timestamp dealTime) {
        this.dealTime = dealTime;
        return this;
    }
}
