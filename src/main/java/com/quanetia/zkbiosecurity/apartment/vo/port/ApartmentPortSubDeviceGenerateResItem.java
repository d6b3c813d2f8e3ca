/*
 * Holds a generated dynamic password together with the device MAC and sub-device MAC it belongs
 * to. Each value is fixed at construction and can be replaced by a setter.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

public class ApartmentPortSubDeviceGenerateResItem {
    private String deviceMac;
    private String subDeviceMac;
    private String generateDynamicsPwd;

    /**
     * The password comes first, then the device MAC, then the sub-device MAC. This differs from
     * the order in which the fields are declared, so callers must follow the parameter list.
     */
    public ApartmentPortSubDeviceGenerateResItem(String generateDynamicsPwd, String deviceMac, String subDeviceMac) {
        this.generateDynamicsPwd = generateDynamicsPwd;
        this.deviceMac = deviceMac;
        this.subDeviceMac = subDeviceMac;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getSubDeviceMac() {
        return subDeviceMac;
    }

    public String getGenerateDynamicsPwd() {
        return generateDynamicsPwd;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setSubDeviceMac(String subDeviceMac) {
        this.subDeviceMac = subDeviceMac;
    }

    public void setGenerateDynamicsPwd(String generateDynamicsPwd) {
        this.generateDynamicsPwd = generateDynamicsPwd;
    }
}
