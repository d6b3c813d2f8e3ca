/*
 * JPA entity mapped to SIS_TRANSACTION that records one event as flat columns: the event type, the
 * operator's pin, name and last name, the department and area names, the event timestamp, and the
 * device's serial number, id and alias. Person, department and device details are copied in as
 * plain strings, with no JPA relation, so each row keeps the values it was saved with. The table
 * declares indexes on its CREATE_TIME and UPDATE_TIME columns. Setters assign and return this, as
 * in new SisTransaction().setDevSn(sn).setEventTime(t).
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 
 * @Description: 出入记录事件
 */
@Entity
@Table (name = "SIS_TRANSACTION", indexes = {
        @Index (name = "SIS_TRANSACTION_CRT_IDX", columnList = "CREATE_TIME"),
        @Index (name = "SIS_TRANSACTION_UPT_IDX", columnList = "UPDATE_TIME") })
public class SisTransaction extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    // unique = true adds a unique constraint at schema generation, so saving a second row with an
    // existing key fails in the database rather than in this class. The field is protected, so
    // subclasses and classes in this package can read it directly.
    @Column (name = "UNIQUEKEY", unique = true)
    protected String uniqueKey;
    // The Short wrapper is used rather than short, so an unset event type is stored as NULL
    // instead of 0.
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
    // java.sql.Timestamp holds both the date and the time, including fractional seconds, for the
    // event moment.
    @Column (name = "EVENT_TIME")
    private Timestamp eventTime;
    @Column (name = "DEV_SN")
    private String devSn;
    @Column (name = "DEV_ID")
    private String devId;
    @Column (name = "DEV_ALIAS")
    private String devAlias;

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

    public SisTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisTransaction setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SisTransaction setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public SisTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SisTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }
}
