/*
 * JPA entity for a floor, mapped to APARTMENT_FLOOR, holding a many-to-one link to its
 * ApartmentBuilding through BUILDING_ID plus a required name, an integer code, a status and a
 * remark. Rooms point at a floor only through ApartmentRoom.floorId text, while the floor points
 * at its building as a real entity reference. Each setter returns the floor so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "APARTMENT_FLOOR")
public class ApartmentFloor extends BaseModel implements Serializable {
    /**
     * Fixed serial version; changing it breaks reading of floors serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "BUILDING_ID")
    private ApartmentBuilding apartmentBuilding;
    /**
     * Required, up to 200 characters, the same limit as the remark.
     */
    @Column(name = "NAME", length = 200, nullable = false)
    private String name;
    @Column(name = "CODE")
    private Integer code;
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "REMARK", length = 200)
    private String remark;

    public ApartmentBuilding getApartmentBuilding() {
        return apartmentBuilding;
    }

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
     * Only this side holds the link; ApartmentBuilding keeps no collection of floors, so nothing
     * else needs updating when the building is changed.
     */
    public ApartmentFloor setApartmentBuilding(ApartmentBuilding apartmentBuilding) {
        this.apartmentBuilding = apartmentBuilding;
        return this;
    }

    public ApartmentFloor setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentFloor setCode(Integer code) {
        this.code = code;
        return this;
    }

    public ApartmentFloor setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentFloor setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
