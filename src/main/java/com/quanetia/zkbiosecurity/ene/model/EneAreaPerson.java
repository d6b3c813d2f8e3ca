/*
 * JPA entity with one row per person-in-area membership and chained Lombok setters.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A person of an area.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_AREA_PERSON")
public class EneAreaPerson extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Plain ids rather than JPA relations, so nothing here loads or checks the person or the area.
     */
    @Column(name = "PERS_PERSON_ID", length = 50)
    private String personId;

    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;
}
