/*
 * Describes a parent device as a flat set of String fields: identifiers, address, credentials,
 * classification, origin, status, HTTPS and certificate flags, area, version, MAC, SN and
 * activation. Values that are numeric or boolean in meaning, such as port, webPort, isHttps and
 * activated, are also kept as text. Each getter returns exactly what its setter stored, and any
 * parsing or validation is left to the caller. Every field starts null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * @FileName: MasterDeviceRespond
 * @Description: 父设备信息对象
 */
public class MasterDeviceRespond {

    private String domainCode;
    private String id;
    private String ip;
    private String passWord;
    private String port;
    private String type;
    private String subDeviceType;
    private String userName;
    private String name;
    private String deviceType;
    private String modelType;
    private String isFrom;
    private String isFromType;
    private String code;
    private String status;
    private String abnormalReason;
    private String isCertificate;
    private String isHttps;
    private String areaId;
    private String areaName;
    private String webPort;
    private String version;
    private String macAddress;
    private String sn;
    private String searchVersion;
    private String activated;
    private String deviceMode;

    public String getDomainCode() {
        return domainCode;
    }

    /**
     * id, code and domainCode are three separate identifiers. This class enforces no link between
     * them.
     */
    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    /**
     * The bean neither masks nor encodes the password. The getter returns exactly what was set.
     */
    public String getPassWord() {
        return passWord;
    }

    /**
     * The port is a String here, unlike the int port in ChannelRespond. Callers must parse it and
     * handle null or non-numeric text.
     */
    public String getPort() {
        return port;
    }

    /**
     * type, subDeviceType, deviceType, modelType and deviceMode are independent Strings. No rule
     * here relates one to another.
     */
    public String getType() {
        return type;
    }

    public String getSubDeviceType() {
        return subDeviceType;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getModelType() {
        return modelType;
    }

    /**
     * Under JavaBean naming this getter exposes the property isFrom, and getIsFromType exposes
     * isFromType, matching the same-named fields in ParentCameraRespond.
     */
    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromType() {
        return isFromType;
    }

    public String getCode() {
        return code;
    }

    /**
     * Status is a plain String here, while ParentCameraRespond uses ChannelStatusEnum. Neither
     * bean converts between the two forms.
     */
    public String getStatus() {
        return status;
    }

    /**
     * abnormalReason is free text stored alongside status. Nothing clears it when status changes.
     */
    public String getAbnormalReason() {
        return abnormalReason;
    }

    public String getIsCertificate() {
        return isCertificate;
    }

    /**
     * isHttps and isCertificate are Strings rather than booleans, so their true or false encoding
     * is whatever the producer wrote.
     */
    public String getIsHttps() {
        return isHttps;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * webPort is stored apart from port, and both are text.
     */
    public String getWebPort() {
        return webPort;
    }

    public String getVersion() {
        return version;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getSn() {
        return sn;
    }

    /**
     * searchVersion and version are separate fields. Neither is derived from the other.
     */
    public String getSearchVersion() {
        return searchVersion;
    }

    /**
     * activated is a String flag and is not interpreted here.
     */
    public String getActivated() {
        return activated;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubDeviceType(String subDeviceType) {
        this.subDeviceType = subDeviceType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setIsFromType(String isFromType) {
        this.isFromType = isFromType;
    }

    /**
     * Stores the code as given, with no uniqueness or format check.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public void setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
    }

    public void setIsHttps(String isHttps) {
        this.isHttps = isHttps;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSearchVersion(String searchVersion) {
        this.searchVersion = searchVersion;
    }

    public void setActivated(String activated) {
        this.activated = activated;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }
}
