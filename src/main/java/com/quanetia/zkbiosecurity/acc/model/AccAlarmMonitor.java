/*
 * Maps a row of ACC_ALARM_MONITOR to a JPA entity describing one alarm shown for monitoring. It
 * holds the event time and name, the device (alias and serial number) and event point, the person
 * (name and pin) and reader involved, and a status. It refers to the access transaction only
 * through the accTransactionId string, with no entity relation. Setters return the same object, so
 * fields can be set in one chain, e.g. new AccAlarmMonitor().setStatus((short) 0).setEventNum(n).
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_ALARM_MONITOR")
public class AccAlarmMonitor extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * None of this class's columns sets a length or nullable attribute, so the provider's defaults
     * apply and no field is declared required.
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "DEV_ALIAS")
    private String devAlias;

    @Column(name = "EVENT_POINT_NAME")
    private String eventPointName;

    @Column(name = "EVENT_NAME")
    private String eventName;

    @Column(name = "NAME")
    private String name;

    @Column(name = "PIN")
    private String pin;

    @Column(name = "READER_NAME")
    private String readerName;

    /**
     * A primitive short, so a new instance starts at 0 and the field can never hold null, unlike
     * the boxed eventNo.
     */
    @Column(name = "STATUS")
    private short status;

    @Column(name = "EVENT_NO")
    private Short eventNo;

    /**
     * Plain string key of the related access transaction; no join or foreign key is declared, so a
     * key that matches no transaction is not caught by the mapping.
     */
    @Column(name = "ACC_TRANSACTION_ID")
    private String accTransactionId;

    /**
     * The area of the device, which the reports filter by (AccAlarmMonitorItem.areaNameIn).
     */
    @Column(name = "AREA_NAME")
    private String areaName;

    /**
     * The alarm's number (a value of the sequence that AccAlarmMonitorBEventNum draws) and the serial
     * number of its device, which the history grid (AccAlarmMonitorHistoryItem) reads.
     */
    @Column(name = "EVENT_NUM")
    private Long eventNum;

    @Column(name = "DEV_SN")
    private String devSn;

    public Date getEventTime() {
        return eventTime;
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

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }

    public String getReaderName() {
        return readerName;
    }

    /**
     * Returns 0 both for a status explicitly set to 0 and for one never set, since the primitive
     * field has no unset state.
     */
    public short getStatus() {
        return status;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getAccTransactionId() {
        return accTransactionId;
    }

    public AccAlarmMonitor setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccAlarmMonitor setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccAlarmMonitor setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccAlarmMonitor setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccAlarmMonitor setName(String name) {
        this.name = name;
        return this;
    }

    public AccAlarmMonitor setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccAlarmMonitor setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    /**
     * Takes a primitive short, so an int literal needs a cast, e.g. setStatus((short) 1).
     */
    public AccAlarmMonitor setStatus(short status) {
        this.status = status;
        return this;
    }

    public AccAlarmMonitor setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccAlarmMonitor setAccTransactionId(String accTransactionId) {
        this.accTransactionId = accTransactionId;
        return this;
    }

    public String getAreaName() {
        return areaName;
    }

    public AccAlarmMonitor setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Long getEventNum() {
        return eventNum;
    }

    public AccAlarmMonitor setEventNum(Long eventNum) {
        this.eventNum = eventNum;
        return this;
    }

    public String getDevSn() {
        return devSn;
    }

    public AccAlarmMonitor setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
}
