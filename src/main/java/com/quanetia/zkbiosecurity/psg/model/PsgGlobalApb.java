/*
 * Maps rows of PSG_GLOBAL_APB: a required name of at most 100 characters, an area id and four
 * Short settings, each with a setter that returns the entity for chaining. Nothing in this class
 * checks the settings' values.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A global anti-passback of an area: its rule, type, to whom it applies and how long a person is locked.
 */
@Entity
@Table(name = "PSG_GLOBAL_APB")
public class PsgGlobalApb extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * The area is kept as a plain id string in AUTH_AREA_ID rather than a JPA relation, so the
     * mapping neither loads the area nor checks that it exists.
     */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;

    /**
     * Rule, type and applyTo are nullable numeric codes, and this class gives no meaning to their
     * values.
     */
    @Column(name = "APB_RULE")
    private Short apbRule;

    @Column(name = "APB_TYPE")
    private Short apbType;

    @Column(name = "APPLY_TO")
    private Short applyTo;

    /**
     * A Short, so it holds at most 32767; this class does not define its unit.
     */
    @Column(name = "LOCK_DURATION")
    private Short lockDuration;

    public String getName() {
        return name;
    }

    public PsgGlobalApb setName(String name) {
        this.name = name;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public PsgGlobalApb setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Short getApbRule() {
        return apbRule;
    }

    public PsgGlobalApb setApbRule(Short apbRule) {
        this.apbRule = apbRule;
        return this;
    }

    public Short getApbType() {
        return apbType;
    }

    public PsgGlobalApb setApbType(Short apbType) {
        this.apbType = apbType;
        return this;
    }

    public Short getApplyTo() {
        return applyTo;
    }

    public PsgGlobalApb setApplyTo(Short applyTo) {
        this.applyTo = applyTo;
        return this;
    }

    public Short getLockDuration() {
        return lockDuration;
    }

    public PsgGlobalApb setLockDuration(Short lockDuration) {
        this.lockDuration = lockDuration;
        return this;
    }
}
