/*
 * Maps one row of ELE_DEVICE_VERIFYMODE to a JPA entity that ties a verify mode number and name to
 * an EleDevice through the DEV_ID foreign key. Two constructors set the same three values in
 * different parameter orders. The setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_DEVICE_VERIFYMODE")
public class EleDeviceVerifyMode extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Device the verify mode belongs to
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private EleDevice eleDevice;

    /**
     * Verify mode number
     */
    @Column(name = "VERIFY_NO")
    private Short verifyNo;

    /**
     * Name of the verify mode
     */
    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * JPA needs this no-argument constructor to build the entity when it loads a row, and it
     * leaves every field null.
     */
    public EleDeviceVerifyMode() {
    }

    public EleDeviceVerifyMode(EleDevice eleDevice, Short verifyNo, String name) {
        this.eleDevice = eleDevice;
        this.verifyNo = verifyNo;
        this.name = name;
    }

    /**
     * Takes the same three values as the constructor above. Because each parameter has a different
     * type, the order of the arguments decides which constructor is chosen.
     */
    public EleDeviceVerifyMode(Short verifyNo, String name, EleDevice eleDevice) {
        this.verifyNo = verifyNo;
        this.name = name;
        this.eleDevice = eleDevice;
    }

    public EleDevice getEleDevice() {
        return eleDevice;
    }

    public Short getVerifyNo() {
        return verifyNo;
    }

    public String getName() {
        return name;
    }

    /**
     * This side owns the many-to-one link, so the DEV_ID column is written from this field when
     * the entity is saved.
     */
    public EleDeviceVerifyMode setEleDevice(EleDevice eleDevice) {
        this.eleDevice = eleDevice;
        return this;
    }

    public EleDeviceVerifyMode setVerifyNo(Short verifyNo) {
        this.verifyNo = verifyNo;
        return this;
    }

    public EleDeviceVerifyMode setName(String name) {
        this.name = name;
        return this;
    }
}
