/*
 * JPA entity mapped to BA_EVENT that stores one event definition: a required name of up to 100
 * characters, a required level of up to 10 characters, and an optional description of up to 300
 * characters. It holds only plain fields with getters and setters, and identity and shared columns
 * come from BaseModel.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 事件
 */
@Entity
@Table(name="BA_EVENT")
public class BaEvent extends BaseModel {
    /**
     * 事件名称
     */
    @Column(name="EVENT_NAME",length=100,nullable=false)
    private String eventName;
    /**
     * 事件级别 Alarm Fault
     */
    @Column(name="EVENT_LEVEL",length=10,nullable=false)
    private String eventLevel;
    /**
     * 描述
     */
    @Column(name="DESCRIPTION",length=300)
    private String description;

    public String getEventName() {
        return eventName;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public String getDescription() {
        return description;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * The column mapping declares the length and non-null limits, but this setter does not check
     * them.
     */
    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
}
