/*
 * Carries a command identifier paired with a MAC address as a response item. Both values are fixed
 * by the constructor and can be replaced through the setters.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

public class ApartmentGatewayCmdPortResItem  {
    private String commandId;
    private String mac;

    public ApartmentGatewayCmdPortResItem(String commandId, String mac) {
        this.mac = mac;
        this.commandId = commandId;
    }

    public String getCommandId() {
        return commandId;
    }

    public String getMac() {
        return mac;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
