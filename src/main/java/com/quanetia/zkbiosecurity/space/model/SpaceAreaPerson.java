/*
 * Maps one row of SPACE_AREA_PERSON, pairing a person id with an area id as two string columns.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table SPACE_AREA_PERSON, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE_AREA_PERSON")
public class SpaceAreaPerson extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Both ids are plain strings, not JPA relations. Loading a row therefore neither fetches nor
     * checks the person or area they name, and either may be null.
     */
    @Column(name = "PERS_PERSON_ID", length = 4000)
    private String personId;

    @Column(name = "AUTH_AREA_ID", length = 4000)
    private String areaId;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
