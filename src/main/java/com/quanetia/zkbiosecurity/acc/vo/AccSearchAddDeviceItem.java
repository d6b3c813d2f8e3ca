/*
 * Holds the values for a device as a plain Serializable bean: serial number, MAC, network
 * addresses, passwords, web server settings, area, level, time zone and card keys. Every field is
 * a String. Getters return the field as stored, and setters assign it and return this. No field is
 * checked, parsed or converted, so numbers and flags stay as text, and every value starts out
 * null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * Unlike the grid items, this class extends no BaseItem and carries no mapping annotations, so
 * nothing here ties it to a table or a grid.
 */
public class AccSearchAddDeviceItem implements Serializable{

	/**
	 * Flags such as clearAllData, isSupportSSL, door4ToDoor2, setVideoIntercomDevice and
	 * bleCardFunOn are Strings, not booleans. Whoever reads them must compare text, and an unset
	 * flag is null rather than false.
	 */
	private String type;
	private String webServerIP;
	/**
	 * The port is text as well, so a port such as 8088 is held as "8088" and is never
	 * range-checked here.
	 */
	private String webServerPort;
	/**
	 * newPwd, commPwd and the card keys further down are held as plain Strings. toString is not
	 * overridden, so printing the object shows Object's class name and hash code rather than these
	 * values.
	 */
	private String newPwd;
	private String mac;
	private String clearAllData;
	
	private String sn;
	private String authAreaId;
	private String devName;
	/**
	 * newDNS, newWebServerURL, subnetMask, gateway and newIP are kept exactly as given, with no
	 * format check on addresses or URLs.
	 */
	private String newDNS;
	private String newWebServerURL;
	private String isSupportSSL;
	private String iconType;
	private String door4ToDoor2;
	private String subnetMask;
	private String gateway;
	private String commPwd;
	private String newIP;
	private String newWebServerType;
	private String levelId;
	/**
	 * timezone and accDSTimeId are kept as text ids, and this class never looks them up or checks
	 * them against each other.
	 */
	private String timezone;
	private String accDSTimeId;
	private String setVideoIntercomDevice;
	private String modelType;
	private String categorizedSearch;
	private String classificationLabelName;
	private String searchDescription;
	private String bleCardFunOn;
	private String bleAuthKey;
	private String bleCardKey;
	/**
	 * The field begins with a lowercase q, but its accessors are getQRCardKey and setQRCardKey, so
	 * code that matches by accessor name must use the capital Q.
	 */
	private String qRCardKey;

	/**
	 * Getters apply no defaults, so reading any field that was never set returns null.
	 */
	public String getType() {
		return type;
	}

	public String getWebServerIP() {
		return webServerIP;
	}

