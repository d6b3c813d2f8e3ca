/*
 * JPA entity for ATT_SIGN_ADDRESS_AREA that pairs a sign address id with an area id as two plain
 * string columns. No entity relationship is mapped, so neither id is checked against another table
 * here. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_SIGN_ADDRESS_AREA")
public class AttSignAddressArea extends BaseModel {

    @Column(name = "SIGN_ADDRESS_ID")
    private String signAddressId;

    @Column(name = "AREA_ID")
    private String areaId;

    public AttSignAddressArea() {
    }

    public AttSignAddressArea setSignAddressId(String signAddressId) {
        this.signAddressId = signAddressId;
        return this;
    }

    public AttSignAddressArea setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getSignAddressId() {
        return signAddressId;
    }

    public String getAreaId() {
        return areaId;
    }
}
