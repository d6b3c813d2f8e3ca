/*
 * Carries a generated dynamic password with the device MAC and sub-device MAC it applies to. The
 * values are set once by the constructor and can be changed afterwards through the setters.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

public class ApartmentPortSubDevicePwdResItem{
    private String generateDynamicsPwd;
    private String deviceMac;
    private String subDeviceMac;

    /**
     * The arguments are password, device MAC, then sub-device MAC, which is not the order the body
     * assigns them in. Three String parameters cannot catch a swapped call at compile time.
     */
    public ApartmentPortSubDevicePwdResItem(String generateDynamicsPwd, String deviceMac, String subDeviceMac) {
        this.deviceMac = deviceMac;
        this.subDeviceMac = subDeviceMac;
        this.generateDynamicsPwd = generateDynamicsPwd;
    }

    public String getGenerateDynamicsPwd() {
        return generateDynamicsPwd;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getSubDeviceMac() {
        return subDeviceMac;
    }

    public void setGenerateDynamicsPwd(String generateDynamicsPwd) {
        this.generateDynamicsPwd = generateDynamicsPwd;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setSubDeviceMac(String subDeviceMac) {
        this.subDeviceMac = subDeviceMac;
    }
}