	public String getWebServerPort() {
		return webServerPort;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public String getMac() {
		return mac;
	}

	public String getClearAllData() {
		return clearAllData;
	}

	public String getSn() {
		return sn;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getDevName() {
		return devName;
	}

	public String getNewDNS() {
		return newDNS;
	}

	public String getNewWebServerURL() {
		return newWebServerURL;
	}

	public String getIsSupportSSL() {
		return isSupportSSL;
	}

	public String getIconType() {
		return iconType;
	}

	public String getDoor4ToDoor2() {
		return door4ToDoor2;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	public String getCommPwd() {
		return commPwd;
	}

	public String getNewIP() {
		return newIP;
	}

	public String getNewWebServerType() {
		return newWebServerType;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getTimezone() {
		return timezone;
	}

	public String getAccDSTimeId() {
		return accDSTimeId;
	}

	public String getSetVideoIntercomDevice() {
		return setVideoIntercomDevice;
	}
	
	public String getModelType() {
		return modelType;
	}

	public String getCategorizedSearch() {
		return categorizedSearch;
	}

	public String getClassificationLabelName() {
		return classificationLabelName;
	}

	public String getSearchDescription() {
		return searchDescription;
	}

	public String getBleCardFunOn() {
		return bleCardFunOn;
	}
	
	public String getBleAuthKey() {
		return bleAuthKey;
	}

	public String getBleCardKey() {
		return bleCardKey;
	}

	public String getQRCardKey() {
		return qRCardKey;
	}

	/**
	 * Each setter assigns its field and returns this, so one expression can fill several values,
	 * for example new AccSearchAddDeviceItem().setSn(sn).setDevName(name).setAuthAreaId(areaId).
	 * Call order does not matter, because no setter reads or changes another field.
	 */
	public AccSearchAddDeviceItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccSearchAddDeviceItem setWebServerIP(String webServerIP) {
		this.webServerIP = webServerIP;
		return this;
	}

	public AccSearchAddDeviceItem setWebServerPort(String webServerPort) {
		this.webServerPort = webServerPort;
		return this;
	}

	public AccSearchAddDeviceItem setNewPwd(String newPwd) {
		this.newPwd = newPwd;
		return this;
	}

	public AccSearchAddDeviceItem setMac(String mac) {
		this.mac = mac;
		return this;
	}

	public AccSearchAddDeviceItem setClearAllData(String clearAllData) {
		this.clearAllData = clearAllData;
		return this;
	}

	public AccSearchAddDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public AccSearchAddDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public AccSearchAddDeviceItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AccSearchAddDeviceItem setNewDNS(String newDNS) {
		this.newDNS = newDNS;
		return this;
	}

	public AccSearchAddDeviceItem setNewWebServerURL(String newWebServerURL) {
		this.newWebServerURL = newWebServerURL;
		return this;
	}

	public AccSearchAddDeviceItem setIsSupportSSL(String isSupportSSL) {
		this.isSupportSSL = isSupportSSL;
		return this;
	}

	public AccSearchAddDeviceItem setIconType(String iconType) {
		this.iconType = iconType;
		return this;
	}

	public AccSearchAddDeviceItem setDoor4ToDoor2(String door4ToDoor2) {
		this.door4ToDoor2 = door4ToDoor2;
		return this;
	}

	public AccSearchAddDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public AccSearchAddDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public AccSearchAddDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public AccSearchAddDeviceItem setNewIP(String newIP) {
		this.newIP = newIP;
		return this;
	}

	public AccSearchAddDeviceItem setNewWebServerType(String newWebServerType) {
		this.newWebServerType = newWebServerType;
		return this;
	}

	public AccSearchAddDeviceItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public AccSearchAddDeviceItem setTimezone(String timezone) {
		this.timezone = timezone;
		return this;
	}

	public AccSearchAddDeviceItem setAccDSTimeId(String accDSTimeId) {
		this.accDSTimeId = accDSTimeId;
		return this;
	}

	public AccSearchAddDeviceItem setSetVideoIntercomDevice(String setVideoIntercomDevice) {
		this.setVideoIntercomDevice = setVideoIntercomDevice;
		return this;
	}

	public AccSearchAddDeviceItem setModelType(String modelType) {
		this.modelType = modelType;
		return this;
	}
	
	public AccSearchAddDeviceItem setCategorizedSearch(String categorizedSearch) {
		this.categorizedSearch = categorizedSearch;
		return this;
	}

	public AccSearchAddDeviceItem setClassificationLabelName(String classificationLabelName) {
		this.classificationLabelName = classificationLabelName;
		return this;
	}

	public AccSearchAddDeviceItem setSearchDescription(String searchDescription) {
		this.searchDescription = searchDescription;
		return this;
	}

	public AccSearchAddDeviceItem setBleCardFunOn(String bleCardFunOn) {
		this.bleCardFunOn = bleCardFunOn;
		return this;
	}
	
	public AccSearchAddDeviceItem setBleAuthKey(String bleAuthKey) {
		this.bleAuthKey = bleAuthKey;
		return this;
	}

	public AccSearchAddDeviceItem setBleCardKey(String bleCardKey) {
		this.bleCardKey = bleCardKey;
		return this;
	}

	public AccSearchAddDeviceItem setQRCardKey(String qRCardKey) {
		this.qRCardKey = qRCardKey;
		return this;
	}

}
