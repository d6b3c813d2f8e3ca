/*
 * Serializable carrier, with Lombok getters and setters, for a device that another module pushes
 * to the device center. It holds the device's serial, names, model, version, address, area, status
 * and parent id, with its subsets nested as DeviceSubsetInfo4OtherItem objects.
 */
package com.quanetia.zkbiosecurity.device.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 其他模块推送到设备中心的设备
 */
@Getter
@Setter
public class DeviceInfo4OtherItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 设备在其所属模块中的id */
    private String reserve;

    private String deviceSn;

    private String deviceName;

    private String deviceAlias;

    private String deviceModelName;

    private String deviceVersion;

    private String deviceIp;

    private String devicePort;

    private String areaId;

    private String areaName;

    /** 0：离线，1：在线 */
    private String status;

    /** 父设备在其所属模块中的id */
    private String parentDeviceId;

    /**
     * Nothing here initialises the list, so it is null until a caller sets it.
     */
    private List<DeviceSubsetInfo4OtherItem> subsetList;
}
