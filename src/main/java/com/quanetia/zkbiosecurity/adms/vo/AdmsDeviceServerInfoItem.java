/*
 * Carries one device's server settings as plain strings: identifier, serial number, server
 * address, port and password. With no table or grid annotations, values reach it only through the
 * five-argument constructor or the setters, each of which returns this.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class AdmsDeviceServerInfoItem extends BaseItem{
    private static final long serialVersionUID = 6693204034263901230L;

    private String id;

    private String sn;

    private String serverAddr;

    /**
     * The port is kept as text, unlike the Integer ipPort of AdmsDeviceItem, so a caller that
     * needs a number must parse it and handle a non-numeric value.
     */
    private String serverPort;

    private String password;

    public AdmsDeviceServerInfoItem() {

    }

    /**
     * Fills all five fields in declaration order; the no-argument constructor leaves every field
     * null.
     */
    public AdmsDeviceServerInfoItem(String id, String sn, String serverAddr,
                                    String serverPort, String password) {
        this.id = id;
        this.sn = sn;
        this.serverAddr = serverAddr;
        this.serverPort = serverPort;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public String getServerPort() {
        return serverPort;
    }

    public String getPassword() {
        return password;
    }

    public AdmsDeviceServerInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsDeviceServerInfoItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsDeviceServerInfoItem setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
        return this;
    }

    public AdmsDeviceServerInfoItem setServerPort(String serverPort) {
        this.serverPort = serverPort;
        return this;
    }

    public AdmsDeviceServerInfoItem setPassword(String password) {
        this.password = password;
        return this;
    }
}
