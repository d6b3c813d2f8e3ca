/*
 * Maps one vehicle-bottom record to the SIS_CARBOTTOM_INFO table through JPA. Each record holds
 * the channel name and type, the vehicle number, a time value, and sn and pn strings. Every column
 * is a String, and each setter returns the same object for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Information of the bottom of vehicle
 */
@Entity
@Table(name = "SIS_CARBOTTOM_INFO")
public class SisCarBottomInfo extends BaseModel implements Serializable {
    /**
     * The fixed version id keeps serialized instances compatible across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "CHAN_NAME")
    private String chanName;
    @Column(name = "VEHICLE_NO")
    private String vehicleNO;
    /**
     * The time is kept as text, so the database compares and sorts it character by character
     * rather than as a point in time.
     */
    @Column(name = "TIME")
    private String time;
    @Column(name = "SN")
    private String sn;
    @Column(name = "PN")
    private String pn;
    @Column(name = "CHAN_TYPE")
    private String chanType;

    public String getChanName() {
        return chanName;
    }

    public String getVehicleNO() {
        return vehicleNO;
    }

    public String getTime() {
        return time;
    }

    public String getSn() {
        return sn;
    }

    public String getPn() {
        return pn;
    }

    public String getChanType() {
        return chanType;
    }

    /**
     * Setters assign without validation and return this, so callers can chain them when building a
     * record.
     */
    public SisCarBottomInfo setChanName(String chanName) {
        this.chanName = chanName;
        return this;
    }

    public SisCarBottomInfo setVehicleNO(String vehicleNO) {
        this.vehicleNO = vehicleNO;
        return this;
    }

    public SisCarBottomInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public SisCarBottomInfo setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisCarBottomInfo setPn(String pn) {
        this.pn = pn;
        return this;
    }

    public SisCarBottomInfo setChanType(String chanType) {
        this.chanType = chanType;
        return this;
    }
}
