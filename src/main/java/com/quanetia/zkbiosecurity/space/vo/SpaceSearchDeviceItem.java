/*
 * Holds what one device reports when a search finds it: network settings, identity such as serial
 * number, name, type and version, and capability values. Every field is a plain String except the
 * multi-card flag. The class has no behaviour beyond getters and chaining setters that return
 * this. Nothing is parsed or validated, so an IP or MAC keeps whatever text was set.
 */
package com.quanetia.zkbiosecurity.space.vo;

import java.io.Serializable;

/**
 * <p>
 * 搜索设备实体类
 */
public class SpaceSearchDeviceItem implements Serializable {

    /**
     * These address values are plain strings with no format checks.
     */
    private String ip;

    private String sn;

    private String macAddress;

    private String subnetMask;

    private String gateway;

    private String deviceType;

    private String serverUrl;

    private String deviceName;

    private String ver;

    /**
     * The capability list is kept as one unparsed string.
     */
    private String accSupportFunList;

    /**
     * The Boolean wrapper allows null when no value has been set, which is distinct from false.
     */
    private Boolean isSupportMultiCard;

    /**
     * Held as a String rather than a number.
     */
    private String maxMCUCardBits;

    private String machineType;

    private String modeType;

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

    public String getVer() {
        return ver;
    }

    public String getAccSupportFunList() {
        return accSupportFunList;
    }

    /**
     * With the Boolean wrapper type, bean introspection sees only the get prefix, so the property
     * is named isSupportMultiCard. Renaming this getter and setter pair changes that property
     * name.
     */
    public Boolean getIsSupportMultiCard() {
        return isSupportMultiCard;
    }

    public String getMaxMCUCardBits() {
        return maxMCUCardBits;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getModeType() {
        return modeType;
    }

    public SpaceSearchDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SpaceSearchDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SpaceSearchDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public SpaceSearchDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public SpaceSearchDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public SpaceSearchDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public SpaceSearchDeviceItem setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public SpaceSearchDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SpaceSearchDeviceItem setVer(String ver) {
        this.ver = ver;
        return this;
    }

    public SpaceSearchDeviceItem setAccSupportFunList(String accSupportFunList) {
        this.accSupportFunList = accSupportFunList;
        return this;
    }

    public SpaceSearchDeviceItem setIsSupportMultiCard(Boolean isSupportMultiCard) {
        this.isSupportMultiCard = isSupportMultiCard;
        return this;
    }

    public SpaceSearchDeviceItem setMaxMCUCardBits(String maxMCUCardBits) {
        this.maxMCUCardBits = maxMCUCardBits;
        return this;
    }

    public SpaceSearchDeviceItem setMachineType(String machineType) {
        this.machineType = machineType;
        return this;
    }

    public SpaceSearchDeviceItem setModeType(String modeType) {
        this.modeType = modeType;
        return this;
    }
}
