/*
 * JPA entity for one crossline event in ESDC_CROSSLINE_EVENT: when it happened, the event id and
 * name, the area name, whether it was an entry or an exit, the device alias and serial number, and
 * a clear flag. Area and device are stored as text by name, alias and sn rather than as
 * relationships, so an event row keeps the values it was saved with. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ESDC_CROSSLINE_EVENT")
public class EsdcCrosslineEvent extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    @Column(name = "EVENT_TIME", length = 50)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date eventTime;

    @Column(name = "EVENT_ID", length = 50)
    private String eventId;

    @Column(name = "EVENT_NAME", length = 50)
    private String eventName;

    @Column(name = "AREA_NAME", length = 50)
    private String areaName;

    /**
     * inOrOut is free text of up to 50 characters; nothing in this class limits it to particular
     * values.
     */
    @Column(name = "IN_OR_OUT", length = 50)
    private String inOrOut;

    @Column(name = "DEVICE_ALIAS", length = 50)
    private String deviceAlias;

    @Column(name = "SN", length = 50)
    private String sn;

    /**
     * clearFlag is a Boolean, so a row never given a value reads back as null rather than false.
     */
    @Column(name = "CLEAR_FLAG", length = 1)
    private Boolean clearFlag;

    public EsdcCrosslineEvent() {
    }

    /**
     * Sets only the inherited id, leaving every event column null.
     */
    public EsdcCrosslineEvent(String id) {
        this.id = id;
    }

    public EsdcCrosslineEvent setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcCrosslineEvent setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EsdcCrosslineEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcCrosslineEvent setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcCrosslineEvent setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
        return this;
    }

    public EsdcCrosslineEvent setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EsdcCrosslineEvent setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EsdcCrosslineEvent setClearFlag(Boolean clearFlag) {
        this.clearFlag = clearFlag;
        return this;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getSn() {
        return sn;
    }

    public Boolean getClearFlag() {
        return clearFlag;
    }
}
