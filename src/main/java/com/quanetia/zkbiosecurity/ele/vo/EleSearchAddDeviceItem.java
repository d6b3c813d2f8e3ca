/*
 * Holds the form values for adding a device found by a search: server address and port, passwords,
 * network settings, area, level, elevator, time zone and DST id. Every field is a String,
 * including the port and flag-named values such as clearAllData and isSupportSSL, so callers must
 * convert them. The class itself converts nothing. Unlike the other items here, its setters return
 * void, and no annotations tie fields to columns.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;

public class EleSearchAddDeviceItem implements Serializable {
    private String type;
    private String webServerIP;
    /**
     * A String rather than a number, so a caller that needs a port number must parse it and handle
     * text that is not numeric.
     */
    private String webServerPort;
    /**
     * newPwd and commPwd are separate fields; setting one leaves the other as it was.
     */
    private String newPwd;
    private String mac;
    private String clearAllData;
    private String sn;
    /**
     * authAreaId, levelId, elevatorId and eleDSTimeId hold ids as plain strings and stay null
     * until set.
     */
    private String authAreaId;
    private String devName;
    private String newDNS;
    private String newWebServerURL;
    private String isSupportSSL;
    private String subnetMask;
    private String gateway;
    private String commPwd;
    /**
     * newIP is separate from ipAddress, declared at the end; neither setter touches the other.
     */
    private String newIP;
    private String newWebServerType;
    private String levelId;
    private String alias;
    private String elevatorId;
    /**
     * Stored as a plain string, with no check of its form.
     */
    private String timezone;
    private String eleDSTimeId;

	public String getType() {
		return type;
	}

	/**
	 * Each setter stores the value as given, with no trimming or null check, and returns nothing,
	 * so calls cannot chain.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getWebServerIP() {
		return webServerIP;
	}

	public void setWebServerIP(String webServerIP) {
		this.webServerIP = webServerIP;
	}

	public String getWebServerPort() {
		return webServerPort;
	}

	public void setWebServerPort(String webServerPort) {
		this.webServerPort = webServerPort;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getClearAllData() {
		return clearAllData;
	}

	public void setClearAllData(String clearAllData) {
		this.clearAllData = clearAllData;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public void setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getNewDNS() {
		return newDNS;
	}

	public void setNewDNS(String newDNS) {
		this.newDNS = newDNS;
	}

	public String getNewWebServerURL() {
		return newWebServerURL;
	}

	public void setNewWebServerURL(String newWebServerURL) {
		this.newWebServerURL = newWebServerURL;
	}

	public String getIsSupportSSL() {
		return isSupportSSL;
	}

	public void setIsSupportSSL(String isSupportSSL) {
		this.isSupportSSL = isSupportSSL;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getCommPwd() {
		return commPwd;
	}

	public void setCommPwd(String commPwd) {
		this.commPwd = commPwd;
	}

	public String getNewIP() {
		return newIP;
	}

	public void setNewIP(String newIP) {
		this.newIP = newIP;
	}

	public String getNewWebServerType() {
		return newWebServerType;
	}

	public void setNewWebServerType(String newWebServerType) {
		this.newWebServerType = newWebServerType;
	}

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getEleDSTimeId() {
		return eleDSTimeId;
	}

	public void setEleDSTimeId(String eleDSTimeId) {
		this.eleDSTimeId = eleDSTimeId;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getElevatorId() {
		return elevatorId;
	}

	public void setElevatorId(String elevatorId) {
		this.elevatorId = elevatorId;
	}

    // the device's present IP address (the form's field)
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
