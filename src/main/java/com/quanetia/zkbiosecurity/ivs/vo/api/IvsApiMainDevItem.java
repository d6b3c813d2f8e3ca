/*
 * Carries the settings for registering a main device: address, port and protocol, login
 * credentials, vendor and model, channel and stream options. It is a mutable bean with one getter
 * and one setter per field and no logic, so nothing is validated or defaulted and every field
 * starts null. Its setters return void, unlike the chainable setters of the neighbouring items, so
 * each value has to be set in its own statement.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

/**
 * 主设备实体类
 */
public class IvsApiMainDevItem implements Serializable {

    private String name;

    /**
     * Numeric settings use Integer, so a missing value stays null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer type;

    private String ip;

    /**
     * The device port is an Integer here, while rtspPort below is a String, so one cannot be
     * copied into the other without conversion.
     */
    private Integer port;

    private String protocol;

    private Integer loginType;

    private Integer enableAlarm;

    private Integer directConnectFirst;

    private String deviceUser;

    /**
     * The value is kept exactly as given, since the setter and getter do nothing else.
     */
    private String devicePassword;

    private String deviceRegPassword;

    private String vendorType;

    private String model;

    private Integer channel;

    private String rtspPort;

    /**
     * Kept as a String, so the enabled flag holds whatever text the caller supplies, and nothing
     * here restricts it to particular values.
     */
    private String rtspEnabel;

    private String channelCode;

    private String connectCode;

    private String domainAux;

    private String mainStream;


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

    public String getMainStream() {
        return mainStream;
    }

    /**
     * Every setter stores its argument as passed, null included, and returns nothing.
     */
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

    public void setMainStream(String mainStream) {
        this.mainStream = mainStream;
    }
}
