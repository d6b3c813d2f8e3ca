/*
 * Maps one row of ATT_SIGN_ADDRESS: an address text, its longitude and latitude, the map type they
 * were taken on and a valid range, on top of what BaseModel maps. Each setter returns the entity,
 * so a sign address can be built in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A place where persons may sign in from the app; the areas whose persons sign in there are in
 * ATT_SIGN_ADDRESS_AREA.
 */
@Entity
@Table(name = "ATT_SIGN_ADDRESS")
public class AttSignAddress extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No length is given, so the JPA default of 255 characters applies to the address text.
     */
    @Column(name = "ADDRESS")
    private String address;

    /**
     * Coordinates are kept as text of up to 50 characters, not as numbers, so code that compares
     * positions must parse them, and a value that is not a number only fails at that point.
     */
    @Column(name = "LONGITUDE", length = 50)
    private String longitude;

    @Column(name = "LATITUDE", length = 50)
    private String latitude;

    /** the map the position was taken from (gaodeMap, baiduMap, googleMap) */
    @Column(name = "MAP_TYPE", length = 20)
    private String mapType;

    /**
     * An Integer wrapper, so the range is null until set; the unit is not fixed by this class.
     */
    @Column(name = "VALID_RANGE")
    private Integer validRange;

    public AttSignAddress setAddress(String address) {
        this.address = address;
        return this;
    }

    public AttSignAddress setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public AttSignAddress setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public AttSignAddress setMapType(String mapType) {
        this.mapType = mapType;
        return this;
    }

    public AttSignAddress setValidRange(Integer validRange) {
        this.validRange = validRange;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getMapType() {
        return mapType;
    }

    public Integer getValidRange() {
        return validRange;
    }
}
