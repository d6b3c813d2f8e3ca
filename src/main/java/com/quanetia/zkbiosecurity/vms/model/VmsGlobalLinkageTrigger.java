/*
 * Maps one row of VMS_GLOBALLINKAGE_TRIGGER, which holds an event number and its display name and
 * is tied to a parent VmsGlobalLinkage through the LINKAGE_ID foreign key. This many-to-one side
 * owns that key, so the link is stored from this entity. Each setter returns the instance, so a
 * trigger can be built in one chained expression before it is persisted.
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
@Table(name = "VMS_GLOBALLINKAGE_TRIGGER")
public class VmsGlobalLinkageTrigger extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** TRIGGER_COND 触发事件编号 */
    @Column(name = "TRIGGER_COND", nullable = false)
    private Short triggerCond;

    /** TRIGGER_COND_NAME varchar 100 触发事件编号名称 */
    @Column(name = "TRIGGER_COND_NAME", length = 100, nullable = false)
    private String triggerCondName;

    /** LINKAGE_ID 联动ID */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private VmsGlobalLinkage vmsGlobalLinkage;

    public VmsGlobalLinkageTrigger() {}

    /**
     * Sets all three mapped fields at once. The condition number and name map to non-nullable
     * columns, so neither may be null when the row is flushed. The parent linkage may be null
     * because its join column is not declared non-nullable.
     */
    public VmsGlobalLinkageTrigger(Short triggerCond, String triggerCondName, VmsGlobalLinkage vmsGlobalLinkage) {
        this.triggerCond = triggerCond;
        this.triggerCondName = triggerCondName;
        this.vmsGlobalLinkage = vmsGlobalLinkage;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public VmsGlobalLinkage getVmsGlobalLinkage() {
        return vmsGlobalLinkage;
    }

    public VmsGlobalLinkageTrigger setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public VmsGlobalLinkageTrigger setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
        return this;
    }

    public VmsGlobalLinkageTrigger setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }

}
