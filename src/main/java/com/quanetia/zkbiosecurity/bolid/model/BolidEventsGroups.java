/*
 * JPA entity for the BOLID_EVENTSGROUPS table, one named group of events with optional comments;
 * event types are joined to a group through BolidEventTypesGroups rows that hold its
 * eventsGroupsId.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 数据库BOLID3000事件组表
 */
@Entity
@Table(name = "BOLID_EVENTSGROUPS")
public class BolidEventsGroups extends BaseModel implements Serializable{
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;
    //分组ID
    @Column(name = "eventsGroupsId", length = 30, nullable = false, updatable = false, unique = true)
    private String eventsGroupsId;
    //名称
    @Column(name = "Name", length = 100)
    private String name;
    //注释信息
    @Column(name = "Comments", length = 200)
    private String comments;

    /**
     * eventsGroupsId is non-null, unique and not updatable, so it is the stable value that join
     * rows match on.
     */
    public String getEventsGroupsId() {
        return eventsGroupsId;
    }

    public String getName() {
        return name;
    }

    public String getComments() {
        return comments;
    }

    /**
     * Not written back once the row is saved, since the column is not updatable.
     */
    public BolidEventsGroups setEventsGroupsId(String eventsGroupsId) {
        this.eventsGroupsId = eventsGroupsId;
        return this;
    }

    public BolidEventsGroups setName(String name) {
        this.name = name;
        return this;
    }

    public BolidEventsGroups setComments(String comments) {
        this.comments = comments;
        return this;
    }
}
