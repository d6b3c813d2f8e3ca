/*
 * Plain holder for one device event: device serial, id and alias, reader name, area name, person
 * pin, name and last name, card number, verification mode name and event time. Unlike the grid
 * items it extends no base class, is not Serializable and has no mapping annotations, so it is
 * filled only through its chained setters.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import java.util.Date;

public class PatrolGetAccTransactionItem {

    private String devSn;

    private String readerName;

    private String pin;

    private String cardNo;

    /**
     * The getter hands back the stored Date itself, so a caller changing it also changes this
     * item; setEventTime keeps the caller's instance the same way.
     */
    private Date eventTime;

    private String areaName;

    private String devId;

    private String devAlias;

    private String name;

    private String lastName;

    private String verifyModeName;

    public String getDevSn() {
        return devSn;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getPin() {
        return pin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    /**
     * Each setter returns this, so a whole event can be built in one expression; null is accepted
     * for every field.
     */
    public PatrolGetAccTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PatrolGetAccTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public PatrolGetAccTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PatrolGetAccTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PatrolGetAccTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PatrolGetAccTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PatrolGetAccTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PatrolGetAccTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PatrolGetAccTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public PatrolGetAccTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PatrolGetAccTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }
}
