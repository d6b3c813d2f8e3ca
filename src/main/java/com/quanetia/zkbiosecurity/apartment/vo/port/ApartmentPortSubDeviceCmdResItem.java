/*
 * Pairs a command identifier with a device MAC and a sub-device MAC. All three are set by the
 * constructor and can be replaced by setters, and a subclass builds on this type with extra
 * command fields.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

public class ApartmentPortSubDeviceCmdResItem{
    private String commandId;
    private String deviceMac;
    private String subDeviceMac;


    /**
     * The first argument is the command identifier. The clear-user subclass passes null here,
     * which leaves getCommandId() returning null.
     */
    public ApartmentPortSubDeviceCmdResItem(String commandId, String deviceMac, String subDeviceMac) {
        this.deviceMac = deviceMac;
        this.subDeviceMac = subDeviceMac;
        this.commandId = commandId;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getSubDeviceMac() {
        return subDeviceMac;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setSubDeviceMac(String subDeviceMac) {
        this.subDeviceMac = subDeviceMac;
    }
}
