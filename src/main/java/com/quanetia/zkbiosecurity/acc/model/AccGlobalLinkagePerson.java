/*
 * Maps ACC_GLOBALLINKAGE_PERSON, a link row that pairs one AccGlobalLinkage with one person. The
 * person is stored only as the string persPersonId, not as a JPA relation, so this mapping manages
 * no foreign key to a person and does not catch an id that no longer exists. The linkage join
 * column is non-nullable.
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
@Table(name = "ACC_GLOBALLINKAGE_PERSON")
public class AccGlobalLinkagePerson extends BaseModel implements Serializable {
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private AccGlobalLinkage accGlobalLinkage;
    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String persPersonId;

    public AccGlobalLinkagePerson() {
    }

    /**
     * Both arguments are required for the row to be saved.
     */
    public AccGlobalLinkagePerson(AccGlobalLinkage accGlobalLinkage, String persPersonId) {
        this.accGlobalLinkage = accGlobalLinkage;
        this.persPersonId = persPersonId;
    }

    public AccGlobalLinkage getAccGlobalLinkage() {
        return accGlobalLinkage;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public AccGlobalLinkagePerson setAccGlobalLinkage(AccGlobalLinkage accGlobalLinkage) {
        this.accGlobalLinkage = accGlobalLinkage;
        return this;
    }

    public AccGlobalLinkagePerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }
}
