/*
 * Stores one row linking a person, held only by an id string, to one verify mode rule entity, and
 * each setter returns the instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 为每个人员设置一组有效认证方式
 */
@Entity
@Table(name = "ACC_PERSON_VERIFYMODERULE")
public class AccPersonVerifyModeRule extends BaseModel implements Serializable {

    /**
     * Plain id string with no join or foreign key mapping, so the person row is never loaded
     * through this entity and the column may be null.
     */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    /**
     * Owning side of a many-to-one join, and the non-null column means a rule must be set before
     * the row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ACC_VERIFYMODERULE_ID", nullable = false)
    private AccVerifyModeRule accVerifyModeRule;

    public String getPersPersonId() {
        return persPersonId;
    }

    public AccVerifyModeRule getAccVerifyModeRule() {
        return accVerifyModeRule;
    }

    public AccPersonVerifyModeRule setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public AccPersonVerifyModeRule setAccVerifyModeRule(AccVerifyModeRule accVerifyModeRule) {
        this.accVerifyModeRule = accVerifyModeRule;
        return this;
    }
}
