/*
 * Maps one alarm event to a row of the SIS_ALARM_TRANSACTION table through JPA. Each row records
 * who was involved (operator pin, name, department, area), when the event happened, which device
 * reported it, and a free-text detail. Inherited columns come from BaseModel. Every setter returns
 * the same object, so a caller can fill in a whole record in one chained expression before saving
 * it.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Transaction of alarm event
 */
@Entity
@Table(name = "SIS_ALARM_TRANSACTION")
public class SisAlarmTransaction extends BaseModel implements Serializable {
    /**
     * The fixed version id keeps serialized instances readable after compatible changes to the
     * class; changing it makes copies serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With unique = true, a schema generated from this mapping gets a unique constraint, so saving
     * a second row with the same key fails. The field is protected, so subclasses can read and
     * write it directly.
     */
    @Column(name = "UNIQUEKEY", unique = true)
    protected String uniqueKey;
    /**
     * The wrapper type lets an unset event type be stored as NULL rather than 0.
     */
    @Column(name = "EVENT_TYPE")
    private Short eventType;
    @Column(name = "OPERATOR_PIN")
    private String operatorPin;
    @Column(name = "NAME")
    private String name;
    @Column(name = "LAST_NAME")
    private String lastName;
    @Column(name = "DEPT_NAME")
    private String deptName;
    @Column(name = "AREA_NAME")
    private String areaName;
    /**
     * java.sql.Timestamp maps straight to a SQL timestamp column and keeps fractional seconds
     * without any converter.
     */
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;
    @Column(name = "DEV_SN")
    private String devSn;
    @Column(name = "DEV_ID")
    private String devId;
    @Column(name = "DEV_ALIAS")
    private String devAlias;
    @Column(name = "DETAIL")
    private String detail;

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

    public String getDetail() {
        return detail;
    }

    /**
     * Setters return this so calls chain, as in new
     * SisAlarmTransaction().setEventType(type).setEventTime(time). They do no validation, so null
     * or empty values pass straight through to the columns.
     */
    public SisAlarmTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisAlarmTransaction setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SisAlarmTransaction setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisAlarmTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public SisAlarmTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SisAlarmTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisAlarmTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisAlarmTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisAlarmTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisAlarmTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisAlarmTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public SisAlarmTransaction setDetail(String detail) {
        this.detail = detail;
        return this;
    }
}
