/*
 * Carries a gateway's id, alias, IP address and terminal count, all as strings, with setters that
 * return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.ene.app.vo;

import java.io.Serializable;

public class EneAppGatewayItem implements Serializable {
    private String id;
    private String alias;
    private String ipAddress;
    /**
     * Kept as a String rather than a number, so nothing here parses, counts or checks it; the
     * caller decides its text.
     */
    private String terminalCount;

    public EneAppGatewayItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneAppGatewayItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EneAppGatewayItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EneAppGatewayItem setTerminalCount(String terminalCount) {
        this.terminalCount = terminalCount;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getTerminalCount() {
        return terminalCount;
    }
}
