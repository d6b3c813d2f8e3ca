/*
 * JPA entity for ADMS_AUTH_DEVICE. Each row describes one device: its network settings, server
 * address, name, an authorization flag, protocol and capability strings, and a large extension
 * parameter. SN is unique, so each serial can appear in only one row. IP and AUTH_FLAG are
 * non-nullable and must be set before the entity is saved. Flag-like fields such as isSupportSSL,
 * dnsFunOn, masterControlOn and subControlOn are Strings rather than Booleans, so their values are
 * whatever callers write. No constructor is declared, so instances come from the implicit
 * no-argument one and are filled through chained setters that return this.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "ADMS_AUTH_DEVICE")
public class AdmsAuthDevice extends BaseModel implements Serializable {
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;

    /**设备ip地址**/
    @Column(name = "IP", length = 50, nullable = false)
    private String ip;
    /**设备mac地址**/
    @Column(name = "MAC_ADDRESS", length = 50)
    private String macAddress;
    /**设备子网掩码**/
    @Column(name = "SUBNET_MASK", length = 50)
    private String subnetMask;
    /**设备网关**/
    @Column(name = "GATEWAY", length = 50)
    private String gateway;
    /**设备sn**/
    @Column(name = "SN", unique = true)
    private String sn;
    /**设备类型**/
    @Column(name = "DEVICE_TYPE")
    private String deviceType;
    /**通讯地址**/
    @Column(name = "SERVER_URL")
    private String serverUrl;
    /**设备名称**/
    @Column(name = "DEVICE_NAME")
    private String deviceName;
    /**授权状态**/
    @Column(name = "AUTH_FLAG", nullable = false)
    private Boolean authFlag;
    /**协议类型**/
    @Column(name = "PROTYPE")
    private String protype;
    /**是否支持https**/
    @Column(name = "IS_SUPPORT_SSL")
    private String isSupportSSL;
    /**是否开启dns**/
    @Column(name = "DNS_FUN_ON")
    private String dnsFunOn;
    /**dns服务器地址**/
    @Column(name = "DNS")
    private String dns;
    /**版本号**/
    @Column(name = "VER")
    private String ver;
    /**支持功能列表**/
    @Column(name = "ACC_SUPPORT_FUN_LIST", length = 300)
    private String accSupportFunList;
    /**是否主控**/
    @Column(name = "MASTER_CONTROL_ON")
    private String masterControlOn;
    /**是否子控**/
    @Column(name = "SUB_CONTROL_ON")
    private String subControlOn;
    /**模式类型**/
    @Column(name = "MODE_TYPE")
    private String modeType;
    /**扩展参数**/
    @Column(name = "EX_PARAM")
    @Lob
    private String exParam;

    /**产品ID**/
    @Column(name = "PRODUCT_ID")
    private String productId;

    /**产品key**/
    @Column(name = "PRODUCT_KEY")
    private String productKey;

    /**设备密钥**/
    @Column(name = "DEVICE_SECRET")
    private String deviceSecret;

    /**
     * Free-text remark column with the default length; it has no label of its own.
     */
    @Column(name = "REMARK")
    private String remark;

    /**
     * NOW_DEVICE_TYPE is a separate column from DEVICE_TYPE. Nothing in this class keeps the two
     * in step, so callers decide which one to update.
     */
    @Column(name = "NOW_DEVICE_TYPE")
    private String nowDeviceType;

    public String getIp() {
        return ip;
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

    public String getSn() {
        return sn;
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

    /**
     * Returns the boxed Boolean. An entity built in memory has null here until setAuthFlag is
     * called, and unboxing null in a condition throws NullPointerException.
     */
    public Boolean getAuthFlag() {
        return authFlag;
    }

    public String getProtype() {
        return protype;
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

    public String getMasterControlOn() {
        return masterControlOn;
    }

    public String getSubControlOn() {
        return subControlOn;
    }

    public String getModeType() {
        return modeType;
    }

    public String getExParam() {
        return exParam;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public String getRemark() {
        return remark;
    }

    public String getNowDeviceType() {
        return nowDeviceType;
    }

    /**
     * IP is mapped nullable = false with length 50, so null makes the later insert or update fail.
     */
    public AdmsAuthDevice setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public AdmsAuthDevice setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public AdmsAuthDevice setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AdmsAuthDevice setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * SN is unique, so saving a second entity with a serial that is already stored breaks the
     * unique constraint when written.
     */
    public AdmsAuthDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsAuthDevice setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public AdmsAuthDevice setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public AdmsAuthDevice setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * AUTH_FLAG is non-nullable. Passing null here is accepted in memory but makes the write to
     * the database fail.
     */
    public AdmsAuthDevice setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
        return this;
    }

    public AdmsAuthDevice setProtype(String protype) {
        this.protype = protype;
        return this;
    }

    public AdmsAuthDevice setIsSupportSSL(String isSupportSSL) {
        this.isSupportSSL = isSupportSSL;
        return this;
    }

    public AdmsAuthDevice setDnsFunOn(String dnsFunOn) {
        this.dnsFunOn = dnsFunOn;
        return this;
    }

    public AdmsAuthDevice setDns(String dns) {
        this.dns = dns;
        return this;
    }

    public AdmsAuthDevice setVer(String ver) {
        this.ver = ver;
        return this;
    }

    /**
     * ACC_SUPPORT_FUN_LIST is declared with length 300, longer than the default used by most other
     * columns here, so the list must fit in 300 characters.
     */
    public AdmsAuthDevice setAccSupportFunList(String accSupportFunList) {
        this.accSupportFunList = accSupportFunList;
        return this;
    }

    public AdmsAuthDevice setMasterControlOn(String masterControlOn) {
        this.masterControlOn = masterControlOn;
        return this;
    }

    public AdmsAuthDevice setSubControlOn(String subControlOn) {
        this.subControlOn = subControlOn;
        return this;
    }

    public AdmsAuthDevice setModeType(String modeType) {
        this.modeType = modeType;
        return this;
    }

    /**
     * The extension parameter is stored whole as a large object. Replacing it overwrites the full
     * previous value rather than merging into it.
     */
    public AdmsAuthDevice setExParam(String exParam) {
        this.exParam = exParam;
        return this;
    }

    public AdmsAuthDevice setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public AdmsAuthDevice setProductKey(String productKey) {
        this.productKey = productKey;
        return this;
    }

    public AdmsAuthDevice setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
        return this;
    }

    public AdmsAuthDevice setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AdmsAuthDevice setNowDeviceType(String nowDeviceType) {
        this.nowDeviceType = nowDeviceType;
        return this;
    }
}
