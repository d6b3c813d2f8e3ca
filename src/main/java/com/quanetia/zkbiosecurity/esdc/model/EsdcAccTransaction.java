/*
 * JPA entity holding one access-control event row in ESDC_ACC_TRANSACTION: when it happened, the
 * event number and name, and the person, door and device it concerns. The id comes from BaseModel,
 * which the id constructor sets directly; this class adds only its own columns. Setters return the
 * instance, so a row can be filled in one chained expression such as new
 * EsdcAccTransaction().setPin(p).setDoorId(d) before it is handed to persistence.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Description 门禁事件表
 */
@Entity
@Table(name = "ESDC_ACC_TRANSACTION")
public class EsdcAccTransaction extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    /**
     * Short wrapper rather than a primitive, so a row with no event number reads back as null
     * rather than 0.
     */
    @Column(name = "EVENT_NO", length = 4)
    private Short eventNo;

    @Column(name = "EVENT_NAME", length = 50)
    private String eventName;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "DOOR_ID", length = 50)
    private String doorId;

    /**
     * Held as a string of up to 50 characters, so a pin with leading zeros keeps them.
     */
    @Column(name = "PIN", length = 50)
    private String pin;

    @Column(name = "DEV_ALIAS", length = 50)
    private String devAlias;

    @Column(name = "DEV_ID", length = 50)
    private String devId;

    @Column(name = "DOOR_NAME", length = 50)
    private String doorName;

    public EsdcAccTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcAccTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EsdcAccTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcAccTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcAccTransaction setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public EsdcAccTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcAccTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EsdcAccTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EsdcAccTransaction setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public EsdcAccTransaction() {
    }

    /**
     * Sets only the inherited id and leaves every column of this class null.
     */
    public EsdcAccTransaction(String id) {
        this.id = id;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public String getName() {
        return name;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getPin() {
        return pin;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevId() {
        return devId;
    }

    public String getDoorName() {
        return doorName;
    }
}
