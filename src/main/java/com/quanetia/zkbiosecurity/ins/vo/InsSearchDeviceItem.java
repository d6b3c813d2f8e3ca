/*
 * Plain holder for one device's network and identity details, all kept as strings: IP, serial
 * number, MAC address, subnet mask, gateway, type, server URL and name. Each setter returns the
 * same object, so an item can be filled in one chained expression, and the getters hand the values
 * back unchanged.
 */
package com.quanetia.zkbiosecurity.ins.vo;

public class InsSearchDeviceItem {

    private String ip;
    private String sn;
    private String macAddress;
    private String subnetMask;
    private String gateway;
    private String deviceType;
    private String serverUrl;
    private String deviceName;


    /**
     * Nothing is checked or parsed here, so an IP, mask or MAC address in any format, or null, is
     * stored exactly as given.
     */
    public InsSearchDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public InsSearchDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public InsSearchDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public InsSearchDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public InsSearchDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public InsSearchDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public InsSearchDeviceItem setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public InsSearchDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * A field that was never set comes back null, since the class has no constructor or default
     * values.
     */
    public String getIp() {
        return ip;
    }

    public String getSn() {
        return sn;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
