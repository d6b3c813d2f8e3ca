/*
 * Holds what a network search reports about one device: address, serial number, MAC, subnet,
 * gateway, type, server URL, name and mode, plus the protocol, SSL, DNS and multi-card values at
 * the end. Setters return the item, so a result can be built in one chain. Unlike
 * EleSearchAddDeviceItem it is not Serializable, and its names differ (ip and macAddress here,
 * ipAddress and mac there), so copying values across means matching fields by hand.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleSearchDeviceItem{
    /**
     * Each of these is a String kept exactly as set and is null until a setter runs.
     */
    private String ip;
    private String sn;
    private String macAddress;
    private String subnetMask;
    private String gateway;
    private String deviceType;
    private String serverUrl;
    private String deviceName;
    private String modeType;

	public String getIp() {
		return ip;
	}

	public String getSn() {
		return sn;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getModeType() {
		return modeType;
	}

	/**
	 * Each setter returns this, e.g. new
	 * EleSearchDeviceItem().setIp(ip).setSn(sn).setMacAddress(mac).
	 */
	public EleSearchDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public EleSearchDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EleSearchDeviceItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public EleSearchDeviceItem setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
		return this;
	}

	public EleSearchDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public EleSearchDeviceItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public EleSearchDeviceItem setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}

	public EleSearchDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public EleSearchDeviceItem setModeType(String modeType) {
		this.modeType = modeType;
		return this;
	}

    // what the search answer tells of the device's protocol, SSL, DNS and multi-card support
    private String protype;
    private String isSupportSSL;
    /**
     * dnsFunOn and dns are separate strings; nothing here ties one to the other.
     */
    private String dnsFunOn;
    private String dns;
    /**
     * A Boolean, unlike the String isSupportSSL, so its getter returns null when never set, and
     * unboxing that null to boolean throws a NullPointerException.
     */
    private Boolean isSupportMultiCard;

    public String getProtype() {
        return protype;
    }

    public EleSearchDeviceItem setProtype(String protype) {
        this.protype = protype;
        return this;
    }

    public String getIsSupportSSL() {
        return isSupportSSL;
    }

    public EleSearchDeviceItem setIsSupportSSL(String isSupportSSL) {
        this.isSupportSSL = isSupportSSL;
        return this;
    }

    public String getDnsFunOn() {
        return dnsFunOn;
    }

    public EleSearchDeviceItem setDnsFunOn(String dnsFunOn) {
        this.dnsFunOn = dnsFunOn;
        return this;
    }

    public String getDns() {
        return dns;
    }

    public EleSearchDeviceItem setDns(String dns) {
        this.dns = dns;
        return this;
    }

    public Boolean getIsSupportMultiCard() {
        return isSupportMultiCard;
    }

    public EleSearchDeviceItem setIsSupportMultiCard(Boolean isSupportMultiCard) {
        this.isSupportMultiCard = isSupportMultiCard;
        return this;
    }
}
