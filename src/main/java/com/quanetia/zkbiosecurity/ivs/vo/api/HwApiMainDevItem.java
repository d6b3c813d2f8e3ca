/*
 * Holds a device's connection details (address, port, protocol, login and credential fields,
 * vendor, model, channel, RTSP settings and code fields) as a JavaBean with getters and void
 * setters, so values are set one statement at a time rather than chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

public class HwApiMainDevItem implements Serializable {
    private String name;
    /**
     * The numeric settings are boxed Integers, so each is null until set, and unboxing one that
     * was never set throws NullPointerException.
     */
    private Integer type;
    private String ip;
    /**
     * port is an Integer while rtspPort is a String, so code copying one into the other must
     * convert; for example, Integer 554 becomes the text "554" via String.valueOf.
     */
    private Integer port;
    private String protocol;
    private Integer loginType;
    /**
     * enableAlarm and directConnectFirst are Integers rather than booleans; the class accepts any
     * value, so which numbers mean on or off is decided by the code that reads them.
     */
    private Integer enableAlarm;
    private Integer directConnectFirst;
    private String deviceUser;
    /**
     * Both password fields are stored and returned as plain Strings with no transformation in this
     * class.
     */
    private String devicePassword;
    private String deviceRegPassword;
    private String vendorType;
    private String model;
    private Integer channel;
    private String rtspPort;
    /**
     * rtspEnabel is kept as a String, not a flag, so any text is accepted and whoever reads it
     * compares it as text.
     */
    private String rtspEnabel;
    private String channelCode;
    private String connectCode;
    private String domainAux;

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public String getIp() {
        return ip;
    }

    public Integer getPort() {
        return port;
    }

    public String getProtocol() {
        return protocol;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public Integer getEnableAlarm() {
        return enableAlarm;
    }

    public Integer getDirectConnectFirst() {
        return directConnectFirst;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public String getDeviceRegPassword() {
        return deviceRegPassword;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getModel() {
        return model;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getRtspPort() {
        return rtspPort;
    }

    public String getRtspEnabel() {
        return rtspEnabel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public String getDomainAux() {
        return domainAux;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setEnableAlarm(Integer enableAlarm) {
        this.enableAlarm = enableAlarm;
    }

    public void setDirectConnectFirst(Integer directConnectFirst) {
        this.directConnectFirst = directConnectFirst;
    }

    public void setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public void setDeviceRegPassword(String deviceRegPassword) {
        this.deviceRegPassword = deviceRegPassword;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setRtspPort(String rtspPort) {
        this.rtspPort = rtspPort;
    }

    public void setRtspEnabel(String rtspEnabel) {
        this.rtspEnabel = rtspEnabel;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    public void setDomainAux(String domainAux) {
        this.domainAux = domainAux;
    }
}
