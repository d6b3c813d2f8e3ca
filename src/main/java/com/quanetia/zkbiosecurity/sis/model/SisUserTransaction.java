/*
 * JPA entity mapped to SIS_USER_TRANSACTION, with the same event columns as SisTransaction plus
 * OPERATE, a Short held in operate. The two classes share no code, so a column added to one does
 * not appear in the other. Each table enforces UNIQUEKEY only within itself, so the same key can
 * appear once in each. Unlike SisTransaction, this table declares no indexes. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 
 * @Description: 出入记录事件
 */
@Entity
@Table (name = "SIS_USER_TRANSACTION")
public class SisUserTransaction extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    // Schema generation turns unique = true into a unique constraint, so a duplicate key is
    // rejected when the insert or update is flushed. Nothing in this class checks the key
    // beforehand.
    @Column (name = "UNIQUEKEY", unique = true)
    protected String uniqueKey;
    @Column (name = "EVENT_TYPE")
    private Short eventType;
    @Column (name = "OPERATOR_PIN")
    private String operatorPin;
    @Column (name = "NAME")
    private String name;
    @Column (name = "LAST_NAME")
    private String lastName;
    @Column (name = "DEPT_NAME")
    private String deptName;
    @Column (name = "AREA_NAME")
    private String areaName;
    @Column (name = "EVENT_TIME")
    private Timestamp eventTime;
    // The device is identified three ways, by serial number, id and alias, all as free strings
    // with no relation to a device entity.
    @Column (name = "DEV_SN")
    private String devSn;
    @Column (name = "DEV_ID")
    private String devId;
    @Column (name = "DEV_ALIAS")
    private String devAlias;
    // A nullable Short like eventType: setOperate(null) leaves the column NULL, which differs from
    // storing 0.
    @Column (name = "OPERATE")
    private Short operate;

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getOperatorPin() {
        return operatorPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Short getOperate() {
        return operate;
    }

    public SisUserTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisUserTransaction setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SisUserTransaction setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisUserTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public SisUserTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SisUserTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisUserTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisUserTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisUserTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisUserTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisUserTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    // Returns this, so operate can be set in the same chain as the fields this class shares with
    // SisTransaction.
    public SisUserTransaction setOperate(Short operate) {
        this.operate = operate;
        return this;
    }
}
