/*
 * Serializable holder for one device as shown to an app client: identifier, alias, serial number,
 * authorized area name, device name and connection state, all kept as strings. Setters return this
 * so a caller can fill an item in one chained expression. Getters return the stored value
 * unchanged, or null if it was never set.
 */
package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

public class AccAppDeviceItem implements Serializable {
    private String id;
    private String alias;
    private String sn;
    private String authAreaName;
    private String deviceName;
    /**
     * Connection state is stored as free text, and nothing here limits it to particular values.
     */
    private String connectState;

    public AccAppDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAppDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccAppDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccAppDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccAppDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccAppDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getConnectState() {
        return connectState;
    }
}
