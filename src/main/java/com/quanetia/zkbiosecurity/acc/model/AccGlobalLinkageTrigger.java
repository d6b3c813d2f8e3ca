/*
 * Maps ACC_GLOBALLINKAGE_TRIGGER, one trigger condition of an AccGlobalLinkage, stored as a
 * numeric code in triggerCond plus a name of up to 100 characters in triggerCondName. Both columns
 * are non-nullable, while the linkage join column is not marked required. The class declares no
 * constructor, so JPA uses the implicit no-argument one and callers build instances through the
 * chainable setters.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_GLOBALLINKAGE_TRIGGER")
public class AccGlobalLinkageTrigger extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 触发条件
     */
    @Column(name = "TRIGGER_COND", nullable = false)
    private Short triggerCond;

    /**
     * 触发条件名称
     */
    @Column(name = "TRIGGER_COND_NAME", length = 100, nullable = false)
    private String triggerCondName;


    /**
     * 联动key
     *
     */
    @ManyToOne
    @JoinColumn(name="LINKAGE_ID")
    private AccGlobalLinkage accGlobalLinkage;

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public AccGlobalLinkage getAccGlobalLinkage() {
        return accGlobalLinkage;
    }

    /**
     * Stores the code as given. triggerCondName is set separately and is not derived from this
     * value.
     */
    public AccGlobalLinkageTrigger setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public AccGlobalLinkageTrigger setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
        return this;
    }

    public AccGlobalLinkageTrigger setAccGlobalLinkage(AccGlobalLinkage accGlobalLinkage) {
        this.accGlobalLinkage = accGlobalLinkage;
        return this;
    }
}
