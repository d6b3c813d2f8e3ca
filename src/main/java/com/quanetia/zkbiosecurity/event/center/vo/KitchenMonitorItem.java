/*
 * Holds one row of the kitchen monitoring list: a device's id, its display name and its event
 * count. The three-argument constructor sets these and getters read them, with no setters.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import java.io.Serializable;

/**
 * 后厨实时监控：一个通道（设备）的违规事件数量
 */
public class KitchenMonitorItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;

    private String deviceName;

    private Long count;

    /**
     * Leaves every field null.
     */
    public KitchenMonitorItem() {
    }

    public KitchenMonitorItem(String deviceId, String deviceName, Long count) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.count = count;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getCount() {
        return count;
    }
}
