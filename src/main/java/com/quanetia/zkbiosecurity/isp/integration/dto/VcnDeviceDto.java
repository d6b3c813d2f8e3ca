/*
 * A serializable, logic-free record of one video device, holding audit metadata (creator, updater,
 * timestamps), ownership keys (app, table, company) and device attributes such as codes, domain,
 * form type, status, network, location and capability flags. Callers fill it through the setters
 * and read it back through the getters, each of which only assigns or returns its own field, so no
 * setter validates, converts or links values across fields. The only state set at construction is
 * createTime, which takes the current time.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import java.io.Serializable;
import java.util.Date;

public class VcnDeviceDto implements Serializable {
    /**
     * Unlike the other fields, id is public, so code can read or assign it directly without going
     * through getId or setId.
     */
    public String id;

    /**
     * Defaults to the moment the object is constructed, so a fresh instance already carries a
     * creation time; setCreateTime can overwrite it, including with null.
     */
    protected java.util.Date createTime = new Date();

    /**
     * The creator and updater fields are protected, so subclasses and classes in this package can
     * reach them without the accessors.
     */
    protected String createrId;

    protected String createrCode;

    protected String createrName;

    /**
     * Has no default and stays null until setUpdateTime is called, unlike createTime.
     */
    protected java.util.Date updateTime;

    protected String updaterId;

    protected String updaterCode;

    protected String updaterName;

    protected String appId;

    protected String bioTblId;

    protected String companyId;
    /**
     * Fixed at 1L so that serialized forms written with the same value can still be read; changing
     * it makes Java deserialization of older streams fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 设备编号, 格式:20位编号
     */
    private String code;
    private String name;

    /**
     * 设备所属设备组，一个设备只能对应一个设备组
     */
    private String deviceGroupCode;

    /**
     * 所属域
     */
    private String parentCode;

    /**
     * 所属域编号 16进制
     */
    private String domainCode;

    /**
     * 设备型号
     */
    private String deviceModelType;

    private String vendorType;

    /**
     * 0:摄像机 1:DVR(视频采编设备) 2:DVS (监控终端设备) 3:IPC 4:NVR (存储控制设备) 5:解码器 6:综合接入设备
     */
    private Integer deviceFormType;

    /**
     * Kept as a boxed Integer, so an unset value is null rather than zero.
     */
    private Integer type;

    private String cameraLocation;

    /**
     * 设备在线状态，1或者12:在线 0或者11:离线
     */
    private Integer cameraStatus;

    /**
     * Stored independently of cameraStatus; setting one never updates the other, so callers must
     * keep the two consistent themselves.
     */
    private Integer status;

    /**
     * 0:无线路由 1:本地局域网 2:本地广域网 3:3G网络
     */
    private Integer netType;

    /**
     * 0:不支持智能分析 1:支持智能分析 2:支持行为分析摄像头 3:支持图片识别 4:支持车辆识别
     */
    private Integer isSupportIntelligent;

    /**
     * 0:启用声音获取功能 1:禁用声音获取功能
     */
    private Integer enableVoice;

    private String nvrCode;

    // 设备创建时间
    private String deviceCreateTime;

    // 0：否，是本级域中设备，1：是非本级域中设备
    private Integer isExDomain;

    // 设备IP地址
    private String deviceIP;

    /**
     * Holds whatever string is set, with no interpretation anywhere in this class.
     */
    private String reserve;

    // 经度
    private String longitude;

    // 纬度
    private String latitude;

    /**
     * 海拔高度，默认为空:[0-超过地球半径] 百米为单位，精确到小数点后1位；
     */
    private Float height;

    // 影子摄像机标志 0：非影子摄像机，1：影子摄像机
    private Integer isShadowDev;

    /**
     * 原设备编号,当前设备合理的上级设备编号
     */
    private String origDevCode;
    /**
     * 原所属设备编号
     */
    private String origParentDevCode;
    /**
     * 原所属设备在设备平台所属域
     */
    private String oriDevDomainCode;
    // 是否有报警联动配置，0否，1是
    private Integer haveAlarmLinkage;
    /**
     * Boxed like the other flags, so a device whose delete status was never set reads as null, not
     * as zero.
     */
    private Integer deleteStatus;
    /**
     * Plain string with no format check, like the other code fields.
     */
    private String connectCode;
    /**
     * 是否支持1400协议，0否，1是
     */
    private Integer supportGA1400;


    /**
     * Each getter returns its field as stored, with no copying or defaulting.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the same mutable Date instance the object holds, so changing the returned Date
     * changes this object's creation time too.
     */
    public java.util.Date getCreateTime() {
        return createTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public String getCreaterName() {
        return createrName;
    }

    public java.util.Date getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getAppId() {
        return appId;
    }

    public String getBioTblId() {
        return bioTblId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDeviceGroupCode() {
        return deviceGroupCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getDeviceModelType() {
        return deviceModelType;
    }

    public String getVendorType() {
        return vendorType;
    }

    /**
     * The numeric codes listed on the field are not checked, so any integer or null may come back;
     * unboxing a null result into an int throws a NullPointerException.
     */
    public Integer getDeviceFormType() {
        return deviceFormType;
    }

    public Integer getType() {
        return type;
    }

    public String getCameraLocation() {
        return cameraLocation;
    }

    /**
     * Per the field comment, online can be either 1 or 12 and offline either 0 or 11, and the raw
     * value is returned unchanged, so callers must test both codes of each pair.
     */
    public Integer getCameraStatus() {
        return cameraStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getNetType() {
        return netType;
    }

    public Integer getIsSupportIntelligent() {
        return isSupportIntelligent;
    }

    public Integer getEnableVoice() {
        return enableVoice;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getDeviceCreateTime() {
        return deviceCreateTime;
    }

    public Integer getIsExDomain() {
        return isExDomain;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public String getReserve() {
        return reserve;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Null unless set; per the field comment the unit is hundreds of meters, so a stored 1.5 means
     * 150 meters.
     */
    public Float getHeight() {
        return height;
    }

    public Integer getIsShadowDev() {
        return isShadowDev;
    }

    public String getOrigDevCode() {
        return origDevCode;
    }

    public String getOrigParentDevCode() {
        return origParentDevCode;
    }

    public String getOriDevDomainCode() {
        return oriDevDomainCode;
    }

    public Integer getHaveAlarmLinkage() {
        return haveAlarmLinkage;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public String getConnectCode() {
        return connectCode;
    }

    /**
     * Returns the raw 0 or 1 flag, or null when never set, so a null check is needed before
     * treating it as a boolean.
     */
    public Integer getSupportGA1400() {
        return supportGA1400;
    }

    /**
     * Assigns the public id field with no null or format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given reference itself, so a later change to that Date shows through
     * getCreateTime; passing null clears the construction-time default.
     */
    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setUpdateTime(java.util.Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBioTblId(String bioTblId) {
        this.bioTblId = bioTblId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * The twenty-digit format described on the field is not enforced here; any string, including
     * null or an empty string, is stored as given.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceGroupCode(String deviceGroupCode) {
        this.deviceGroupCode = deviceGroupCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setDeviceModelType(String deviceModelType) {
        this.deviceModelType = deviceModelType;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setDeviceFormType(Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCameraLocation(String cameraLocation) {
        this.cameraLocation = cameraLocation;
    }

    /**
     * Accepts any integer, so values outside the documented 0, 1, 11 and 12 are kept as they are.
     */
    public void setCameraStatus(Integer cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setNetType(Integer netType) {
        this.netType = netType;
    }

    public void setIsSupportIntelligent(Integer isSupportIntelligent) {
        this.isSupportIntelligent = isSupportIntelligent;
    }

    public void setEnableVoice(Integer enableVoice) {
        this.enableVoice = enableVoice;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setDeviceCreateTime(String deviceCreateTime) {
        this.deviceCreateTime = deviceCreateTime;
    }

    public void setIsExDomain(Integer isExDomain) {
        this.isExDomain = isExDomain;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * A null argument leaves height unset, and negative or very large values are stored without a
     * range check.
     */
    public void setHeight(Float height) {
        this.height = height;
    }

    public void setIsShadowDev(Integer isShadowDev) {
        this.isShadowDev = isShadowDev;
    }

    public void setOrigDevCode(String origDevCode) {
        this.origDevCode = origDevCode;
    }

    public void setOrigParentDevCode(String origParentDevCode) {
        this.origParentDevCode = origParentDevCode;
    }

    public void setOriDevDomainCode(String oriDevDomainCode) {
        this.oriDevDomainCode = oriDevDomainCode;
    }

    public void setHaveAlarmLinkage(Integer haveAlarmLinkage) {
        this.haveAlarmLinkage = haveAlarmLinkage;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    /**
     * Like every other setter, only assigns the field, so the 0 or 1 rule in the field comment
     * depends on the caller.
     */
    public void setSupportGA1400(Integer supportGA1400) {
        this.supportGA1400 = supportGA1400;
    }

}
