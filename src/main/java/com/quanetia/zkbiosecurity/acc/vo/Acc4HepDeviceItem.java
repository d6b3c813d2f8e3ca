/*
 * Small mutable holder for a device's IP address, alias and serial number. Each setter returns
 * this, so the three values can be set in one chained expression, and any field left unset stays
 * null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class Acc4HepDeviceItem {
    /**
     * 设备IP
     */
    private String ipAddress;
    /**
     * 设备别名
     */
    private String devAlias;
    /**
     * 设备SN
     */
    private String devSn;

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevSn() {
        return devSn;
    }

    public Acc4HepDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public Acc4HepDeviceItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public Acc4HepDeviceItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
}
