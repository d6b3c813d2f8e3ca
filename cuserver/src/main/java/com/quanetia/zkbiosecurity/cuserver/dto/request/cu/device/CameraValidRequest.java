/*
 * Holds the connection details for checking a single camera: domain, protocol type, address, port
 * and device login. All six fields are strings stored exactly as set, with no parsing or format
 * checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

public class CameraValidRequest {

    private String              domainCode;

    private String              protocolType;

    private String              ip;

    /**
     * A String, not a number, so converting it to an integer port, and handling the failure on
     * non-numeric text, is left to whoever reads it.
     */
    private String              port;

    private String              deviceUser;

    private String              devicePassword;

    public String getDomainCode() {
        return domainCode;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }
}
