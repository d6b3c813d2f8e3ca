/*
 * JPA entity for table VID_DEVICE_OPTION that stores extra attributes of one video device, linked
 * by a plain deviceId string, on top of whatever BaseModel maps. It holds grouping codes, status
 * codes, capability flags, location data and sharing origin codes, each in its own nullable
 * column. Getters return the field exactly as stored. Setters assign without checks or conversion
 * and return this, so values can be chained, e.g. new
 * VidDeviceOption().setDeviceId(id).setStatus(2). No method derives one field from another, so
 * callers must keep related fields consistent themselves.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

//数据库视频设备独立属性表
@Entity
@Table(name = "VID_DEVICE_OPTION")
public class VidDeviceOption  extends BaseModel implements Serializable {

    /**
     * Fixed at 1L so serialized instances stay readable while the value is unchanged; changing it
     * makes Java serialization reject objects written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a bare string column, not a mapped relation, so nothing here checks that the id
     * refers to an existing device or is unique across rows.
     */
    @Column(name = "DEVICE_ID")
    private String deviceId;

    //周界告警状态(1.触发告警，0.未触发告警)
    @Column(name = "PERIMETER_ALARM_STATUS")
    private Boolean perimeterAlarmStatus;

    /**
     * 最后更新告警状态时间(类型：timestamp)
     */
    @Column(name = "LAST_UPDATE_ALARM_STATUS_TIME")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date lastUpdateAlarmStatusTime;

    /**
     * 设备组编码，VIDCameraGroup的code，cs同步数据使用，VID调用不使用
     */
    @Column(name = "DEVICE_GROUP_CODE",length = 128)
    private String deviceGroupCode;

    /**
     * 父设备组编码，VIDCameraGroup的parentcode，cs同步数据使用，VID调用不使用
     */
    @Column(name = "PARENT_CODE",length = 64)
    private String parentCode;

    /**
     * 基础域编码
     */
    @Column(name = "DOMAIN_CODE", length = 32)
    private String domainCode;

    /**
     * 设备厂商
     */
    @Column(name = "VENDOR_TYPE")
    private String vendorType;

    /**
     * 1球机2枪机3半球机
     */
    @Column(name = "DEVICE_FORM_TYPE")
    private Integer deviceFormType;

    /**
     * Generic integer code column; this class defines no allowed values and stores any Integer,
     * including null.
     */
    @Column(name = "TYPE")
    private Integer type;

    /**
     * The length of 256 only sets the column size in the mapping; the setter does no length check.
     */
    @Column(name = "CAMERA_LOCATION",length = 256)
    private String cameraLocation;

    /**
     * 1在线 2离线
     */
    @Column(name = "CAMERA_STATUS")
    private Integer cameraStatus;

    /**
     * 1离线，2在线
     */
    @Column(name = "STATUS")
    private Integer status;

    /**
     * 网络类型，1公网，2内网
     */
    @Column(name = "NET_TYPE")
    private Integer netType;

    /**
     * 是否支持智能分析  1支持2不支持
     */
    @Column(name = "IS_SUPPORT_INTELLIGENT")
    private Integer isSupportIntelligent;

    /**
     * 是否支持声光联动 1支持 2不支持
     */
    @Column(name = "ENABLE_VOICE")
    private Integer enableVoice;

    /**
     * 设备所属nvr设备code
     */
    @Column(name = "NVR_CODE",length = 32)
    private String nvrCode;

    /**
     * 设备创建时间
     */
    @Column(name = "DEVICE_CREATE_TIME",length = 20)
    private String deviceCreateTime;

    /**
     * 是否公安云设备 1是 0否
     */
    @Column(name = "IS_EX_DOMAIN")
    private Integer isExDomain;

    /**
     * ptz能力的设备 抓图方式
     */
    @Column(name = "RESERVE",length = 32)
    private String reserve;

    /**
     * 车辆方向，用于部级平台迁移卡口相对位置 字典51
     */
    @Column(name = "DIRECTION")
    private String direction;

    /**
     * 车道 用于部级平台接入卡口 字典36
     */
    @Column(name = "LANE")
    private String lane;

    /**
     * 摄像机卡口应用方式：电警卡口/智能卡口/平安城市点位
     */
    @Column(name = "CAMERA_USE")
    private String cameraUse;

    /**
     * 摄像机卡口抓拍功能：车辆抓拍/车辆特征抓拍/车辆+人脸抓拍
     */
    @Column(name = "CAMERA_FEATURE")
    private String cameraFeature;

    /**
     * 平台类型，字典75
     */
    @Column(name = "PLAT_NAME")
    private String platName;

    /**
     * 分辨率类型,字典46
     */
    @Column(name = "RESOLUTION_TYPE")
    private String resolutionType;

    /**
     * 摄像机卡口智能应用：车辆识别/流量检测
     */
    @Column(name = "VCNCAMERA_USE")
    private String vcnCameraUse;

    /**
     * 经度
     */
    @Column(name = "longitude")
    private String longitude;

    /**
     * 纬度
     */
    @Column(name = "latitude")
    private String latitude;

    /**
     * 相机高度
     */
    @Column(name = "height")
    private Float height;

    /**
     * 是否影子设备 -1否1是  是：来自共享+登记其他设备，否：来自共享+登记自身设备
     */
    @Column(name = "is_shadow_dev")
    private Integer isShadowDev;

    /**
     * 原始设备编码(共享来的)
     */
    @Column(name = "orig_dev_code")
    private String origDevCode;

    /**
     * 原始父设备编码(共享来的)
     */
    @Column(name = "orig_parent_dev_code")
    private String origParentDevCode;

    /**
     * 原始域编码
     */
    @Column(name = "ori_dev_domain_code")
    private String oriDevDomainCode;

    /**
     * 是否配置联动 1是 0否
     */
    @Column(name = "have_alarm_linkage")
    private Integer haveAlarmLinkage;

    /**
     * 标识状态 1生效 0失效
     */
    @Column(name = "delete_status")
    private Integer deleteStatus;

    /**
     * 跨域设备 连接设备code
     */
    @Column(name = "connect_code")
    private String connectCode;

    /**
     * 是否支持GA1400协议
     */
    @Column(name = "supportGA1400")
    private Integer supportGA1400;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns a nullable Boolean; unboxing it into a boolean when it was never set throws
     * NullPointerException.
     */
    public Boolean getPerimeterAlarmStatus() {
        return perimeterAlarmStatus;
    }

    /**
     * Returns the stored Date reference itself, so mutating the result changes this entity's value
     * as well.
     */
    public Date getLastUpdateAlarmStatusTime() {
        return lastUpdateAlarmStatusTime;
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

    public String getVendorType() {
        return vendorType;
    }

    /**
     * The 1/2/3 form codes documented on the field are not enforced; any Integer or null may come
     * back.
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
     * The camera status and the general status are separate columns with their own code sets, as
     * documented on each field; compare against the matching set.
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

    /**
     * Kept as text in a 20-character column, not a Date, so callers must parse it and no format is
     * guaranteed.
     */
    public String getDeviceCreateTime() {
        return deviceCreateTime;
    }

    public Integer getIsExDomain() {
        return isExDomain;
    }

    public String getReserve() {
        return reserve;
    }

    public String getDirection() {
        return direction;
    }

    public String getLane() {
        return lane;
    }

    public String getCameraUse() {
        return cameraUse;
    }

    public String getCameraFeature() {
        return cameraFeature;
    }

    public String getPlatName() {
        return platName;
    }

    public String getResolutionType() {
        return resolutionType;
    }

    public String getVcnCameraUse() {
        return vcnCameraUse;
    }

    /**
     * Longitude and latitude are strings; callers must parse them, and no numeric range is checked
     * here.
     */
    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Nullable Float; unboxing an unset height throws NullPointerException.
     */
    public Float getHeight() {
        return height;
    }

    /**
     * Flag codes differ by field: shadow device uses -1/1, external domain and alarm linkage use
     * 1/0, and several capability flags use 1/2, so each value must be compared against its own
     * field's codes.
     */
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

    public Integer getSupportGA1400() {
        return supportGA1400;
    }

    /**
     * Returns this so several fields can be set in one chained expression.
     */
    public VidDeviceOption setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Does not touch lastUpdateAlarmStatusTime; a caller tracking when the alarm state changed
     * must also call setLastUpdateAlarmStatusTime.
     */
    public VidDeviceOption setPerimeterAlarmStatus(Boolean perimeterAlarmStatus) {
        this.perimeterAlarmStatus = perimeterAlarmStatus;
        return this;
    }

    /**
     * Keeps the caller's Date reference without copying; the TIMESTAMP mapping stores both date
     * and time.
     */
    public VidDeviceOption setLastUpdateAlarmStatusTime(Date lastUpdateAlarmStatusTime) {
        this.lastUpdateAlarmStatusTime = lastUpdateAlarmStatusTime;
        return this;
    }

    /**
     * The mapping sizes this column to 128 characters and the parent code column to 64; neither
     * setter checks length.
     */
    public VidDeviceOption setDeviceGroupCode(String deviceGroupCode) {
        this.deviceGroupCode = deviceGroupCode;
        return this;
    }

    public VidDeviceOption setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public VidDeviceOption setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public VidDeviceOption setVendorType(String vendorType) {
        this.vendorType = vendorType;
        return this;
    }

    public VidDeviceOption setDeviceFormType(Integer deviceFormType) {
        this.deviceFormType = deviceFormType;
        return this;
    }

    public VidDeviceOption setType(Integer type) {
        this.type = type;
        return this;
    }

    public VidDeviceOption setCameraLocation(String cameraLocation) {
        this.cameraLocation = cameraLocation;
        return this;
    }

    /**
     * Setting the camera status leaves status unchanged; the two are never synchronised by this
     * class.
     */
    public VidDeviceOption setCameraStatus(Integer cameraStatus) {
        this.cameraStatus = cameraStatus;
        return this;
    }

    public VidDeviceOption setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public VidDeviceOption setNetType(Integer netType) {
        this.netType = netType;
        return this;
    }

    public VidDeviceOption setIsSupportIntelligent(Integer isSupportIntelligent) {
        this.isSupportIntelligent = isSupportIntelligent;
        return this;
    }

    public VidDeviceOption setEnableVoice(Integer enableVoice) {
        this.enableVoice = enableVoice;
        return this;
    }

    public VidDeviceOption setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    /**
     * The string is stored unchanged with no format or length check, although the column is sized
     * to 20.
     */
    public VidDeviceOption setDeviceCreateTime(String deviceCreateTime) {
        this.deviceCreateTime = deviceCreateTime;
        return this;
    }

    public VidDeviceOption setIsExDomain(Integer isExDomain) {
        this.isExDomain = isExDomain;
        return this;
    }

    public VidDeviceOption setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public VidDeviceOption setDirection(String direction) {
        this.direction = direction;
        return this;
    }

    public VidDeviceOption setLane(String lane) {
        this.lane = lane;
        return this;
    }

    public VidDeviceOption setCameraUse(String cameraUse) {
        this.cameraUse = cameraUse;
        return this;
    }

    public VidDeviceOption setCameraFeature(String cameraFeature) {
        this.cameraFeature = cameraFeature;
        return this;
    }

    public VidDeviceOption setPlatName(String platName) {
        this.platName = platName;
        return this;
    }

    public VidDeviceOption setResolutionType(String resolutionType) {
        this.resolutionType = resolutionType;
        return this;
    }

    public VidDeviceOption setVcnCameraUse(String vcnCameraUse) {
        this.vcnCameraUse = vcnCameraUse;
        return this;
    }

    public VidDeviceOption setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public VidDeviceOption setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public VidDeviceOption setHeight(Float height) {
        this.height = height;
        return this;
    }

    /**
     * Stored as given; values other than the -1 and 1 described on the field are not rejected.
     */
    public VidDeviceOption setIsShadowDev(Integer isShadowDev) {
        this.isShadowDev = isShadowDev;
        return this;
    }

    public VidDeviceOption setOrigDevCode(String origDevCode) {
        this.origDevCode = origDevCode;
        return this;
    }

    public VidDeviceOption setOrigParentDevCode(String origParentDevCode) {
        this.origParentDevCode = origParentDevCode;
        return this;
    }

    public VidDeviceOption setOriDevDomainCode(String oriDevDomainCode) {
        this.oriDevDomainCode = oriDevDomainCode;
        return this;
    }

    public VidDeviceOption setHaveAlarmLinkage(Integer haveAlarmLinkage) {
        this.haveAlarmLinkage = haveAlarmLinkage;
        return this;
    }

    /**
     * Only records the flag; setting 0 does not remove the row or change any other field.
     */
    public VidDeviceOption setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
        return this;
    }

    public VidDeviceOption setConnectCode(String connectCode) {
        this.connectCode = connectCode;
        return this;
    }

    /**
     * Stores any Integer or null; the field defines no code set for this capability.
     */
    public VidDeviceOption setSupportGA1400(Integer supportGA1400) {
        this.supportGA1400 = supportGA1400;
        return this;
    }
}
