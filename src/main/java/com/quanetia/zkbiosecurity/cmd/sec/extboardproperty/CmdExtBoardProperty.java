/*
 * Carries one extension board's settings together with the extboardproperty command templates used
 * by CmdExtBoardPropertyConstructor. The first six fields feed the update record in template
 * order. Alias, ipAddress and port are kept on the same object but do not appear in any of the
 * templates.
 */
package com.quanetia.zkbiosecurity.cmd.sec.extboardproperty;

import java.io.Serializable;

public class CmdExtBoardProperty implements Serializable {
    protected static final String TABLE_NAME = "extboardproperty";

    protected final static String SET_EXTBOARDPROPERTY_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * The six placeholders take id, devId, devType, busType, address, and disable as "1"/"0", in
     * that order.
     */
    protected final static String SET_EXTBOARDPROPERTY_CONTENT = "ExtBoardID=%s\t"
            + "DevID=%s\t"
            + "DevType=%s\t"
            + "BusType=%s\t"
            + "Address=%s\t"
            + "Disable=%s\r\n";

    /**
     * The head ends in a space, so a record or "*" follows it directly.
     */
    protected static final String DEL_EXTBOARDPROPERTY_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    /**
     * Deletion is keyed by board id alone.
     */
    protected final static String DEL_EXTBOARDPROPERTY_CONTENT = "ExtBoardID=%s\r\n";

    /**
     * Written to the device as the ExtBoardID field.
     */
    private Short id;
    private Long devId;
    private Short devType;
    private Short busType;
    private Short address;
    /**
     * Because this is a boxed Boolean, it can be null; the constructor sends null as "0".
     */
    private Boolean disable;

    public CmdExtBoardProperty() {
    }

    /**
     * Parameter order matches the update template's field order.
     */
    public CmdExtBoardProperty(Short id, Long devId, Short devType, Short busType, Short address, Boolean disable) {
        this.id = id;
        this.devId = devId;
        this.devType = devType;
        this.busType = busType;
        this.address = address;
        this.disable = disable;
    }

    public Short getId() {
        return id;
    }

    public void setId(Short id) {
        this.id = id;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }

    public Short getDevType() {
        return devType;
    }

    public void setDevType(Short devType) {
        this.devType = devType;
    }

    public Short getBusType() {
        return busType;
    }

    public void setBusType(Short busType) {
        this.busType = busType;
    }

    public Short getAddress() {
        return address;
    }

    public void setAddress(Short address) {
        this.address = address;
    }

    public Boolean getDisable() {
        return disable;
    }

    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    /**
     * Stored for callers only; none of the command templates here write this value.
     */
    private String alias;

    private String ipAddress;

    private Integer port;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }
}
