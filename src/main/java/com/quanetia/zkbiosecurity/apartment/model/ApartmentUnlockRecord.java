/*
 * JPA entity for APARTMENT_UNLOCK_RECORD that stores the type, person name, privilege, time and
 * MAC of one lock opening. Lombok builds its getters and its setters, which return the entity so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** An opening of a lock (the columns that ApartmentUnlockRecordItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_UNLOCK_RECORD")
public class ApartmentUnlockRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "TYPE")
    private Short type;
    @Column(name = "PERSON_NAME")
    private String personName;
    @Column(name = "PRIVILEGE")
    private String privilege;
    @Column(name = "UNLOCK_TIME")
    private Date unlockTime;
    @Column(name = "MAC")
    private String mac;
}
