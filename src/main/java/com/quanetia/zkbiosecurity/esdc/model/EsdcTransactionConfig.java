/*
 * Maps one row of ESDC_TRANSACTION_CONFIG as a JPA entity, whose plain accessors read and write
 * its four columns without checks.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * An event type setting (ESDC_TRANSACTION_CONFIG, read by EsdcTransactionConfigItem); a child names its parent type by PARENT_ID.
 */
@Entity
@Table(name = "ESDC_TRANSACTION_CONFIG")
public class EsdcTransactionConfig extends BaseModel {
    @Column(name = "EVENT_TYPE")
    private String eventType;
    @Column(name = "EVENT_NAME")
    private String eventName;
    /**
     * An Integer rather than an int, so a row with no level reads back as null and must be checked
     * before unboxing.
     */
    @Column(name = "EVENT_LEVEL")
    private Integer eventLevel;
    /**
     * The column length caps the stored parent id at 50 characters.
     */
    @Column(name = "PARENT_ID", length = 50)
    private String parentId;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
