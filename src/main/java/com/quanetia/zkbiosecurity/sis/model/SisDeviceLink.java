/*
 * Persists one string of at most 100 characters in column DEVICE_LINK of table SIS_DEVICE_LINK,
 * read by its getter and set by a chaining setter.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 联动
 */
@Entity
@Table(name = "SIS_DEVICE_LINK")
public class SisDeviceLink extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_LINK", length = 100)
    private String deviceLink;

    public String getDeviceLink() {
        return deviceLink;
    }

    public SisDeviceLink setDeviceLink(String deviceLink) {
        this.deviceLink = deviceLink;
        return this;
    }
}
