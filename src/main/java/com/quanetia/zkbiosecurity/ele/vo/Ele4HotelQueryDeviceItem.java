/*
 * Holds the device fields used for a query as mutable properties with getters and void setters, a
 * narrower set than Ele4HotelDeviceItem; the default getQueryItemBySn returns a new instance of it
 * in which every field is null.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class Ele4HotelQueryDeviceItem {
    private String id;
    private String alias;
    private String sn;
    private String authAreaId;
    private String authAreaName;
    /**
     * commType and machineType are Short values stored without range checks; null means not set.
     */
    private Short commType;
    private String deviceName;
    private Short machineType;
    /**
     * enabled is a Boolean, so a fresh item reads null rather than false.
     */
    private Boolean enabled;
    /**
     * areaIdIn is a single String; splitting it into several area ids, if needed, is done by
     * callers.
     */
    private String areaIdIn;
    /**
     * businessId is a Long and may be null, unlike the String id, so the two cannot be compared
     * without conversion.
     */
    private Long businessId;
    private String fwVersion;
    private String ipAddress;
    /**
     * ipPort is an Integer here while Ele4HotelDeviceItem keeps it as a String, so copying between
     * them needs Integer.valueOf or toString, and a null Integer must not be unboxed.
     */
    private Integer ipPort;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Short getMachineType() {
        return machineType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setCommType(Short commType) {
        this.commType = commType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMachineType(Short machineType) {
        this.machineType = machineType;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
    }
}
