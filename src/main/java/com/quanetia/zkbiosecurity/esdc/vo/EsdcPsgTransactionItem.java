/*
 * Describes one row of ESDC_PSG_TRANSACTION (alias t): an event record with time, event code and
 * name, reader and person number, listed newest first by CREATE_TIME. Unlike the other items, it
 * extends no base class, is not Serializable and has no grid annotations. Only the id column
 * carries the t. prefix; the other columns are named bare. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;

import java.util.Date;

@From(after = "ESDC_PSG_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EsdcPsgTransactionItem {

    @Column(name = "t.ID")
    private String id;                      //主键

    @Column(name = "EVENT_TIME")
    private java.util.Date eventTime;       //发生时间

    /**
     * eventNo is a Short, so an event code must fit in -32768 to 32767.
     */
    @Column(name = "EVENT_NO")
    private Short eventNo;                  //事件码

    @Column(name = "EVENT_NAME")
    private String eventName;               //事件描述

    @Column(name = "READER_ID")
    private String readerId;                //读头ID

    @Column(name = "PIN")
    private String pin;                     //人员编号

    private String devId;                   //设备ID

    public EsdcPsgTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcPsgTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcPsgTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EsdcPsgTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcPsgTransactionItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public EsdcPsgTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcPsgTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public String getId() {
        return id;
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

    public String getDevId() {
        return devId;
    }

}
