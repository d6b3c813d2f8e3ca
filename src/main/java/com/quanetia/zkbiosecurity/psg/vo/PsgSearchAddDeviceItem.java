/*
 * Holds twenty text values for a device-add request, with getters, fluent setters and no other
 * logic. No field is validated or given a default, so each one stays null until it is set. Every
 * field is a String, which includes port numbers, flags and ids, so the code that reads a value
 * must parse and check it itself.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

/**
 * Implements Serializable, and because every field is a String, all of its state can be written by
 * standard Java serialization.
 */
public class PsgSearchAddDeviceItem
        implements Serializable {
    private String type;

    private String webServerIP;

    /**
     * The port is kept as text, so nothing here rejects a non-numeric or out-of-range value; the
     * code that reads it must parse it and check its range.
     */
    private String webServerPort;

    /**
     * newPwd and commPwd are plain Strings kept as given; toString is not overridden, so printing
     * the item shows Object's class-and-hash text rather than these values.
     */
    private String newPwd;

    private String mac;

    /**
     * Yes/no values such as clearAllData and isSupportSSL are Strings rather than booleans, so the
     * accepted spellings are fixed by whatever code reads them.
     */
    private String clearAllData;

    private String sn;

    /**
     * authAreaId, passageId and levelId hold ids only; nothing here checks that they refer to
     * existing records.
     */
    private String authAreaId;

    private String devName;

    private String newDNS;

    private String newWebServerURL;

    private String isSupportSSL;

    private String gateType;

    private String passageId;

    private String subnetMask;

    private String gateway;

    private String commPwd;

    private String newIP;

    private String newWebServerType;

    private String levelId;

    public String getType() {
        return this.type;
    }

    public String getWebServerIP() {
        return this.webServerIP;
    }

    public String getWebServerPort() {
        return this.webServerPort;
    }

    public String getNewPwd() {
        return this.newPwd;
    }

    public String getMac() {
        return this.mac;
    }

    public String getClearAllData() {
        return this.clearAllData;
    }

    public String getSn() {
        return this.sn;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getNewDNS() {
        return this.newDNS;
    }

    public String getNewWebServerURL() {
        return this.newWebServerURL;
    }

    public String getIsSupportSSL() {
        return this.isSupportSSL;
    }

    public String getGateType() {
        return this.gateType;
    }

    public String getPassageId() {
        return this.passageId;
    }

    public String getSubnetMask() {
        return this.subnetMask;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getCommPwd() {
        return this.commPwd;
    }

    public String getNewIP() {
        return this.newIP;
    }

    public String getNewWebServerType() {
        return this.newWebServerType;
    }

    public String getLevelId() {
        return this.levelId;
    }

    /**
     * Each setter returns this, so a form can be copied into the item in one chain such as
     * setSn(sn).setDevName(name).setNewIP(ip).
     */
    public PsgSearchAddDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgSearchAddDeviceItem setWebServerIP(String webServerIP) {
        this.webServerIP = webServerIP;
        return this;
    }

    public PsgSearchAddDeviceItem setWebServerPort(String webServerPort) {
        this.webServerPort = webServerPort;
        return this;
    }

    public PsgSearchAddDeviceItem setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        return this;
    }

    public PsgSearchAddDeviceItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public PsgSearchAddDeviceItem setClearAllData(String clearAllData) {
        this.clearAllData = clearAllData;
        return this;
    }

    public PsgSearchAddDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PsgSearchAddDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgSearchAddDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public PsgSearchAddDeviceItem setNewDNS(String newDNS) {
        this.newDNS = newDNS;
        return this;
    }

    public PsgSearchAddDeviceItem setNewWebServerURL(String newWebServerURL) {
        this.newWebServerURL = newWebServerURL;
        return this;
    }

    public PsgSearchAddDeviceItem setIsSupportSSL(String isSupportSSL) {
        this.isSupportSSL = isSupportSSL;
        return this;
    }

    public PsgSearchAddDeviceItem setGateType(String gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgSearchAddDeviceItem setPassageId(String passageId) {
        this.passageId = passageId;
        return this;
    }

    public PsgSearchAddDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public PsgSearchAddDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public PsgSearchAddDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public PsgSearchAddDeviceItem setNewIP(String newIP) {
        this.newIP = newIP;
        return this;
    }

    public PsgSearchAddDeviceItem setNewWebServerType(String newWebServerType) {
        this.newWebServerType = newWebServerType;
        return this;
    }

    public PsgSearchAddDeviceItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }
}
