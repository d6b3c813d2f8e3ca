/*
 * Entity for one named option of an extension device, stored as a string value with a Short type.
 * The device is referenced by extDeviceId as a plain string, not a join, and setters return the
 * entity for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An option of an extension board (ACC_EXTBOARD_OPTION), as AccExtBordOptionItem reads it.
 */
@Entity
@Table(name = "ACC_EXTBOARD_OPTION")
public class AccExtBoardOption extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No length is given, so JPA's default column length of 255 applies.
     */
    @Column(name = "EXT_DEVICE_ID")
    private String extDeviceId;

    /**
     * The field name differs from its column OPTION_NAME, so JPQL uses name while SQL uses
     * OPTION_NAME; it holds at most 50 characters.
     */
    @Column(name = "OPTION_NAME", length = 50)
    private String name;

    /**
     * Values of every kind are held as text up to 200 characters, so numeric options are stored
     * and read back as strings.
     */
    @Column(name = "OPTION_VALUE", length = 200)
    private String value;

    /**
     * A nullable wrapper, so an option row may carry no type at all.
     */
    @Column(name = "OPTION_TYPE")
    private Short type;

    public String getExtDeviceId() {
        return extDeviceId;
    }

    public AccExtBoardOption setExtDeviceId(String extDeviceId) {
        this.extDeviceId = extDeviceId;
        return this;
    }

    public String getName() {
        return name;
    }

    public AccExtBoardOption setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public AccExtBoardOption setValue(String value) {
        this.value = value;
        return this;
    }

    public Short getType() {
        return type;
    }

    public AccExtBoardOption setType(Short type) {
        this.type = type;
        return this;
    }
}
