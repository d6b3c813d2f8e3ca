/*
 * Maps PSG_GLOBALAPB_PERSON, a row pairing one global anti-passback id with one person id, with
 * setters that chain.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A person whom a global anti-passback applies to.
 */
@Entity
@Table(name = "PSG_GLOBALAPB_PERSON")
public class PsgGlobalApbPerson extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are required plain strings rather than JPA relations, so rows are found by id
     * through the DAO, and nothing here stops the same pair from being stored twice.
     */
    @Column(name = "PSG_GLOBALAPB_ID", nullable = false)
    private String globalApbId;

    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String persPersonId;

    public String getGlobalApbId() {
        return globalApbId;
    }

    public PsgGlobalApbPerson setGlobalApbId(String globalApbId) {
        this.globalApbId = globalApbId;
        return this;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public PsgGlobalApbPerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }
}
