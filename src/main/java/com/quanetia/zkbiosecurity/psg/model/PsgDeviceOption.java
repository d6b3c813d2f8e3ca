/*
 * Maps rows of PSG_DEVICE_OPTION, each holding a name and a value owned by one PsgDevice, with a
 * numeric type that starts at 0. Each setter returns the entity, so a row can be built in one
 * chained expression.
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
 * An option (name and value) that a passage device reported or was given.
 */
@Entity
@Table(name = "PSG_DEVICE_OPTION")
public class PsgDeviceOption extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Many options point at one device through DEV_ID, and that column is not nullable, so the
     * device must be set before the row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID", nullable = false)
    private PsgDevice psgDevice;

    /**
     * The name is required and holds at most 50 characters.
     */
    @Column(name = "OPTION_NAME", length = 50, nullable = false)
    private String name;

    /**
     * Every value is kept as text of at most 200 characters, whatever it stands for.
     */
    @Column(name = "OPTION_VALUE", length = 200, nullable = false)
    private String value;

    /**
     * Starting at 0 keeps the NOT NULL column filled unless setType(null) is called.
     */
    @Column(name = "OPTION_TYPE", nullable = false)
    private Short type = 0;

    public PsgDevice getPsgDevice() {
        return psgDevice;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Short getType() {
        return type;
    }

    public PsgDeviceOption setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgDeviceOption setName(String name) {
        this.name = name;
        return this;
    }

    public PsgDeviceOption setValue(String value) {
        this.value = value;
        return this;
    }

    public PsgDeviceOption setType(Short type) {
        this.type = type;
        return this;
    }
}
