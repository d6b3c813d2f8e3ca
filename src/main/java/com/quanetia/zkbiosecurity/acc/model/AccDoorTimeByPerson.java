/*
 * Entity mapping one row of ACC_DOOR_TIME_BYPERSON: a door id and a person id, both kept as plain
 * strings of up to 50 characters rather than joins, plus an openTime. Setters return the entity so
 * calls can chain.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 按人员设置门的开门时长: how long the door's lock is driven open for the person.
 */
@Entity
@Table(name = "ACC_DOOR_TIME_BYPERSON")
public class AccDoorTimeByPerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No unique constraint is declared on the door and person pair, so the table itself allows
     * several rows for one pair.
     */
    @Column(name = "DOOR_ID", length = 50)
    private String doorId;

    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    /**
     * A wrapper Long with no unit stated here; a row may hold NULL, which stays null in Java.
     */
    @Column(name = "OPEN_TIME")
    private Long openTime;

    public String getDoorId() {
        return doorId;
    }

    public String getPersonId() {
        return personId;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public AccDoorTimeByPerson setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public AccDoorTimeByPerson setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AccDoorTimeByPerson setOpenTime(Long openTime) {
        this.openTime = openTime;
        return this;
    }
}
