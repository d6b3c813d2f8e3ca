/*
 * Carries one transaction record as thirteen text fields, from event time and device alias through
 * person, card, department, gate, passage, reader, verify mode and area to a free description.
 * Nothing here is typed or validated. Each getter returns exactly what was set, and each setter
 * returns this, so a record can be built in a single chain.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class PsgPadTransactionItem {
    /**
     * Held as a String rather than a date type; this class neither parses nor checks it, so its
     * format is whatever the caller supplies.
     */
    private String eventTime;
    private String devAlias;
    private String eventName;
    private String pin;
    private String name;
    private String cardNo;
    private String deptName;
    private String gateType;
    private String passageName;
    private String readerName;
    private String verifyModeName;
    private String areaName;
    private String description;
    
    public String getEventTime() {
        return eventTime;
    }
    public String getDevAlias() {
        return devAlias;
    }
    public String getEventName() {
        return eventName;
    }
    public String getPin() {
        return pin;
    }
    public String getName() {
        return name;
    }
    public String getCardNo() {
        return cardNo;
    }
    public String getDeptName() {
        return deptName;
    }
    public String getGateType() {
        return gateType;
    }
    public String getPassageName() {
        return passageName;
    }
    public String getReaderName() {
        return readerName;
    }
    public String getVerifyModeName() {
        return verifyModeName;
    }
    public String getAreaName() {
        return areaName;
    }
    public String getDescription() {
        return description;
    }
    
    /**
     * Each setter stores its argument unchanged, null included, and returns the same instance;
     * calling one twice keeps only the last value.
     */
    public PsgPadTransactionItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }
    public PsgPadTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }
    public PsgPadTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
    public PsgPadTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
    public PsgPadTransactionItem setName(String name) {
        this.name = name;
        return this;
    }
    public PsgPadTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
    public PsgPadTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }
    public PsgPadTransactionItem setGateType(String gateType) {
        this.gateType = gateType;
        return this;
    }
    public PsgPadTransactionItem setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }
    public PsgPadTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
    public PsgPadTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }
    public PsgPadTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
    /**
     * Each setter touches only its own field, so the order of calls in a chain does not change the
     * result.
     */
    public PsgPadTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }
}
