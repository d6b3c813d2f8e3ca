/*
 * Maps ACC_PERSON_GLOBALAPB, a link between a person, kept only as the string persPersonId, and an
 * AccGlobalApb. The AccGlobalApb join column is non-nullable, but persPersonId has no such
 * constraint, so this mapping accepts a row without a person id. Values are set through chainable
 * setters after the implicit no-argument constructor.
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
@Table(name = "ACC_PERSON_GLOBALAPB")
public class AccPersonGlobalApb extends BaseModel implements Serializable{

    /**
     * 人员id
     */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    /**
     * 全局防反潜
     */
    @ManyToOne
    @JoinColumn(name = "ACC_GLOBALAPB_ID", nullable = false)
    private AccGlobalApb accGlobalApb;

    public String getPersPersonId() {
        return persPersonId;
    }

    public AccGlobalApb getAccGlobalApb() {
        return accGlobalApb;
    }

    public AccPersonGlobalApb setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public AccPersonGlobalApb setAccGlobalApb(AccGlobalApb accGlobalApb) {
        this.accGlobalApb = accGlobalApb;
        return this;
    }
}
