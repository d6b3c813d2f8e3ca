/*
 * A JPA entity on PERS_MEASUREMENTS holding one set of body measurements for a person, every value
 * as text.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A member's body measurements (PersMeasurementsItem).
 */
@Entity
@Table(name = "PERS_MEASUREMENTS")
@Getter
@Setter
public class PersMeasurements extends BaseModel {

    /**
     * Holds a person id as a plain string column, with no entity relation mapped.
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;

    /**
     * Each measurement is free text of at most 20 characters, so no unit or number format is
     * enforced here.
     */
    @Column(name = "HEIGHT", length = 20)
    private String height;

    @Column(name = "WEIGHT", length = 20)
    private String weight;

    /**
     * Stored as given; nothing in this class computes it from height and weight.
     */
    @Column(name = "BODY_MASS_INDEX", length = 20)
    private String bodyMassIndex;

    @Column(name = "CHEST", length = 20)
    private String chest;

    @Column(name = "WAIST", length = 20)
    private String waist;

    @Column(name = "THIGHS", length = 20)
    private String thighs;

    @Column(name = "ARMS", length = 20)
    private String arms;

    @Column(name = "BODY_FAT", length = 20)
    private String bodyFat;
}
