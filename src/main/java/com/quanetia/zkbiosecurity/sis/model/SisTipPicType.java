/*
 * Holds one tip-picture category in SIS_TIPPIC_TYPE: a name and a type string, each with a plain
 * getter and a void setter.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Type of the tip pictures, the table that SisTipPicTypeItem reads.
 */
@Entity
@Table(name = "SIS_TIPPIC_TYPE")
public class SisTipPicType extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;

    @Column(name = "TYPE")
    private String type;

    public String getName() {
        return name;
    }

    /**
     * Void setters that only assign; a name or type of any length up to the column default is
     * accepted.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
