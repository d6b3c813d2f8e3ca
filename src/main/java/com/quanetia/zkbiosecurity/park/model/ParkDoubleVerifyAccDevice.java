/*
 * Maps a row of PARK_DOUBLEVERIFY_ACCDEVICE that pairs an access control device and door, held as
 * string ids with display names, with a bound channel, also by id and name, and records which
 * module the device belongs to. Every reference is a plain string column rather than a JPA
 * relation, so nothing here is loaded from other tables.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Description: 双向验证设备对象
 */
@Entity
@Table(name = "PARK_DOUBLEVERIFY_ACCDEVICE")
public class ParkDoubleVerifyAccDevice extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 设备名称
     */
    @Column( name = "NAME" )
    private String name;

    /**
     * 门禁id
     */
    @Column( name = "ACC_DEVICE_ID" )
    private String accDeviceId;

    /**
     * 门禁名称
     */
    @Column( name = "DOOR_NAME" )
    private String doorName;

    /**
     * 门禁id
     */
    @Column( name = "DOOR_ID" )
    private String doorId;

    /**
     * 绑定通道名称
     */
    @Column( name = "BOUND_CHANNEL_NAME" )
    private String boundChannelName;

    /**
     * 绑定通道
     */
    @Column( name = "BOUND_CHANNEL_ID" )
    private String boundChannelId;

    /**
     * 设备所属模块
     */
    @Column( name = "DEVICE_MODULE", length = 50 )
    private String deviceModule;

    public String getName() {
        return name;
    }

    /**
     * Ids have no explicit length, so the JPA default applies, and each id has a separate name
     * column; keeping a name in step with its id is left to the caller.
     */
    public String getAccDeviceId() {
        return accDeviceId;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getBoundChannelName() {
        return boundChannelName;
    }

    public String getBoundChannelId() {
        return boundChannelId;
    }

    public String getDeviceModule() {
        return deviceModule;
    }

    public ParkDoubleVerifyAccDevice setName(String name) {
        this.name = name;
        return this;
    }

    public ParkDoubleVerifyAccDevice setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
        return this;
    }

    public ParkDoubleVerifyAccDevice setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public ParkDoubleVerifyAccDevice setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public ParkDoubleVerifyAccDevice setBoundChannelName(String boundChannelName) {
        this.boundChannelName = boundChannelName;
        return this;
    }

    public ParkDoubleVerifyAccDevice setBoundChannelId(String boundChannelId) {
        this.boundChannelId = boundChannelId;
        return this;
    }

    /**
     * deviceModule is the only column here with an explicit length, 50 characters.
     */
    public ParkDoubleVerifyAccDevice setDeviceModule(String deviceModule) {
        this.deviceModule = deviceModule;
        return this;
    }
}
