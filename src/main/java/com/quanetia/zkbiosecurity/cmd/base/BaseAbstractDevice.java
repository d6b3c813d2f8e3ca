/*
 * Abstract base that holds three identifying strings for a device: serial number, module type and
 * protocol mode. The fields are protected, so subclasses can read them directly or through plain
 * getters and setters, and nothing validates or defaults them.
 */
package com.quanetia.zkbiosecurity.cmd.base;

public abstract class BaseAbstractDevice {

    /**
     * serial number of the device.
     */
    protected String sn;

    /**
     * module type.
     */
    protected String moduleType;

    /**
     * protocol mode.
     */
    protected String protocolMode;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getProtocolMode() {
        return protocolMode;
    }

    public void setProtocolMode(String protocolMode) {
        this.protocolMode = protocolMode;
    }
}
