/*
 * Stores the attributes of one searched device in twenty fields, with getters, fluent setters and
 * no other logic. Unlike the add-device item, it neither extends BaseItem nor implements
 * Serializable. It mixes two Boolean fields with flag-like values kept as Strings, so each flag
 * must be read in its own form.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class PsgSearchDeviceItem {
    private String ip;

    private String sn;

    private String macAddress;

    private String subnetMask;

    private String gateway;

    private String deviceType;

    private String serverUrl;

    private String deviceName;

    private String protype;

    /**
     * authFlag is a Boolean wrapper, so it is null until set; unboxing it straight into a boolean,
     * as in if (item.getAuthFlag()), then throws NullPointerException, and isSupportMultiCard
     * behaves the same way.
     */
    private Boolean authFlag;

    /**
     * isSupportSSL and dnsFunOn are Strings while authFlag and isSupportMultiCard are Booleans, so
     * code that compares flags must handle both forms.
     */
    private String isSupportSSL;

    private String dnsFunOn;

    private String dns;

    private String ver;

    /**
     * Held as a single String, so any structure inside it must be split apart by the code that
     * reads it.
     */
    private String accSupportFunList;

    private Boolean isSupportMultiCard;

    /**
     * Kept as text, so a caller must parse it before making any numeric comparison.
     */
    private String maxMCUCardBits;

    /**
     * machineType, modeType and regDeviceType are three separate Strings, and nothing here
     * enforces any link between them.
     */
    private String machineType;
    private String modeType;
    private String regDeviceType;

    public String getIp() {
        return this.ip;
    }

    public String getSn() {
        return this.sn;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getSubnetMask() {
        return this.subnetMask;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getProtype() {
        return this.protype;
    }

    public Boolean getAuthFlag() {
        return this.authFlag;
    }

    public String getIsSupportSSL() {
        return this.isSupportSSL;
    }

    public String getDnsFunOn() {
        return this.dnsFunOn;
    }

    public String getDns() {
        return this.dns;
    }

    public String getVer() {
        return this.ver;
    }

    public String getAccSupportFunList() {
        return this.accSupportFunList;
    }

    public Boolean getIsSupportMultiCard() {
        return this.isSupportMultiCard;
    }

    public String getMaxMCUCardBits() {
        return this.maxMCUCardBits;
    }

    public String getMachineType() {
        return this.machineType;
    }

    public String getModeType() {
        return this.modeType;
    }

    public String getRegDeviceType() {
        return this.regDeviceType;
    }

    /**
     * Setters return this, so a search result can be filled in one chain; none of them validates
     * or trims its argument.
     */
    public PsgSearchDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public PsgSearchDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PsgSearchDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public PsgSearchDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public PsgSearchDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public PsgSearchDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public PsgSearchDeviceItem setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public PsgSearchDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PsgSearchDeviceItem setProtype(String protype) {
        this.protype = protype;
        return this;
    }

    public PsgSearchDeviceItem setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
        return this;
    }

    public PsgSearchDeviceItem setIsSupportSSL(String isSupportSSL) {
        this.isSupportSSL = isSupportSSL;
        return this;
    }

    public PsgSearchDeviceItem setDnsFunOn(String dnsFunOn) {
        this.dnsFunOn = dnsFunOn;
        return this;
    }

    public PsgSearchDeviceItem setDns(String dns) {
        this.dns = dns;
        return this;
    }

    public PsgSearchDeviceItem setVer(String ver) {
        this.ver = ver;
        return this;
    }

    public PsgSearchDeviceItem setAccSupportFunList(String accSupportFunList) {
        this.accSupportFunList = accSupportFunList;
        return this;
    }

    public PsgSearchDeviceItem setIsSupportMultiCard(Boolean isSupportMultiCard) {
        this.isSupportMultiCard = isSupportMultiCard;
        return this;
    }

    public PsgSearchDeviceItem setMaxMCUCardBits(String maxMCUCardBits) {
        this.maxMCUCardBits = maxMCUCardBits;
        return this;
    }

    public PsgSearchDeviceItem setMachineType(String machineType) {
        this.machineType = machineType;
        return this;
    }

    public PsgSearchDeviceItem setModeType(String modeType) {
        this.modeType = modeType;
        return this;
    }

    public PsgSearchDeviceItem setRegDeviceType(String regDeviceType) {
        this.regDeviceType = regDeviceType;
        return this;
    }
}
