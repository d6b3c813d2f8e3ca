/*
 * Tracks one device by sn, together with a hcommpro value, an optional comPort and two connection
 * flags. Its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.adms.vo;

public class AdmsAccPullDeviceItem {

    private String sn;

    private Short comPort;

    /**
     * Stays 0L until it is set by the three-argument constructor or by setHcommpro.
     */
    private long hcommpro = 0L;

    private boolean connected = false;

    /**
     * Kept apart from connected and not set by either constructor, so it stays false until
     * setLastConnected is called.
     */
    private boolean lastConnected = false;

    public AdmsAccPullDeviceItem() {
    }

    /**
     * Sets sn, hcommpro and connected, while comPort stays null and lastConnected stays false.
     */
    public AdmsAccPullDeviceItem(String sn, long hcommpro, boolean connected) {
        this.sn = sn;
        this.hcommpro = hcommpro;
        this.connected = connected;
    }

    public String getSn() {
        return sn;
    }

    public Short getComPort() {
        return comPort;
    }

    public long getHcommpro() {
        return hcommpro;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isLastConnected() {
        return lastConnected;
    }

    public AdmsAccPullDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAccPullDeviceItem setComPort(Short comPort) {
        this.comPort = comPort;
        return this;
    }

    public AdmsAccPullDeviceItem setHcommpro(long hcommpro) {
        this.hcommpro = hcommpro;
        return this;
    }

    public AdmsAccPullDeviceItem setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    public AdmsAccPullDeviceItem setLastConnected(boolean lastConnected) {
        this.lastConnected = lastConnected;
        return this;
    }
}
