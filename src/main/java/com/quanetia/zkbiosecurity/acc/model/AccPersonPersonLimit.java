/*
 * Links one person, kept as an id string, to a person-limit rule. This entity holds the
 * ACC_PERSONLIMIT_ID foreign key, so the link is written by setting the rule here.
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
 * 人员与人员限制规则关联: a person assigned to a person limit (AccPersonLimit.accPersonPersonLimitSet).
 */
@Entity
@Table(name = "ACC_PERSON_PERSONLIMIT")
public class AccPersonPersonLimit extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 人员id
     */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    /**
     * 人员限制规则
     */
    @ManyToOne
    @JoinColumn(name = "ACC_PERSONLIMIT_ID", nullable = false)
    private AccPersonLimit accPersonLimit;

    /**
     * The person is a plain id string with no join, and it may be null. No uniqueness is declared,
     * so the same person can be linked to one rule twice.
     */
    public String getPersPersonId() {
        return persPersonId;
    }

    public AccPersonLimit getAccPersonLimit() {
        return accPersonLimit;
    }

    public AccPersonPersonLimit setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    /**
     * The rule column is declared non-null, so a row saved with a null rule is rejected by the
     * database.
     */
    public AccPersonPersonLimit setAccPersonLimit(AccPersonLimit accPersonLimit) {
        this.accPersonLimit = accPersonLimit;
        return this;
    }
}
