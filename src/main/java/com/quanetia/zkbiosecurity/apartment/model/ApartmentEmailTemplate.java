/*
 * JPA entity for an email template, mapped to APARTMENT_EMAIL_TEMPLATE: a name, a code, the body
 * content and an enable flag, with setters that return the template for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "APARTMENT_EMAIL_TEMPLATE")
public class ApartmentEmailTemplate extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;
    @Column(name = "CODE")
    private String code;
    /**
     * Mapped with columnDefinition text, so the body is not held to a varchar length, while name
     * and code take the default column length of 255.
     */
    @Column(name = "CONTENT", columnDefinition = "text")
    private String content;
    /**
     * Boxed Short, null until set; the values it takes are decided by callers.
     */
    @Column(name = "ENABLE")
    private Short enable;

    public String getName() {
        return name;
    }

    /**
     * Each setter returns the template so several fields can be set in one chained expression.
     */
    public ApartmentEmailTemplate setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code;
    }

    public ApartmentEmailTemplate setCode(String code) {
        this.code = code;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ApartmentEmailTemplate setContent(String content) {
        this.content = content;
        return this;
    }

    public Short getEnable() {
        return enable;
    }

    public ApartmentEmailTemplate setEnable(Short enable) {
        this.enable = enable;
        return this;
    }
}
