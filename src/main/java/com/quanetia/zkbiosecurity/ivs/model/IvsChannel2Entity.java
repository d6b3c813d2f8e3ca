/*
 * Maps IVS_CHANNEL2ENTITY rows, each linking one channel id to a target given by a class-name
 * string plus an id, so one table can tie channels to records of different kinds. Getters and
 * chaining setters only store values, and nothing here stops the same link from being stored
 * twice.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_CHANNEL2ENTITY")
public class IvsChannel2Entity extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CHANNEL_ID")
    private String channelId;
    /**
     * ENTITY_CLASSNAME holds at most 50 characters, so any class name stored here must fit that
     * limit.
     */
    @Column(name = "ENTITY_CLASSNAME", length = 50)
    private String entityClassName;
    @Column(name = "ENTITY_ID")
    private String entityId;

    public String getChannelId() {
        return channelId;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getEntityId() {
        return entityId;
    }

    public IvsChannel2Entity setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsChannel2Entity setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
        return this;
    }

    public IvsChannel2Entity setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }
}
