/*
 * Persistent link row in SIS_PERSON_DEVICE that pairs one device id with one person id. Both ids
 * are plain strings of up to 50 characters rather than mapped relations.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @title SisPersonDevice
 **/
@Entity
@Table(name = "SIS_PERSON_DEVICE")
public class SisPersonDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     **/
    @Column(name = "SIS_DEVICE_ID", length = 50)
    private String sisDeviceId;

    /**
     * personID
     **/
    @Column(name = "PERS_PERSON_ID", length = 50)
    private String personId;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows; both ids stay
     * null until they are set.
     */
    public SisPersonDevice() {

    }

    /**
     * @param sisDeviceId 设备ID
     * @param personId    人员ID
     **/
    public SisPersonDevice(String sisDeviceId, String personId) {
        // Fills both ids at once; neither is checked for null or for being empty.
        this.sisDeviceId = sisDeviceId;
        this.personId = personId;
    }

    /**
     * 设备ID
     **/
    public String getSisDeviceId() {
        return sisDeviceId;
    }

    /**
     * personID
     **/
    public String getPersonId() {
        return personId;
    }


    /**
     * 设备ID
     **/
    public SisPersonDevice setSisDeviceId(String sisDeviceId) {
        this.sisDeviceId = sisDeviceId;
        return this;
    }

    /**
     * personID
     **/
    public SisPersonDevice setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

}
