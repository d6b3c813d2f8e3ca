/*
 * A JPA entity for one row of VIS_VISITEDPERSON, naming a visitable person by id and pin kept as
 * plain strings rather than a relation, plus a text flag for visits without invitation.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 被访人员: a person of pers who may be visited (its levels in VisVisitedPersonLevel).
 */
@Entity
@Table(name = "VIS_VISITEDPERSON")
public class VisVisitedPerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required: nullable = false makes the column NOT NULL in generated schema, while the pin
     * beside it may be null.
     */
    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String personId;

    @Column(name = "PERS_PERSON_PIN")
    private String personPin;

    /** whether the person's visitors need no invitation */
    @Column(name = "VIS_EXEMPT_INVITE")
    private String visExemptInvite;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getVisExemptInvite() {
        return visExemptInvite;
    }

    public void setVisExemptInvite(String visExemptInvite) {
        this.visExemptInvite = visExemptInvite;
    }
}
