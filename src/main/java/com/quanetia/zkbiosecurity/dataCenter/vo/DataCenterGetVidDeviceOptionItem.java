/*
 * Holds one video device record as a mutable set of nullable fields, with one getter and one
 * setter per field and no other logic. Every field starts as null through the implicit no-argument
 * constructor and stays null until its setter runs, so any getter may return null. Setters store
 * the argument as given, with no validation, trimming or conversion. No field is derived from
 * another, so the setters can be called in any order. The class does not override equals, hashCode
 * or toString, so two instances holding the same values are still unequal and do not work as set
 * or map keys by content.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.util.Date;

/**
 * Flags such as isSupportIntelligent, enableVoice and isExDomain are Integer, while
 * perimeterAlarmStatus and enabled are Boolean, so code that reads them must test each kind its
 * own way; no getter converts one form to the other.
 */
public class DataCenterGetVidDeviceOptionItem  {
    private String deviceId;
    private String platformCode;
    private String ispIntegrationServerName;
    private String ispIntegrationServerId;
    /**
     * Independent of platformCode: neither setter reads or clears the other, so both can hold
     * values at once and keeping them consistent is left to the caller.
     */
    private String platformCodeNotIn;
    private String id;
    private String alias;
    private Short brand;
    private String sn;
    /**
     * areaName is not looked up from areaId; each is set on its own and the two can disagree.
     */
    private String areaName;
    private String areaId;
    /**
     * Boxed Boolean with three states: true, false, and null when never set. Auto-unboxing a null
     * value, as in if (item.getPerimeterAlarmStatus()), throws NullPointerException.
     */
    private Boolean perimeterAlarmStatus;
    /**
     * Kept and returned as the same java.util.Date instance, so a caller that later calls setTime
     * on the Date it passed in, or on the one it got back, also changes the value held here.
     * Setting perimeterAlarmStatus does not update this time; the two are set separately.
     */
    private Date lastUpdateAlarmStatusTime;
    private String host;
    /**
     * No range check: setPort(-1) or setPort(70000) is stored as is.
     */
    private Integer port;
    private Integer status;
    private Boolean enabled;
    private Short protocol;
    /**
     * deviceType is a String, while deviceFormType and type are Integer; they are separate fields
     * and none is computed from another.
     */
    private String deviceType;
    private String fwVersion;
    private Short sdkType;
    /**
     * Kept apart from port; neither setter copies or compares the other's value.
     */
    private Integer webPort;
    private String subnetMask;
    private String gateway;
    private String username;
    private String commPwd;
    /**
     * A Short, so a larger int can only be passed through a narrowing cast, which wraps: (short)
     * 40000 becomes -25536 and is stored without complaint.
     */
    private Short channelCount;
    private String deviceGroupCode;
    private String parentCode;
    private String domainCode;
    private String vendorType;
    private Integer deviceFormType;
    private Integer type;
    private String cameraLocation;
    private Integer cameraStatus;
    private Integer netType;
    private Integer isSupportIntelligent;
    private Integer enableVoice;
    private String nvrCode;
    /**
     * Kept as a String, unlike lastUpdateAlarmStatusTime, which is a Date. Nothing here parses it
     * or checks its format, so it holds exactly what the setter received.
     */
    private String deviceCreateTime;
    private Integer isExDomain;
    private String direction;
    private String lane;
    private String cameraUse;
    private String cameraFeature;
    private String platName;
    private String resolutionType;
    private String vcnCameraUse;
    /**
     * inId, notInId, areaIdIn and deviceIdIn are separate from id, areaId and deviceId; setting
     * one never changes its counterpart, and nothing stops inId and notInId from holding the same
     * value.
     */
    private String inId;
    private String notInId;
    private String areaIdIn;
    private String deviceIdIn;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getIspIntegrationServerName() {
        return this.ispIntegrationServerName;
    }

    public String getIspIntegrationServerId() {
        return this.ispIntegrationServerId;
    }

    public String getPlatformCodeNotIn() {
        return this.platformCodeNotIn;
    }

    public String getId() {
        return this.id;
    }

    public String getAlias() {
        return this.alias;
    }

    public Short getBrand() {
        return this.brand;
    }

