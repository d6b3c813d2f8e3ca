/*
 * Holds one result of a camera search. It records the found device's network settings (IP, subnet
 * mask, gateway, port and web port), its camera and device types, vendor, protocol, serial number
 * and channel count, plus a result code. Every field is set and read as is; nothing is parsed or
 * checked here.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraSearchRespond {
    private String cameraType;
    /**
     * This is the only numeric field; as a primitive int it reads 0 when never set.
     */
    private int channelNumber;
    private String deviceType;
    private String gateway;
    private String ip;
    /**
     * port and webPort are Strings, so any numeric checks and parsing fall to the caller.
     */
    private String port;
    private String protocol;
    /**
     * resultCode is a String, so a caller comparing it must use equals rather than ==.
     */
    private String resultCode;
    private String serialNumber;
    private String subnetMask;
    private String vendor;
    private String webPort;

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getWebPort() {
        return webPort;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }
}
