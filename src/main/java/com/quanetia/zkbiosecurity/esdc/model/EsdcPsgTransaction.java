/*
 * Persists one transaction event in ESDC_PSG_TRANSACTION: when it happened, a short event number
 * with its name, the reader id and a pin. Instances are made empty or by id, then filled through
 * chained setters that return the same object.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_PSG_TRANSACTION")
public class EsdcPsgTransaction extends BaseModel {

    @Column(name = "EVENT_TIME")
    private Date eventTime;

    /**
     * eventNo is a Short, so only values from -32768 to 32767 can be held; a larger int must be
     * narrowed before it can be set.
     */
    @Column(name = "EVENT_NO", length = 4)
    private Short eventNo;

    @Column(name = "EVENT_NAME", length = 50)
    private String eventName;

    @Column(name = "READER_ID", length = 50)
    private String readerId;

    @Column(name = "PIN", length = 50)
    private String pin;

    /**
     * The body is empty; Java still runs BaseModel's no-argument constructor implicitly.
     */
    public EsdcPsgTransaction() {
    }

    public EsdcPsgTransaction(String id) {
        this.id = id;
    }

    /**
     * Each setter assigns one field and returns this for chaining.
     */
    public EsdcPsgTransaction setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcPsgTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EsdcPsgTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcPsgTransaction setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public EsdcPsgTransaction setPin(String pin) {
        this.pin = pin;
        return this;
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

    public String getReaderId() {
        return readerId;
    }

    public String getPin() {
        return pin;
    }
}
