/*
 * Maps the PATROL_GROUP table, which holds a group's name, status, remark and patrol mode. Its
 * members are reached through PatrolGroupPerson rows that point back to it through
 * PATROL_GROUP_ID.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 巡更组数据表
 */
@Entity
@Table(name = "PATROL_GROUP")
public class PatrolGroup extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 30, nullable = true)
    private String name;

    /**
     * status and patrolMode are nullable Short codes, and this class neither checks nor interprets
     * their values.
     */
    @Column(name = "STATUS", nullable = true)
    private Short status;

    @Column(name = "REMARK", length = 50)
    private String remark;//备注

    @Column(name = "PATROL_MODE")
    private Short patrolMode;//巡更模式

    /**
     * Inverse side of PatrolGroupPerson.patrolGroup. No cascade is declared, so membership is
     * persisted only by saving PatrolGroupPerson rows that have this group set, not by changing
     * this set.
     */
    @OneToMany(mappedBy = "patrolGroup")
    private Set<PatrolGroupPerson> groupPersons = new HashSet<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Short getPatrolMode() {
        return patrolMode;
    }

    public void setPatrolMode(Short patrolMode) {
        this.patrolMode = patrolMode;
    }

    public Set<PatrolGroupPerson> getGroupPersons() {
        return groupPersons;
    }

    public void setGroupPersons(Set<PatrolGroupPerson> groupPersons) {
        this.groupPersons = groupPersons;
    }
}
