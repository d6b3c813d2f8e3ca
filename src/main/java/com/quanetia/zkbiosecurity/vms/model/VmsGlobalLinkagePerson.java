/*
 * Maps VMS_GLOBALLINKAGE_PERSON rows, each tying one person id to a VmsGlobalLinkage, so a linkage
 * can list the persons it covers.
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
@Table(name = "VMS_GLOBALLINKAGE_PERSON")
public class VmsGlobalLinkagePerson extends BaseModel implements Serializable {


    /**
     * The join column is non-null, so each row needs its parent set before it is flushed. This
     * side owns the link, and the parent's list only mirrors it.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private VmsGlobalLinkage vmsGlobalLinkage;

    /**
     * Only the id string is stored, not a mapped relation, so no join checks that a person with
     * this id exists, and the same id can appear twice under one linkage.
     */
    @Column(name = "VMS_PERSON_ID", nullable = false)
    private String vmsPersonId;

    public VmsGlobalLinkagePerson() {
    }

    public VmsGlobalLinkagePerson(VmsGlobalLinkage vmsGlobalLinkage, String vmsPersonId) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        this.vmsPersonId = vmsPersonId;
    }

    public VmsGlobalLinkage getVmsGlobalLinkage() {
        return vmsGlobalLinkage;
    }

    public String getVmsPersonId() {
        return vmsPersonId;
    }

    public VmsGlobalLinkagePerson setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }

    public VmsGlobalLinkagePerson setVmsPersonId(String vmsPersonId) {
        this.vmsPersonId = vmsPersonId;
        return this;
    }
}
