/*
 * Holds a visitor's access-event record as a plain serializable bean. It covers the person (pin,
 * names, card number), the device, event point, reader and area involved, the event and
 * verification codes with their names, and several times plus a stay time kept as text. Values go
 * in and out only through the getter and setter pairs, and no field is derived from another. There
 * is no equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import java.io.Serializable;
import java.util.Date;

public class Ias4VisVisitorLastAddrItem implements Serializable {
    /**
     * A fixed version number lets serialized instances stay readable after compatible changes to
     * the class; changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String pin;

    private String name;

    private String lastName;

    private String cardNo;

    /**
     * eventTime and enterTime are independent Dates; nothing here derives one from the other or
     * from stayTime.
     */
    private Date eventTime;

    private Date enterTime;

    private String devAlias;

    private String eventPointName;

    private String eventName;

    private String readerName;

    private String verifyModeName;

    private String areaName;

    /**
     * Kept as free text rather than a number, so this class does no arithmetic on it.
     */
    private String stayTime;

    /**
     * startTime and endTime carry no query annotation here. Their getters hand back the same
     * mutable Date reference that was set, so changing that Date afterwards also changes this
     * object.
     */
    private Date startTime;

    private Date endTime;

    private String devId;

    private String devSn;

    private String eventPointId;

    /**
     * The numeric codes use boxed Short, so a missing value stays null instead of defaulting to 0;
     * unboxing a null into a short throws NullPointerException.
     */
    private Short eventNo;

    private Short eventPointType;

    private Short readerState;

    private Short verifyModeNo;

    private String id;

    private String readerId;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public void setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getId() {
        return null;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    public Short getEventPointType() {
        return eventPointType;
    }

    public void setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
    }

    public Short getReaderState() {
        return readerState;
    }

    public void setReaderState(Short readerState) {
        this.readerState = readerState;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getReaderId() {
        return this.readerId;
    }
}
