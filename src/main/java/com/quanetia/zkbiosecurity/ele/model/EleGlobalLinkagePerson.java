/*
 * Persists one row of ELE_GLOBALLINKAGE_PERSON, which ties a person id to a parent linkage. Both
 * the LINKAGE_ID join column and PERS_PERSON_ID are declared NOT NULL, so a row needs a parent and
 * a person id before it is saved.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_GLOBALLINKAGE_PERSON")
public class EleGlobalLinkagePerson extends BaseModel implements Serializable {

    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID", nullable = false)
    private EleGlobalLinkage eleGlobalLinkage;


    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String persPersonId;

    /**
     * JPA needs a no-argument constructor to build entities when it loads rows.
     */
    public EleGlobalLinkagePerson(){}

    /**
     * Sets both required fields at once. The parent's eleGlobalLinkagePersonList is not updated
     * here.
     */
    public EleGlobalLinkagePerson(EleGlobalLinkage eleGlobalLinkage, String persPersonId){
        this.eleGlobalLinkage = eleGlobalLinkage;
        this.persPersonId = persPersonId;
    }

    public EleGlobalLinkage getEleGlobalLinkage() {
        return eleGlobalLinkage;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public EleGlobalLinkagePerson setEleGlobalLinkage(EleGlobalLinkage eleGlobalLinkage) {
        this.eleGlobalLinkage = eleGlobalLinkage;
        return this;
    }

    public EleGlobalLinkagePerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }
}
