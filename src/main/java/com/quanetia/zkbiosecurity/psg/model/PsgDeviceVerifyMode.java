/*
 * Maps a verification method offered by a device, as a number and name in PSG_DEVICE_VERIFYMODE,
 * linked to its device through a non-null DEV_ID.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 门禁设备验证方式实体
 */
@Entity
@Table(name="PSG_DEVICE_VERIFYMODE")
public class PsgDeviceVerifyMode extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    //门禁设备
    @ManyToOne
    @JoinColumn(name="DEV_ID", nullable=false)
    private PsgDevice psgDevice;

    //验证方式编号
    @Column(name="VERIFY_NO", nullable=false)
    private Short verifyNo;
    
    //验证方式名称
    @Column(name = "NAME", length=100, nullable = false)
    private String name;
    
    /**
     * No-argument constructor required by JPA alongside the two convenience constructors.
     */
    public PsgDeviceVerifyMode() {
    }
    
    /**
     * Leaves the device null. Since DEV_ID is non-null, setPsgDevice must follow before the mode
     * is persisted.
     */
    public PsgDeviceVerifyMode(Short verifyNo, String name) {
        this.verifyNo = verifyNo;
        this.name = name;
    }
    
    /**
     * Sets all three mapped fields, so the result can be persisted as is; setting the device here
     * does not add the mode to that device's verify-mode list.
     */
    public PsgDeviceVerifyMode(Short verifyNo, String name,PsgDevice psgDevice) {
        this.verifyNo = verifyNo;
        this.name = name;
        this.psgDevice=psgDevice;
    }

    public PsgDevice getPsgDevice() {
        return psgDevice;
    }

    public Short getVerifyNo() {
        return verifyNo;
    }

    public String getName() {
        return name;
    }

    public PsgDeviceVerifyMode setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgDeviceVerifyMode setVerifyNo(Short verifyNo) {
        this.verifyNo = verifyNo;
        return this;
    }

    public PsgDeviceVerifyMode setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Builds text like PsgDeviceVerifyMode(psgDevice=..., verifyNo=3, name=X), where the device
     * part is whatever the device's own toString returns.
     */
    @Override
    public String toString() {
        return "PsgDeviceVerifyMode(psgDevice=" + this.getPsgDevice() + ", verifyNo=" + this.getVerifyNo() + ", name=" + this.getName() + ")";
    }
}
