/*
 * Maps one row of VIS_VISITOR_LASTADDR as a JPA entity describing a single recorded event. It
 * holds the person's pin, names and card number, the device and event point that produced the
 * event, its number and name, the reader and verify mode, area, zone and two timestamps. Each
 * field has a plain getter and a void setter, so, unlike VisVisitorHistory, these setters cannot
 * be chained. The only rules are those in the column mappings: length limits on most text columns
 * and two required event columns.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_VISITOR_LASTADDR")
public class VisVisitorLastAddr extends BaseModel implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization match streams to this class by that value
     * rather than by a UID derived from the class's structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The length values size the generated columns. Nothing here enforces them: a 31-character pin
     * against the limit of 30 passes through this class unchanged and reaches the database as is.
     */
    @Column(name = "PIN", length = 30)
    private String pin;
    @Column(name = "NAME", length = 50)
    private String name;
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;
    @Column(name = "CARD_NO", length = 20)
    private String cardNo;
    @Column(name = "EVENT_TIME")
    private Date eventTime;
    /**
     * DEV_ID, EVENT_POINT_ID and ZONE_ID carry no length attribute, so they take the default JPA
     * string length of 255.
     */
    @Column(name = "DEV_ID")
    private String devId;
    @Column(name = "DEV_ALIAS", length = 100)
    private String devAlias;
    @Column(name = "DEV_SN", length = 30)
    private String devSn;
    @Column(name = "EVENT_POINT_ID")
    private String eventPointId;
    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;
    /**
     * Short wrappers rather than primitives, so these numeric columns can hold null. Only EVENT_NO
     * is marked non-null.
     */
    @Column(name = "EVENT_POINT_TYPE")
    private Short eventPointType;
    /**
     * nullable = false makes EVENT_NO and EVENT_NAME NOT NULL in a schema generated from this
     * mapping. Both must be set before the row is saved, or the insert fails.
     */
    @Column(name = "EVENT_NO", nullable = false)
    private Short eventNo;
    @Column(name = "EVENT_NAME", length = 100, nullable = false)
    private String eventName;
    @Column(name = "READER_STATE")
    private Short readerState;
    @Column(name = "READER_NAME", length = 100)
    private String readerName;
    @Column(name = "VERIFY_MODE_NO")
    private Short verifyModeNo;
    @Column(name = "VERIFY_MODE_NAME", length = 100)
    private String verifyModeName;
    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    @Column(name = "ZONE_ID")
    private String zoneId;
    @Column(name = "ENTER_TIME")
    private Date enterTime;


    public String getPin() {
        return pin;
    }
    /**
     * Setters store the value without any check, trimming or length test, and return nothing.
     */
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
    /**
     * Returns the stored Date object itself, not a copy, so changing the returned Date also
     * changes this entity's eventTime. The same holds for getEnterTime.
     */
    public Date getEventTime() {
        return eventTime;
    }
    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }
    public String getDevId() {
        return devId;
    }
    public void setDevId(String devId) {
        this.devId = devId;
    }
    public String getDevAlias() {
        return devAlias;
    }
    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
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
    public String getEventPointName() {
        return eventPointName;
    }
    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }
    public Short getEventPointType() {
        return eventPointType;
    }
    public void setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
    }
    public Short getEventNo() {
        return eventNo;
    }
    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }
    public String getEventName() {
        return eventName;
    }
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
    public Short getReaderState() {
        return readerState;
    }
    public void setReaderState(Short readerState) {
        this.readerState = readerState;
    }
    public String getReaderName() {
        return readerName;
    }
    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }
    public Short getVerifyModeNo() {
        return verifyModeNo;
    }
    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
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
    public void setZoneId(String zoneId){
        this.zoneId = zoneId;
    }
    public String getZoneId(){
        return this.zoneId;
    }
    public Date getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
    }


}
