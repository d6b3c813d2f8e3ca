/*
 * JPA entity for the DEVICE_INFO table that holds one device-center device, with chained Lombok
 * getters and setters and every column stored as a string.
 */
package com.quanetia.zkbiosecurity.device.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 设备中心的设备：由各模块同步而来（SOURCE_MODULE + RESERVE 为模块中的设备id）
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "DEVICE_INFO")
public class DeviceInfo extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_SN", length = 100)
    private String deviceSn;

    @Column(name = "DEVICE_NAME", length = 100)
    private String deviceName;

    @Column(name = "DEVICE_ALIAS", length = 100)
    private String deviceAlias;

    @Column(name = "DEVICE_MODEL_NAME", length = 100)
    private String deviceModelName;

    @Column(name = "DEVICE_VERSION", length = 100)
    private String deviceVersion;

    @Column(name = "DEVICE_IP", length = 50)
    private String deviceIp;

    @Column(name = "DEVICE_PORT", length = 20)
    private String devicePort;

    @Column(name = "AREA_ID", length = 50)
    private String areaId;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    /**
     * Together with reserve, this column identifies the device during synchronisation, because the
     * sync code looks rows up by the pair.
     */
    @Column(name = "SOURCE_MODULE", length = 50)
    private String sourceModule;

    /** 0：离线，1：在线 */
    @Column(name = "STATUS", length = 10)
    private String status;

    /**
     * After a sync, holds the device-center id of the parent device, or null when the parent is
     * not found in the same module.
     */
    @Column(name = "PARENT_DEVICE_ID", length = 50)
    private String parentDeviceId;

    /**
     * Matched together with sourceModule in both sync methods to find the stored row for a
     * module's device.
     */
    @Column(name = "RESERVE", length = 100)
    private String reserve;
}
