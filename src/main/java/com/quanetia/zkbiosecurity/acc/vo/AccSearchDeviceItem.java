/*
 * Carries one device found by a network search back to the caller. It holds the device's network
 * settings, identity, firmware and capability data, plus its parent-device links. Every setter
 * stores its argument unchanged and returns the same instance, so a result can be filled in one
 * chained expression. Getters hand the stored value back as is. No field is checked, parsed or
 * defaulted, so an unset field reads as null. All fields are String or Boolean, both serializable,
 * so whole items can pass through Java serialization.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * <p>提交搜索设备时的结果VO</p>
 */
public class AccSearchDeviceItem implements Serializable{

    /**
     * Network values such as ip, subnetMask, gateway and dns are plain strings, and nothing here
     * validates their format, so a malformed address is stored and returned unchanged.
     */
    private String ip; //IP地址
    private String sn; //序列号
    private String macAddress; //MAC地址
    private String subnetMask; //子网掩码
    private String gateway; //网关
    private String deviceType; //设备类型
    private String serverUrl; //服务器地址
    private String deviceName; //设备产品型号
    private String protype; //设备参数acc.ProType
    /**
     * authFlag is a Boolean wrapper with three states: true, false, and null when no setter call
     * has set it. Unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean authFlag; //设备是否已添加
    /**
     * Several yes/no values here are stored as String rather than Boolean, among them
     * isSupportSSL, dnsFunOn, masterControlOn and subControlOn, so callers compare text values
     * instead of testing a boolean.
     */
    private String isSupportSSL; //设备是否支持安全传输
    private String dnsFunOn; //是否DNS
    private String dns; //DNS
    private String ver; //设备固件版本
    private String accSupportFunList; //设备支持的功能
    /**
     * Like authFlag, this Boolean and isSupportVideoIntercom may be null when the search did not
     * set them.
     */
    private Boolean isSupportMultiCard; //是否是支持多重卡的设备（包括主控、子控）
    /**
     * maxMCUCardBits is kept as a string, so any numeric comparison needs the caller to parse it
     * first.
     */
    private String maxMCUCardBits; //多重卡最大位数
    private String machineType; //机器类型
    /**
     * parentSn, parentDevId and parentDevAlias are independent fields, and nothing here keeps them
     * consistent with each other or with sn.
     */
    private String parentSn; //父设备序列号
    private String parentDevId; //父设备ID
    private String parentDevAlias; //父设备别名
    private String masterControlOn; //主控制板启用状态
    private String subControlOn; //子控制板启用状态
    private String modeType; //模式类型
    private String regDeviceType; //注册设备类型
    private Boolean isSupportVideoIntercom; //是否支持对讲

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

    public String getProtype() {
        return protype;
    }

    public Boolean getAuthFlag() {
        return authFlag;
    }

    public String getIsSupportSSL() {
        return isSupportSSL;
    }

    public String getDnsFunOn() {
        return dnsFunOn;
    }

    public String getDns() {
        return dns;
    }

    public String getVer() {
        return ver;
    }

    public String getAccSupportFunList() {
        return accSupportFunList;
    }

    public Boolean getIsSupportMultiCard() {
        return isSupportMultiCard;
    }

    public String getMaxMCUCardBits() {
        return maxMCUCardBits;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getParentSn() {
        return parentSn;
    }

    public String getParentDevId() {
        return parentDevId;
    }

    public String getParentDevAlias() {
        return parentDevAlias;
    }

    public String getMasterControlOn() {
        return masterControlOn;
    }

    public String getSubControlOn() {
        return subControlOn;
    }

    public String getModeType() {
        return modeType;
    }

    public String getRegDeviceType() {
        return regDeviceType;
    }

    public Boolean getIsSupportVideoIntercom() {
        return isSupportVideoIntercom;
    }

    /**
     * Each setter returns this, so new AccSearchDeviceItem().setIp(a).setSn(b) yields one item
     * with both fields set. Calling a setter twice keeps only the last value.
     */
    public AccSearchDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public AccSearchDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccSearchDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public AccSearchDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AccSearchDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AccSearchDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public AccSearchDeviceItem setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public AccSearchDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccSearchDeviceItem setProtype(String protype) {
        this.protype = protype;
        return this;
    }

    public AccSearchDeviceItem setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
        return this;
    }

    public AccSearchDeviceItem setIsSupportSSL(String isSupportSSL) {
        this.isSupportSSL = isSupportSSL;
        return this;
    }

    public AccSearchDeviceItem setDnsFunOn(String dnsFunOn) {
        this.dnsFunOn = dnsFunOn;
        return this;
    }

    public AccSearchDeviceItem setDns(String dns) {
        this.dns = dns;
        return this;
    }

    public AccSearchDeviceItem setVer(String ver) {
        this.ver = ver;
        return this;
    }

    public AccSearchDeviceItem setAccSupportFunList(String accSupportFunList) {
        this.accSupportFunList = accSupportFunList;
        return this;
    }

    public AccSearchDeviceItem setIsSupportMultiCard(Boolean isSupportMultiCard) {
        this.isSupportMultiCard = isSupportMultiCard;
        return this;
    }

    public AccSearchDeviceItem setMaxMCUCardBits(String maxMCUCardBits) {
        this.maxMCUCardBits = maxMCUCardBits;
        return this;
    }

    public AccSearchDeviceItem setMachineType(String machineType) {
        this.machineType = machineType;
        return this;
    }

    public AccSearchDeviceItem setParentSn(String parentSn) {
        this.parentSn = parentSn;
        return this;
    }

    public AccSearchDeviceItem setParentDevId(String parentDevId) {
        this.parentDevId = parentDevId;
        return this;
    }

    public AccSearchDeviceItem setParentDevAlias(String parentDevAlias) {
        this.parentDevAlias = parentDevAlias;
        return this;
    }

    public AccSearchDeviceItem setMasterControlOn(String masterControlOn) {
        this.masterControlOn = masterControlOn;
        return this;
    }

    public AccSearchDeviceItem setSubControlOn(String subControlOn) {
        this.subControlOn = subControlOn;
        return this;
    }

    public AccSearchDeviceItem setModeType(String modeType) {
        this.modeType = modeType;
        return this;
    }

    public AccSearchDeviceItem setRegDeviceType(String regDeviceType) {
        this.regDeviceType = regDeviceType;
        return this;
    }

    /**
     * A null argument puts the flag back into the unset state that a new instance starts in.
     */
    public AccSearchDeviceItem setIsSupportVideoIntercom(Boolean isSupportVideoIntercom) {
        this.isSupportVideoIntercom = isSupportVideoIntercom;
        return this;
    }
}