    public String getSn() {
        return this.sn;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public Boolean getPerimeterAlarmStatus() {
        return this.perimeterAlarmStatus;
    }

    public Date getLastUpdateAlarmStatusTime() {
        return this.lastUpdateAlarmStatusTime;
    }

    public String getHost() {
        return this.host;
    }

    public Integer getPort() {
        return this.port;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Returns null rather than false when enabled was never set. Boolean.TRUE.equals(getEnabled())
     * treats null as false without the unboxing exception.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public Short getProtocol() {
        return this.protocol;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    public Short getSdkType() {
        return this.sdkType;
    }

    public Integer getWebPort() {
        return this.webPort;
    }

    public String getSubnetMask() {
        return this.subnetMask;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getUsername() {
        return this.username;
    }

    public String getCommPwd() {
        return this.commPwd;
    }

    public Short getChannelCount() {
        return this.channelCount;
    }

    public String getDeviceGroupCode() {
        return this.deviceGroupCode;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    public String getVendorType() {
        return this.vendorType;
    }

    public Integer getDeviceFormType() {
        return this.deviceFormType;
    }

    public Integer getType() {
        return this.type;
    }

    public String getCameraLocation() {
        return this.cameraLocation;
    }

    public Integer getCameraStatus() {
        return this.cameraStatus;
    }

    public Integer getNetType() {
        return this.netType;
    }

    public Integer getIsSupportIntelligent() {
        return this.isSupportIntelligent;
    }

    public Integer getEnableVoice() {
        return this.enableVoice;
    }

    public String getNvrCode() {
        return this.nvrCode;
    }

    public String getDeviceCreateTime() {
        return this.deviceCreateTime;
    }

    public Integer getIsExDomain() {
        return this.isExDomain;
    }

    public String getDirection() {
        return this.direction;
    }

    public String getLane() {
        return this.lane;
    }

    public String getCameraUse() {
        return this.cameraUse;
    }

    public String getCameraFeature() {
        return this.cameraFeature;
    }

    public String getPlatName() {
        return this.platName;
    }

    public String getResolutionType() {
        return this.resolutionType;
    }

    public String getVcnCameraUse() {
        return this.vcnCameraUse;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getDeviceIdIn() {
        return this.deviceIdIn;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
    }

    public void setIspIntegrationServerName(final String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
    }

    public void setIspIntegrationServerId(final String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setPlatformCodeNotIn(final String platformCodeNotIn) {
        this.platformCodeNotIn = platformCodeNotIn;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public void setBrand(final Short brand) {
        this.brand = brand;
    }

    public void setSn(final String sn) {
        this.sn = sn;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
    }

    public void setAreaId(final String areaId) {
        this.areaId = areaId;
    }

    public void setPerimeterAlarmStatus(final Boolean perimeterAlarmStatus) {
        this.perimeterAlarmStatus = perimeterAlarmStatus;
    }

    /**
     * Passing null clears the stored time, and later reads return null.
     */
    public void setLastUpdateAlarmStatusTime(final Date lastUpdateAlarmStatusTime) {
        this.lastUpdateAlarmStatusTime = lastUpdateAlarmStatusTime;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public void setPort(final Integer port) {
        this.port = port;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setProtocol(final Short protocol) {
        this.protocol = protocol;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFwVersion(final String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setSdkType(final Short sdkType) {
        this.sdkType = sdkType;
    }

    public void setWebPort(final Integer webPort) {
        this.webPort = webPort;
    }

    public void setSubnetMask(final String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public void setGateway(final String gateway) {
        this.gateway = gateway;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setCommPwd(final String commPwd) {
        this.commPwd = commPwd;
    }

    /**
     * Zero and negative counts are accepted as well.
     */
    public void setChannelCount(final Short channelCount) {
        this.channelCount = channelCount;
    }

    public void setDeviceGroupCode(final String deviceGroupCode) {
        this.deviceGroupCode = deviceGroupCode;
    }

    public void setParentCode(final String parentCode) {
        this.parentCode = parentCode;
    }

    public void setDomainCode(final String domainCode) {
        this.domainCode = domainCode;
    }

    public void setVendorType(final String vendorType) {
        this.vendorType = vendorType;
    }

    public void setDeviceFormType(final Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setCameraLocation(final String cameraLocation) {
        this.cameraLocation = cameraLocation;
    }

    public void setCameraStatus(final Integer cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public void setNetType(final Integer netType) {
        this.netType = netType;
    }

    public void setIsSupportIntelligent(final Integer isSupportIntelligent) {
        this.isSupportIntelligent = isSupportIntelligent;
    }

    public void setEnableVoice(final Integer enableVoice) {
        this.enableVoice = enableVoice;
    }

    public void setNvrCode(final String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setDeviceCreateTime(final String deviceCreateTime) {
        this.deviceCreateTime = deviceCreateTime;
    }

    public void setIsExDomain(final Integer isExDomain) {
        this.isExDomain = isExDomain;
    }

    public void setDirection(final String direction) {
        this.direction = direction;
    }

    public void setLane(final String lane) {
        this.lane = lane;
    }

    public void setCameraUse(final String cameraUse) {
        this.cameraUse = cameraUse;
    }

    public void setCameraFeature(final String cameraFeature) {
        this.cameraFeature = cameraFeature;
    }

    public void setPlatName(final String platName) {
        this.platName = platName;
    }

    public void setResolutionType(final String resolutionType) {
        this.resolutionType = resolutionType;
    }

    public void setVcnCameraUse(final String vcnCameraUse) {
        this.vcnCameraUse = vcnCameraUse;
    }

    public void setInId(final String inId) {
        this.inId = inId;
    }

    public void setNotInId(final String notInId) {
        this.notInId = notInId;
    }

    public void setAreaIdIn(final String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setDeviceIdIn(final String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
    }
}
