/*
 * Records one warning in SIS_WARN_MESSAGE, with its event time, area, device IP and serial number,
 * a type, a read status and the id of the record that raised it. Setters return this for chaining,
 * and each column has its own length cap.
 */
package com.quanetia.zkbiosecurity.sis.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * A warning message (SIS_WARN_MESSAGE, read by SisWarnMessageItem): a record that raised it (its type and id), its place and device, and whether it was read.
 */
@Entity
@Table(name = "SIS_WARN_MESSAGE")
public class SisWarnMessage extends BaseModel {

    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    /**
     * Capped at 50 characters; the accessors are getDevIP and setDevIP, with IP in capitals.
     */
    @Column(name = "DEV_IP", length = 50)
    private String devIP;

    @Column(name = "SERIALNO", length = 100)
    private String serialno;

    @Column(name = "TYPE", length = 50)
    private String type;

    /**
     * At most 10 characters; the class defines no allowed values for the status.
     */
    @Column(name = "MESSAGE_STATUS", length = 10)
    private String messageStatus;

    @Column(name = "AREA_ID", length = 50)
    private String areaId;

    /**
     * A plain id string, not a relation, so the record it points to is neither loaded nor checked
     * to exist.
     */
    @Column(name = "REL_ID", length = 50)
    private String relId;

    public Timestamp getEventTime() {
        return eventTime;
    }

    /**
     * Setters return this, e.g. new SisWarnMessage().setType(t).setRelId(id) fills a row in one
     * expression.
     */
    public SisWarnMessage setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public String getAreaName() {
        return areaName;
    }

    public SisWarnMessage setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * Returns the stored string unchanged, or null if it was never set.
     */
    public String getDevIP() {
        return devIP;
    }

    public SisWarnMessage setDevIP(String devIP) {
        this.devIP = devIP;
        return this;
    }

    public String getSerialno() {
        return serialno;
    }

    public SisWarnMessage setSerialno(String serialno) {
        this.serialno = serialno;
        return this;
    }

    public String getType() {
        return type;
    }

    public SisWarnMessage setType(String type) {
        this.type = type;
        return this;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public SisWarnMessage setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public SisWarnMessage setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getRelId() {
        return relId;
    }

    public SisWarnMessage setRelId(String relId) {
        this.relId = relId;
        return this;
    }
}
