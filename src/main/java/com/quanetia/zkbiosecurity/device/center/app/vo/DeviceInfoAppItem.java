/*
 * Carries one device's summary for an app view: alias, serial number, authorized area name, model
 * and connection state, all held as strings. The class is Serializable. Each setter returns this,
 * so an instance can be filled in one chained expression, and the getters return the stored values
 * unchanged.
 */
package com.quanetia.zkbiosecurity.device.center.app.vo;

import java.io.Serializable;

public class DeviceInfoAppItem implements Serializable {

    // 别名
    private String alias;
    // 序列号
    private String sn;
    // 授权区域名称
    private String authAreaName;
    // 设备型号
    private String deviceName;
    // 连接状态
    private String connectState;

    public DeviceInfoAppItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public DeviceInfoAppItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public DeviceInfoAppItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public DeviceInfoAppItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * State is taken as text with no check; DeviceCenterConstants uses "1" for online and "0" for
     * offline.
     */
    public DeviceInfoAppItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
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
