/*
 * Serializable pair, with Lombok accessors, that reports a device's online status keyed by the id
 * the device has in its own module.
 */
package com.quanetia.zkbiosecurity.device.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 其他模块设备的在线状态
 */
@Getter
@Setter
public class DeviceInfoStatus4OtherItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 设备在其所属模块中的id */
    private String reserve;

    /** 0：离线，1：在线 */
    private String status;
}
