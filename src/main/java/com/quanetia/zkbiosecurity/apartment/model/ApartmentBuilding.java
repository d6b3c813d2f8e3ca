/*
 * JPA entity for a building, mapped to APARTMENT_BUILDING, with a required name, an integer code,
 * a Short status and a remark; each setter returns the building so calls can be chained.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "APARTMENT_BUILDING")
public class ApartmentBuilding extends BaseModel implements Serializable {
    /**
     * Fixed serial version; changing it makes earlier serialized buildings fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Required, up to 200 characters, the same limit as the remark.
     */
    @Column(name = "NAME", length = 200, nullable = false)
    private String name;
    @Column(name = "CODE")
    private Integer code;
    /**
     * A boxed Short, so a new building has a null status until one is set; its values are chosen
     * by callers.
     */
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "REMARK", length = 200)
    private String remark;

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters assign without checks and return this, so a building can be filled in one chained
     * expression.
     */
    public ApartmentBuilding setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentBuilding setCode(Integer code) {
        this.code = code;
        return this;
    }

    public ApartmentBuilding setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentBuilding setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
