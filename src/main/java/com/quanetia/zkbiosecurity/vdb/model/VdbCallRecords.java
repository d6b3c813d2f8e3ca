/*
 * Lombok generates the accessors, and no id field is declared in this class.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_CALL_RECORDS, as the items read it. */
@Entity
@Table(name = "VDB_CALL_RECORDS")
@Getter
@Setter
public class VdbCallRecords extends BaseModel {

    @Column(name = "AREA_NAME", length = 255)
    private String areaName;

    @Column(name = "CALLED_NUMBER", length = 255)
    private String calledNumber;

    @Column(name = "CALLING_NUMBER", length = 255)
    private String callingNumber;

    @Column(name = "DEVICE_NAME", length = 255)
    private String deviceName;

    /**
     * Stored as text of up to 255 characters, not as a number, and talkTime is stored the same
     * way.
     */
    @Column(name = "DURATION", length = 255)
    private String duration;

    /**
     * entTime and eventTime are the only Date columns.
     */
    @Column(name = "ENT_TIME")
    private Date entTime;

    @Column(name = "EVENT_NAME", length = 255)
    private String eventName;

    @Column(name = "EVENT_TIME")
    private Date eventTime;

    /**
     * The only numeric column, a boxed Short that may be null.
     */
    @Column(name = "EVENT_TYPE")
    private Short eventType;

    @Column(name = "MAC", length = 255)
    private String mac;

    @Column(name = "TALK_TIME", length = 255)
    private String talkTime;

    /**
     * A column of its own, separate from the entity's id.
     */
    @Column(name = "UUID", length = 255)
    private String uuid;
}
