/*
 * Carries one device's identifier, alias, serial number, area name, device name and connection
 * state as plain strings for the app layer. Each setter returns the same instance, so a caller can
 * fill an item in one chained expression, and each getter just reads its field back.
 */
package com.quanetia.zkbiosecurity.ele.app.vo;

import java.io.Serializable;

public class EleAppDeviceItem implements Serializable {

    private String id;
    private String alias;
    private String sn;
    private String authAreaName;
    private String deviceName;
    private String connectState;

    /**
     * Returns this instead of void so calls chain, e.g. new EleAppDeviceItem().setId(x).setSn(y).
     * A java.beans introspector expects void setters, so it will not treat these as writable
     * properties.
     */
    public EleAppDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleAppDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EleAppDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EleAppDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EleAppDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EleAppDeviceItem setConnectState(String connectState) {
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
