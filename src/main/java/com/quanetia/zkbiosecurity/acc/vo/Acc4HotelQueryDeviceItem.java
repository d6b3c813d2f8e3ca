/*
 * Holds one device record as a flat set of nullable fields, with plain getters and setters that
 * return the same instance so several fields can be set in one chained expression. Nothing is
 * checked, derived or defaulted: each getter hands back exactly what the matching setter last
 * stored, or null if it was never set.
 */
package com.quanetia.zkbiosecurity.acc.vo;

/**
 * Every field is mutable and the setters return this, so one instance shared between callers
 * reflects every change any of them makes.
 */
public class Acc4HotelQueryDeviceItem {
    private String id;
    private String alias;
    private String sn;
    private String authAreaId;
    private String authAreaName;
    /**
     * The numeric codes use boxed Short, Integer and Long rather than primitives, so null can
     * stand for a value that was never filled in; unboxing one of them into a primitive while it
     * is null throws a NullPointerException.
     */
    private Short commType;
    private String deviceName;
    private Boolean isRegistrationDevice;
    private Short machineType;
    private String wgReaderId;
    private Boolean enabled;
    private Short iconType;
    private String areaIdIn;
    private Long businessId;
    private String ipAddress;
    private Integer ipPort;
    private String fwVersion;
    private String parentDeviceId;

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

    /**
     * The getter keeps the field's full name, so the JavaBeans property it exposes is
     * isRegistrationDevice rather than registrationDevice.
     */
    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public Short getMachineType() {
        return machineType;
    }

    public String getWgReaderId() {
        return wgReaderId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Short getIconType() {
        return iconType;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    /**
     * Each setter assigns its argument unchanged and returns this, so calls can be chained, for
     * example new Acc4HotelQueryDeviceItem().setId(a).setSn(b) leaves both fields set and every
     * other field null.
     */
    public Acc4HotelQueryDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4HotelQueryDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public Acc4HotelQueryDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Acc4HotelQueryDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Acc4HotelQueryDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public Acc4HotelQueryDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public Acc4HotelQueryDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment writes the field
     * without needing this.
     */
    public Acc4HotelQueryDeviceItem setIsRegistrationDevice(Boolean registrationDevice) {
        isRegistrationDevice = registrationDevice;
        return this;
    }

    public Acc4HotelQueryDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public Acc4HotelQueryDeviceItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public Acc4HotelQueryDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Acc4HotelQueryDeviceItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public Acc4HotelQueryDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public Acc4HotelQueryDeviceItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public Acc4HotelQueryDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * The port is stored as given, with no range check, and null is accepted.
     */
    public Acc4HotelQueryDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public Acc4HotelQueryDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * Passing null clears a previously stored value, as with every other setter here.
     */
    public Acc4HotelQueryDeviceItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }
}
