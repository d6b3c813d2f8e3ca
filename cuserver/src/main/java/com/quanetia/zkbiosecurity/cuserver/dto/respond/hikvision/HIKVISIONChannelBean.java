/*
 * Carries eleven string values for one channel entry: two identifiers, a name, a network address
 * and port, protocol, stream and input settings, and a user name. Each field is a bare String with
 * a getter and setter and no parsing or checks, so numeric-looking values stay text and read back
 * null when unset.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.hikvision;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HIKVISIONChannelBean {
    private String addressingFormatType;
    private String deviceID;
    /**
     * Stored as a string rather than a boolean, so the meaning of its values is left to whoever
     * reads it.
     */
    private String enableAnr;
    /**
     * Two separate identifiers are kept, id and deviceID, and nothing here links or checks one
     * against the other.
     */
    private String id;
    private String ipAddress;
    /**
     * Port kept as text; a caller needing a number must parse it and handle null or non-numeric
     * values.
     */
    private String managePortNo;
    private String name;
    private String proxyProtocol;
    private String srcInputPort;
    private String streamType;
    private String userName;

    public String getAddressingFormatType() {
        return addressingFormatType;
    }

    public void setAddressingFormatType(String addressingFormatType) {
        this.addressingFormatType = addressingFormatType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEnableAnr() {
        return enableAnr;
    }

    public void setEnableAnr(String enableAnr) {
        this.enableAnr = enableAnr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getManagePortNo() {
        return managePortNo;
    }

    public void setManagePortNo(String managePortNo) {
        this.managePortNo = managePortNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProxyProtocol() {
        return proxyProtocol;
    }

    public void setProxyProtocol(String proxyProtocol) {
        this.proxyProtocol = proxyProtocol;
    }

    public String getSrcInputPort() {
        return srcInputPort;
    }

    public void setSrcInputPort(String srcInputPort) {
        this.srcInputPort = srcInputPort;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
