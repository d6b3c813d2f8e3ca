/*
 * Maps PATROL_GROUP_PERSON, a join row that links one PatrolGroup to a person known only by a
 * string id. PatrolGroup.groupPersons is built from these rows.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 巡更组&人员关联关系数据表
 */
@Entity
@Table(name = "PATROL_GROUP_PERSON")
public class PatrolGroupPerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Owning side of the group link. PATROL_GROUP_ID is NOT NULL in the generated schema, so a row
     * needs its group set before it is flushed, or the insert fails.
     */
    @ManyToOne()
    @JoinColumn(name = "PATROL_GROUP_ID", nullable = false)
    private PatrolGroup patrolGroup;

    @Column(name = "PERS_PERSON_ID", length = 100)
    private String persPersonId;//巡更人员ID

    /**
     * No-argument constructor that JPA needs to instantiate rows it loads.
     */
    public PatrolGroupPerson() {

    }

    public PatrolGroupPerson(PatrolGroup patrolGroup) {
        this.patrolGroup = patrolGroup;
    }

    public PatrolGroupPerson(PatrolGroup patrolGroup, String persPersonId) {
        this.patrolGroup = patrolGroup;
        this.persPersonId = persPersonId;
    }

    public PatrolGroup getPatrolGroup() {
        return patrolGroup;
    }

    public void setPatrolGroup(PatrolGroup patrolGroup) {
        this.patrolGroup = patrolGroup;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public void setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
    }
}
