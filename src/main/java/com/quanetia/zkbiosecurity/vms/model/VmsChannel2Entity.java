/*
 * JPA entity for VMS_CHANNEL2ENTITY that links a VmsChannel to a record of any type, named by
 * class-name and id strings instead of a typed relation. Only CHANNEL_ID is a foreign key, so the
 * database does not check whether the target exists.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_CHANNEL2ENTITY")
public class VmsChannel2Entity extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Owning side of VmsChannel.vmsChannel2Entity, so this field decides which channel the link
     * belongs to.
     */
    @ManyToOne
    @JoinColumn(name = "CHANNEL_ID")
    private VmsChannel vmsChannel;

    // 实体类名称
    @Column(name = "ENTITY_CLASSNAME", length = 50)
    private String entityClassName;

    // 实体类ID
    @Column(name = "ENTITY_ID")
    private String entityId;

    public VmsChannel getVmsChannel() {
        return vmsChannel;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getEntityId() {
        return entityId;
    }

    public VmsChannel2Entity setVmsChannel(VmsChannel vmsChannel) {
        this.vmsChannel = vmsChannel;
        return this;
    }

    public VmsChannel2Entity setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
        return this;
    }

    public VmsChannel2Entity setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }
}
