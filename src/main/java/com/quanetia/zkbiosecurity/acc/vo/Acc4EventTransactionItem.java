/*
 * Holds a minimal event record as a mutable bean whose setters return this for chaining. It covers
 * device identity, door, time, person pin and type, and reader id and state. All nine fields start
 * null, and values are stored without validation or copying.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

public class Acc4EventTransactionItem {
    private String devId;
    private String devAlias;
    private String devSn;
    private String doorId;
    /**
     * The Date is held by reference, so changes made to the passed or returned object show up in
     * this record.
     */
    private Date eventTime;
    private String pin;
    private String personType;
    private String readerId;
    /**
     * Boxed Short that may be null; unboxing it without a check throws NullPointerException.
     */
    private Short readerState;

    public String getDevId() {
        return devId;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDoorId() {
        return doorId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getPin() {
        return pin;
    }

    public String getPersonType() {
        return personType;
    }

    public String getReaderId() {
        return readerId;
    }

    public Short getReaderState() {
        return readerState;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public Acc4EventTransactionItem() {
    }


    public Acc4EventTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public Acc4EventTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public Acc4EventTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public Acc4EventTransactionItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public Acc4EventTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Acc4EventTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Acc4EventTransactionItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public Acc4EventTransactionItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    /**
     * Accepts null and replaces any earlier value, as every setter in this class does.
     */
    public Acc4EventTransactionItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }
}
