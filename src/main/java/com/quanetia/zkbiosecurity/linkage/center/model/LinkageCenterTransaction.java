/*
 * JPA entity for one log row written each time an event fires a linkage; it holds copies of the
 * linkage and event names as plain strings, so later edits to the linkage leave old rows
 * unchanged.
 */
package com.quanetia.zkbiosecurity.linkage.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 联动事件记录
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "LINKAGE_CENTER_TRANSACTION")
public class LinkageCenterTransaction extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Set to the instant the event was processed, the same instant used for the linkage's validity
     * check.
     */
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "LINKAGE_NAME", length = 100)
    private String linkageName;

    @Column(name = "LINKAGE_TYPE", length = 10)
    private String linkageType;

    @Column(name = "DEVICE_NAME", length = 100)
    private String deviceName;

    @Column(name = "EVENT_POINT_NAME", length = 100)
    private String eventPointName;

    /**
     * Receives the triggering event's name from the incoming item.
     */
    @Column(name = "TRIGGER_CONDITION", length = 200)
    private String triggerCondition;

    @Column(name = "VID_LINKAGE_HANDLE", length = 100)
    private String vidLinkageHandle;
}
