/*
 * Grants one access level to one person id in ELE_LEVEL_PERSON and owns the relation behind
 * EleLevel's person list. The person id is a string column indexed by ELE_LEVEL_PERSON_PERSID_IDX,
 * so looking up all levels for a person can use the index instead of scanning the table. The
 * constructor fills only the level and the person id; start and end times stay null until their
 * setters are called.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_LEVEL_PERSON", indexes = {@Index(name = "ELE_LEVEL_PERSON_PERSID_IDX", columnList = "PERS_PERSON_ID")})
public class EleLevelPerson extends BaseModel implements Serializable {

    @ManyToOne
    @JoinColumn(name = "LEVEL_ID", nullable = false)
    private EleLevel eleLevel;

    // Unlike LEVEL_ID, this column is nullable and holds a plain id rather than a relation.
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    /** the time this person holds the level (the items of the person levels read them) */
    @Column(name = "START_TIME")
    private Date startTime;

    // Nullable like startTime; a row built with the two-argument constructor leaves both times
    // unset.
    @Column(name = "END_TIME")
    private Date endTime;

    public EleLevelPerson() {
    }

    public EleLevelPerson(EleLevel eleLevel, String persPersonId) {
        this.eleLevel = eleLevel;
        this.persPersonId = persPersonId;
    }

    public EleLevel getEleLevel() {
        return this.eleLevel;
    }

    public String getPersPersonId() {
        return this.persPersonId;
    }

    public EleLevelPerson setEleLevel(EleLevel eleLevel) {
        this.eleLevel = eleLevel;
        return this;
    }

    public EleLevelPerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public EleLevelPerson setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public EleLevelPerson setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
