/*
 * JPA entity for ACC_LEVEL_PERSON, linking an access level to a person id, with an optional start
 * and end time bounding that membership. It owns the LEVEL_ID foreign key behind AccLevel's person
 * list. The person is a plain id string, and the table declares an index on PERS_PERSON_ID for
 * lookups by person.
 */
package com.quanetia.zkbiosecurity.acc.model;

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
@Table(name = "ACC_LEVEL_PERSON",
    indexes = {@Index(name = "ACC_LEVEL_PERSON_PERSID_IDX", columnList = "PERS_PERSON_ID")})
public class AccLevelPerson extends BaseModel implements Serializable {

    /**
     * 权限组
     */
    @ManyToOne
    @JoinColumn(name = "LEVEL_ID", nullable = false)
    private AccLevel accLevel;

    /**
     * 人员ID
     */
    @Column(name = "PERS_PERSON_ID")
    private String persPersonId;

    /**
     * 此人在本权限组中的有效期 (the items of the person levels read them)
     */
    @Column(name = "START_TIME")
    private Date startTime;

    // Paired with startTime. Both are nullable, and nothing here checks that the end follows the
    // start.
    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * 缺省入参构造器
     */
    public AccLevelPerson() {}

    // Leaves the validity window null. When a window is needed, chain the setters, e.g. new
    // AccLevelPerson(level, id).setStartTime(s).setEndTime(e).
    public AccLevelPerson(AccLevel accLevel, String persPersonId) {
        this.accLevel = accLevel;
        this.persPersonId = persPersonId;
    }

    public AccLevel getAccLevel() {
        return accLevel;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public AccLevelPerson setAccLevel(AccLevel accLevel) {
        this.accLevel = accLevel;
        return this;
    }

    public AccLevelPerson setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public AccLevelPerson setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public AccLevelPerson setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

}
