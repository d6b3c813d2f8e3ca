/*
 * Describes one intercom device to be added through VdbDevice4OtherService.addVdbDevice, with a
 * list of these forming one batch; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import java.io.Serializable;

public class VdbDevice4OtherItem implements Serializable {
    /**
     * Fixed version id so serialized items stay compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    private String ipAddress;

    /**
     * A String, the same type as the VDB_MANUFACTURE_ZK code in Vdb4OtherConstants.
     */
    private String manufacturer;

    private String name;

    /**
     * Boxed Short matching the short type codes in Vdb4OtherConstants; null means no type was
     * given.
     */
    private Short deviceType;

    private String authAreaId;

    private String deviceSn;

    /**
     * Held as a String rather than a Boolean, so it may carry text as well as null.
     */
    private String enableUnit;

    public String getIpAddress() {
        return ipAddress;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    public Short getDeviceType() {
        return deviceType;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getEnableUnit() {
        return enableUnit;
    }

    /**
     * Chaining example: new VdbDevice4OtherItem().setName(n).setDeviceType((short) 3) sets both
     * fields.
     */
    public VdbDevice4OtherItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public VdbDevice4OtherItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public VdbDevice4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbDevice4OtherItem setDeviceType(Short deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public VdbDevice4OtherItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VdbDevice4OtherItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VdbDevice4OtherItem setEnableUnit(String enableUnit) {
        this.enableUnit = enableUnit;
        return this;
    }
}
