/*
 * JPA entity for the BOLID_EVENTTYPES_GROUPS table, where each row links one event type to one
 * events group by holding both ids as plain strings, a many-to-many join between BolidEventTypes
 * and BolidEventsGroups without JPA relations. Neither column is declared unique or non-null, so
 * the same pair can be stored more than once.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 数据库BOLID3000事件类型（或定义）与事件组表
 */
@Entity
@Table(name = "BOLID_EVENTTYPES_GROUPS")
public class BolidEventTypesGroups extends BaseModel implements Serializable{
    //类型ID
    @Column(name = "eventTypeId")
    private String eventTypeId;
    //事件组ID
    @Column(name = "eventsGroupsId")
    private String eventsGroupsId;

    /**
     * No-argument constructor that JPA needs to create instances when loading rows.
     */
    public BolidEventTypesGroups() {

    }

    /**
     * Sets both ids at once, the same as calling the two setters.
     */
    public BolidEventTypesGroups(String eventTypeId, String eventsGroupsId) {
        this.eventTypeId = eventTypeId;
        this.eventsGroupsId = eventsGroupsId;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public String getEventsGroupsId() {
        return eventsGroupsId;
    }

    public BolidEventTypesGroups setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    public BolidEventTypesGroups setEventsGroupsId(String eventsGroupsId) {
        this.eventsGroupsId = eventsGroupsId;
        return this;
    }
}
