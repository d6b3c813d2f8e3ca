/*
 * JPA entity that pairs a device serial number with a person PIN. The two fields are mapped with
 * default column settings, and the table has an index named ACC_DEV_SN_INX on the serial column.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * The index speeds up lookups by device serial. It does not make the serial unique, so one device
 * can have many rows.
 */
@Entity
@Table(name = "ACC_DEV_BIOPHOTO", indexes = {
        @Index(name = "ACC_DEV_SN_INX", columnList = "SN")
})
public class AccDevBiophoto extends BaseModel {

    private String sn;

    private String pin;

    public String getSn() {
        return sn;
    }

    public String getPin() {
        return pin;
    }

    public AccDevBiophoto setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDevBiophoto setPin(String pin) {
        this.pin = pin;
        return this;
    }
}
