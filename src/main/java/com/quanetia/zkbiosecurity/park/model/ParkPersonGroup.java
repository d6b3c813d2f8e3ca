/*
 * One row of PARK_PERSONGROUP pairs a car number id with a person id, both kept as plain string
 * columns of up to 50 characters; ParkPersonGroupDao can check whether such a pair already exists.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entity for PARK_PERSONGROUP: a person (PERS_PERSON_ID) of the group that shares a car (CAR_NUMBER_ID).
 */
@Entity
@Table(name = "PARK_PERSONGROUP")
public class ParkPersonGroup extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CAR_NUMBER_ID", length = 50)
    private String carNumberId;

    @Column(name = "PERS_PERSON_ID", length = 50)
    private String persPersonId;

    public String getCarNumberId() {
        return carNumberId;
    }

    /**
     * Setters return this so a new row can be built in one chained expression.
     */
    public ParkPersonGroup setCarNumberId(String carNumberId) {
        this.carNumberId = carNumberId;
        return this;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public ParkPersonGroup setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }
}
