/*
 * Maps one device row of VDB_DEVICE: its serial, number and MAC, its network address and port, its
 * login name and password, and the ids of the auth area, building and unit it sits in. All of
 * these are plain columns with no JPA relations to those tables.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_DEVICE, as the items read it. */
@Entity
@Table(name = "VDB_DEVICE")
@Getter
@Setter
public class VdbDevice extends BaseModel {

    @Column(name = "AUTH_AREA_ID", length = 255)
    private String authAreaId;

    @Column(name = "BUILDING_ID", length = 255)
    private String buildingId;

    /**
     * deviceModel and ipPort are boxed, so an unset column reads as null, and unboxing it into a
     * primitive throws NullPointerException.
     */
    @Column(name = "DEVICE_MODEL")
    private Short deviceModel;

    @Column(name = "DEVICE_NO", length = 255)
    private String deviceNo;

    @Column(name = "DEVICE_SN", length = 255)
    private String deviceSn;

    @Column(name = "DEVICE_TYPE", length = 255)
    private String deviceType;

    @Column(name = "DOMAIN", length = 255)
    private String domain;

    @Column(name = "FW_VERSION", length = 255)
    private String fwVersion;

    @Column(name = "IP_ADDRESS", length = 255)
    private String ipAddress;

    @Column(name = "IP_PORT")
    private Integer ipPort;

    @Column(name = "MAC", length = 255)
    private String mac;

    @Column(name = "MANUFACTURER", length = 255)
    private String manufacturer;

    @Column(name = "NAME", length = 255)
    private String name;

    @Column(name = "NO_UNIT", length = 255)
    private String noUnit;

    @Column(name = "PASSWORD", length = 255)
    private String password;

    @Column(name = "PROTOCOL", length = 255)
    private String protocol;

    @Column(name = "ROOM_NO", length = 255)
    private String roomNo;

    /**
     * sync is held as free text of up to 255 characters, not as a Boolean.
     */
    @Column(name = "SYNC", length = 255)
    private String sync;

    @Column(name = "UNIT_ID", length = 255)
    private String unitId;

    @Column(name = "USERNAME", length = 255)
    private String username;
}
