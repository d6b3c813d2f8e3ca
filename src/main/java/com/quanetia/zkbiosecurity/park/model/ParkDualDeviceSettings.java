/*
 * Mapped to PARK_DUAL_DEVICE_SETTINGS with Lombok-made getters and chained setters that return
 * this, holding four ids as string columns of up to 50 characters.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A parking device paired with an access-control device and door in an area (the dual-device
 * settings).
 */
@Entity
@Table(name = "PARK_DUAL_DEVICE_SETTINGS")
@lombok.Getter
@lombok.Setter
@lombok.experimental.Accessors(chain = true)
public class ParkDualDeviceSettings extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The ids are bare string columns, not JPA relations, so JPA makes no join or cascade from
     * them.
     */
    @Column(name = "ACC_DEVICE_ID", length = 50)
    private String accDeviceId;

    @Column(name = "ACC_DOOR_ID", length = 50)
    private String accDoorId;

    @Column(name = "AREA_ID", length = 50)
    private String areaId;

    @Column(name = "PARK_DEVICE_ID", length = 50)
    private String parkDeviceId;
}
