/*
 * JPA entity for the APARTMENT_SMS_TEMPLATE table, holding a template's name, code, body, type and
 * enable flag, with the rest of its state inherited from BaseModel. Unlike the Lombok entities
 * beside it, its accessors are written out by hand, though they chain in the same way.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "APARTMENT_SMS_TEMPLATE")
public class ApartmentSmsTemplate extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;
    @Column(name = "CODE")
    private String code;
    /**
     * The text column type lets content hold bodies longer than a default varchar column allows.
     */
    @Column(name = "CONTENT", columnDefinition = "text")
    private String content;
    @Column(name = "TYPE")
    private String type;
    /**
     * A Short wrapper rather than a primitive, so the flag can be left null when it is not set.
     */
    @Column(name = "ENABLE")
    private Short enable;

    public String getName() {
        return name;
    }

    /**
     * Each setter returns this, so a template can be filled in one chained expression such as new
     * ApartmentSmsTemplate().setName(n).setCode(c).
     */
    public ApartmentSmsTemplate setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code;
    }

    public ApartmentSmsTemplate setCode(String code) {
        this.code = code;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ApartmentSmsTemplate setContent(String content) {
        this.content = content;
        return this;
    }

    public String getType() {
        return type;
    }

    public ApartmentSmsTemplate setType(String type) {
        this.type = type;
        return this;
    }

    public Short getEnable() {
        return enable;
    }

    public ApartmentSmsTemplate setEnable(Short enable) {
        this.enable = enable;
        return this;
    }
}
