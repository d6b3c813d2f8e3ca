package com.quanetia.zkbiosecurity.sis.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * A kind of dangerous goods (SIS_DANGEROUS_TYPES, read by SisDangerousTypesItem): its name and whether it is chosen (its type).
 */
@Entity
@Table(name = "SIS_DANGEROUS_TYPES")
public class SisDangerousTypes extends BaseModel {

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "TYPE", length = 10)
    private String type;

    public String getName() {
        return name;
    }

    public SisDangerousTypes setName(String name) {
        this.name = name;
        return this;
    }

    public String getType() {
        return type;
    }

    public SisDangerousTypes setType(String type) {
        this.type = type;
        return this;
    }
}
