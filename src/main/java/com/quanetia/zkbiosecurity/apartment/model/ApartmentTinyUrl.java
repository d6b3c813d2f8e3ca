/*
 * JPA entity for APARTMENT_TINYURL that links a short link text to a person id and a room id.
 * Lombok generates the getters and setters, and @Accessors(chain = true) makes each setter return
 * the entity so calls can be chained.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** The short link of a tenant's portal for a room (the columns that ApartmentTinyUrlItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_TINYURL")
public class ApartmentTinyUrl extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All three columns are capped at 50 characters.
     */
    @Column(name = "TINYURL", length = 50)
    private String tinyUrl;
    @Column(name = "PERSON_ID", length = 50)
    private String personId;
    @Column(name = "ROOM_ID", length = 50)
    private String roomId;
}
