/*
 * Holds one access transaction row as shown in the app, as a serializable value object with
 * chained setters and plain getters. Every field, codes included, is a String, so values arrive
 * already formatted and nothing here parses, checks or converts them.
 */
package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

public class AccAppTransactionItem implements Serializable {

    private String id;
    private String pin;
    private String eventTime;
    private String areaName;
    /**
     * devAlias and personName take the places of devName and of the split name and lastName held
     * by AccApiTransactionItem, so mapping between the two classes is not field-for-field.
     */
    private String devAlias;
    private String eventPointName;
    private String eventName;
    private String cardNo;
    private String personName;
    private String readerName;
    /**
     * verifyModeNo is a String here but a Short in AccApiTransactionItem, so copying one into the
     * other needs a conversion, such as a Short 15 becoming "15"; a null Short must be handled
     * first, since String.valueOf on it gives the text "null".
     */
    private String verifyModeNo;
    private String verifyModeName;
    /**
     * status is free text; this class defines no allowed values.
     */
    private String status;

    /**
     * Each setter stores its argument unchanged, null included, and returns this so calls chain.
     */
    public AccAppTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAppTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccAppTransactionItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccAppTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccAppTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccAppTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public AccAppTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccAppTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccAppTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AccAppTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public AccAppTransactionItem setVerifyModeNo(String verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public AccAppTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public AccAppTransactionItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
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

    public String getCardNo() {
        return cardNo;
    }

    public String getPersonName() {
        return personName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getStatus() {
        return status;
    }
}
