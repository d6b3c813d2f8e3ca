/*
 * Holds one device found by a network search: its IP, subnet mask, gateway and MAC address, serial
 * number, type, name, server URL and a bound flag. Unlike the grid items in this package it
 * carries no query or column annotations, so it is filled only through its setters and read
 * through its getters. Each setter returns the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import java.io.Serializable;

public class ApartmentSearchDeviceItem implements Serializable {

    /**
     * Fixed explicitly, so the serialized form's version does not depend on the default the
     * compiler would compute.
     */
    private static final long serialVersionUID = 8864792805538609286L;

    private String ip;

    private String sn;

    private String macAddress;

    private String subnetMask;

    private String gateway;

    /**
     * 门锁型号
     */
    private String deviceType;

    private String serverUrl;

    private String deviceName;

    /**
     * 门锁是否已经绑定
     */
    private Boolean authFlag;

    public ApartmentSearchDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public ApartmentSearchDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public ApartmentSearchDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public ApartmentSearchDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public ApartmentSearchDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public ApartmentSearchDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public ApartmentSearchDeviceItem setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public ApartmentSearchDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * Boxed Boolean, so the flag can be null as well as true or false; a caller reading
     * getAuthFlag must check for null before unboxing it.
     */
    public ApartmentSearchDeviceItem setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
        return this;
    }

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

    public Boolean getAuthFlag() {
        return authFlag;
    }
}
