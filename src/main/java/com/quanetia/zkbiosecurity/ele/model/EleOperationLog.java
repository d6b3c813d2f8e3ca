/*
 * Stores one operation log entry in ELE_OPERATION_LOG with the person's pin, name and last name,
 * the source address and port, and the device id, serial number and alias. It also holds the time,
 * the verify mode name, the destination floor, the event point, a short return value, a
 * description, a detail text and a transaction id. Every value is a flat column with no relation
 * to other entities, so a row keeps the names and device alias as written even if the person or
 * device later changes. All setters return the same instance, so an entry can be assembled in a
 * single chained expression.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * No string column here sets a length, so description, detail and every other text value must fit
 * the provider's default string column size.
 */
@Entity
@Table(name = "ELE_OPERATION_LOG")
public class EleOperationLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 4618429688579199196L;

    /**
     * 源IP
     */
    @Column(name = "SENT_IP")
    private String sentIp;

    /**
     * 源端口
     */
    @Column(name = "SENT_PORT")
    private Integer sentPort;

    /**
     * 操作时间
     */
    @Column(name = "OP_TIME")
    private Date opTime;

    /**
     * 人员工号
     */
    @Column(name = "PIN")
    private String pin;

    /**
     * 人员名称
     */
    @Column(name = "NAME")
    private String name;

    /**
     * 人员姓氏
     */
    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * 设备ID
     */
    @Column(name = "DEV_ID")
    private String devId;

    /**
     * 设备SN
     */
    @Column(name = "DEV_SN")
    private String devSn;

    /**
     * 设备名称
     */
    @Column(name = "DEV_ALIAS")
    private String devAlias;

    /**
     * 认证方式
     */
    @Column(name = "VERIFY_MODE_NAME")
    private String verifyModeName;

    /**
     * 目的楼层
     */
    @Column(name = "DES_FLOOR")
    private String desFloor;

    /**
     * 事件发生点
     */
    @Column(name = "EVENT_POINT")
    private String eventPoint;

    /**
     * 返回值
     */
    @Column(name = "RET_VALUE")
    private Short retValue;

    /**
     * 描述
     */
    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * 操作详细信息
     */
    @Column(name = "DETAIL")
    private String detail;

    /**
     * 操作流水号
     */
    @Column(name = "TRANSACTION_ID")
    private String transactionId;

    /**
     * Getters return the stored values directly; getOpTime returns the same Date object, so
     * changing it changes this entry.
     */
    public String getSentIp() {
        return sentIp;
    }

    public Integer getSentPort() {
        return sentPort;
    }

    public Date getOpTime() {
        return opTime;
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

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getDesFloor() {
        return desFloor;
    }

    public String getEventPoint() {
        return eventPoint;
    }

    /**
     * retValue is a Short, so an entry whose return value was never set reads back as null rather
     * than 0.
     */
    public Short getRetValue() {
        return retValue;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Each setter assigns one field and returns this; none validates its argument, so null or
     * empty values are stored as given.
     */
    public EleOperationLog setSentIp(String sentIp) {
        this.sentIp = sentIp;
        return this;
    }

    public EleOperationLog setSentPort(Integer sentPort) {
        this.sentPort = sentPort;
        return this;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes to that object alter the
     * logged time.
     */
    public EleOperationLog setOpTime(Date opTime) {
        this.opTime = opTime;
        return this;
    }

    public EleOperationLog setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleOperationLog setName(String name) {
        this.name = name;
        return this;
    }

    public EleOperationLog setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleOperationLog setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleOperationLog setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleOperationLog setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EleOperationLog setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public EleOperationLog setDesFloor(String desFloor) {
        this.desFloor = desFloor;
        return this;
    }

    public EleOperationLog setEventPoint(String eventPoint) {
        this.eventPoint = eventPoint;
        return this;
    }

    public EleOperationLog setRetValue(Short retValue) {
        this.retValue = retValue;
        return this;
    }

    public EleOperationLog setDescription(String description) {
        this.description = description;
        return this;
    }

    public EleOperationLog setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public EleOperationLog setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }
}
