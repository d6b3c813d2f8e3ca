/*
 * JPA entity for DEFENCE_PLACE_ALLOW_PERSON: one row linking an area control id to a person, with
 * the person identified by both id and pin, plus a person type. All four are plain strings and
 * setting one leaves the others unchanged, so personId and personPin are not kept in step here.
 * Getters come from Lombok; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_PLACE_ALLOW_PERSON")
public class DefencePlaceAllowPerson extends BaseModel implements Serializable {
    @Column(name = "AREA_CONTROL_ID")
    private String areaControlId;

    @Column(name = "PERSON_ID")
    private String personId;

    @Column(name = "PERSON_PIN")
    private String personPin;

    @Column(name = "PERSON_TYPE")
    private String personType;

    public DefencePlaceAllowPerson setAreaControlId(String areaControlId) {
        this.areaControlId = areaControlId;
        return this;
    }

    public DefencePlaceAllowPerson setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public DefencePlaceAllowPerson setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public DefencePlaceAllowPerson setPersonType(String personType) {
        this.personType = personType;
        return this;
    }
}
