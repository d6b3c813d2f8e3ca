/*
 * Holds the inputs for adding a device found by a space search: its serial number, target auth
 * area, display name and a clear-all-data flag, with setters returning this for chaining.
 */
package com.quanetia.zkbiosecurity.space.vo;

/**
 * <p> 空间搜索设备添加
 */
public class SpaceSearchAddDeviceItem {

    /**
     * The flag is held as a String, so callers pass it as text rather than as a boolean.
     */
    private String clearAllData;

    private String sn;

    private String authAreaId;

    private String deviceName;

    public String getClearAllData() {
        return clearAllData;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public SpaceSearchAddDeviceItem setClearAllData(String clearAllData) {
        this.clearAllData = clearAllData;
        return this;
    }

    public SpaceSearchAddDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SpaceSearchAddDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SpaceSearchAddDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }
}
