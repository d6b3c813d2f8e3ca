/*
 * JPA entity for a named group of broadcast terminals in ABS_GROUP. Membership lives in separate
 * AbsGroupTerminal rows keyed by this group's id, so the group holds only its name and code, with
 * the id itself coming from BaseModel.
 */
package com.quanetia.zkbiosecurity.abs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A group of broadcast terminals.
 */
@Entity
@Table(name = "ABS_GROUP")
public class AbsGroup extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "CODE", length = 50)
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
