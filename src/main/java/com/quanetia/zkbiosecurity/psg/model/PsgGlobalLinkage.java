/*
 * Maps PSG_GLOBALLINKAGE rows with a name and a Short applyTo, and its setters chain.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A global linkage of the passage module: its name and to whom it applies.
 */
@Entity
@Table(name = "PSG_GLOBALLINKAGE")
public class PsgGlobalLinkage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The name is required and holds at most 100 characters, and no uniqueness is declared here.
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * A nullable numeric code whose values this class leaves undefined.
     */
    @Column(name = "APPLY_TO")
    private Short applyTo;

    public String getName() {
        return name;
    }

    public PsgGlobalLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public Short getApplyTo() {
        return applyTo;
    }

    public PsgGlobalLinkage setApplyTo(Short applyTo) {
        this.applyTo = applyTo;
        return this;
    }
}
