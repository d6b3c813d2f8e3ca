/*
 * Mutable holder for one video channel or camera: its identity codes, parent links, vendor,
 * location, viewing geometry, access mode and assorted flags. Most fields are Strings even where
 * they carry numeric codes, coordinates or yes/no values. The Boolean fields use the wrapper type,
 * so each can be null as well as true or false. Every setter stores its argument unchanged and
 * returns this for chaining. DeviceInfoItem keeps one instance of this class in its channel field.
 */
package com.quanetia.zkbiosecurity.device.center.vo;

public class DeviceInfoChannelItem {

    // ID
    private String id;
    // 名称
    private String name;
    // 类型：1―IPC 2―NVR 3-平台设备
    private String type;
    // 表单类型：SERVER-平台，IVS-智能分析服务器，IPC-摄像机，NVR-编码设备
    private String formType;
    // IP地址
    private String ip;
    // 所属厂商：HUAWEI, EZCLOUD
    private String vendor;
    // 状态：1-在线 0-离线
    private String status;
    // 所属设备ID
    private String devId;
    // 内部通道编码
    private String inChannelCode;
    // 通道编码
    private String channelCode;
    // 摄像头编码
    private String cameraCode;
    // 通道号
    private String channelNo;
    // 所属域编码
    private String domainCode;
    // 上级类型：1-IPC 2-区域
    private String parentType;
    // 位置
    private String location;
    // 摄像头名字
    private String cameraName;
    // 摄像头类型：001-枪式 002-球机 003-半球 004-固定枪机 005-遥控枪机 006-超宽带 009-带云台的摄像头 010-DVR 011-IPC 012-IPDOME 255-其他
    // 800-IVS检测 999-IVS识别
    private String cameraType;
    // 业务分类：1-领导机 2-重要机 3-一般机
    private String category;
    // 厂商型号
    private String model;
    // 协议类型 : GB35114/ONVIF
    private String protocolType;
    // NVR编号
    private String nvrCode;
    // 父设备编号
    private String parentCode;
    // 通道类型：1-固定 2-移动
    private String netType;
    // 是否智能分析
    private Boolean intelligent;
    // 是否支持语音对讲
    private Boolean voiceInEnable;
    // 是否为域外设备
    private Boolean exDomain;
    // 位置经度
    private String longitude;
    // 位置纬度
    private String latitude;
    // 高度
    private String height;
    // 删除状态：1-已删除 0-未删除
    private String deleteStatus;
    // 操作码
    private String connectCode;
    // 是否有告警联动
    private Boolean haveAlarmLinkage;
    // 是否支持GA1400
    private String supportGA1400;
    // 虚拟设备
    private Boolean shadowDev;
    // 群组ID
    private String groupID;
    // 扩展状态 1.正常 2.故障 3.报废 4.推荐报废 5.待修
    private String extendStatus;
    // 可视角度
    private String visualAngle;
    // 水平角度
    private String horizontalAngle;
    // 可视距离
    private String visualDistance;
    // 视频子流的主流/辅流：0：主流 1：辅流
    private String channel;
    // 是否开启订阅：true 是 false 否
    private Boolean subscription;
    // 第三方编码
    private String reserve;
    // 上级视频设备ID
    private String vidParentDeviceId;
    // 接入方式 1-平台录入 2-CVR接入 3-CVR镜像，4-1400发现
    private String isFrom;
    // 视联平台设备ID
    private String cameraId;
    // 接入方式：0-国标接入 1-萤石云/海康互联 2-PMS互联
    private String connectType;
    // 所属出入口标识
    private String areaId;

    /**
     * This is the channel's own ID; devId and vidParentDeviceId refer to other devices, so the
     * three must not be mixed up.
     */
    public DeviceInfoChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public DeviceInfoChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Type is a digit string, "1" IPC, "2" NVR, "3" platform device; no check is made, so any
     * other string is stored as given.
     */
    public DeviceInfoChannelItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * formType uses word codes (SERVER, IVS, IPC, NVR) while type uses digits, so the two overlap
     * in meaning but each must be compared in its own form.
     */
    public DeviceInfoChannelItem setFormType(String formType) {
        this.formType = formType;
        return this;
    }

    public DeviceInfoChannelItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public DeviceInfoChannelItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    /**
     * Uses the same "1" online and "0" offline strings as DeviceCenterConstants.ON_LINE and
     * OFF_LINE, so those constants can be compared against it with equals.
     */
    public DeviceInfoChannelItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public DeviceInfoChannelItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    /**
     * The internal code and channelCode are separate fields; setting one leaves the other
     * untouched.
     */
    public DeviceInfoChannelItem setInChannelCode(String inChannelCode) {
        this.inChannelCode = inChannelCode;
        return this;
    }

    public DeviceInfoChannelItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public DeviceInfoChannelItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    /**
     * The channel number is a String, so leading zeros are kept and any numeric ordering needs
     * parsing first.
     */
    public DeviceInfoChannelItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public DeviceInfoChannelItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    /**
     * Parent kinds are "1" for an IPC and "2" for an area, stored unchecked.
     */
    public DeviceInfoChannelItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public DeviceInfoChannelItem setLocation(String location) {
        this.location = location;
        return this;
    }

    public DeviceInfoChannelItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    /**
     * Camera type is a three-digit code string, so "001" and "1" are different values; "800" and
     * "999" mark IVS detection and IVS recognition.
     */
    public DeviceInfoChannelItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    /**
     * Category is a digit string from "1" to "3", ranking the camera's business importance, and it
     * is stored without checking.
     */
    public DeviceInfoChannelItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public DeviceInfoChannelItem setModel(String model) {
        this.model = model;
        return this;
    }

    public DeviceInfoChannelItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public DeviceInfoChannelItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public DeviceInfoChannelItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public DeviceInfoChannelItem setNetType(String netType) {
        this.netType = netType;
        return this;
    }

    /**
     * Boolean wrapper: null means unset, and unboxing a null result from the getter into a
     * primitive boolean throws NullPointerException. The same holds for every other Boolean field
     * in this class.
     */
    public DeviceInfoChannelItem setIntelligent(Boolean intelligent) {
        this.intelligent = intelligent;
        return this;
    }

    public DeviceInfoChannelItem setVoiceInEnable(Boolean voiceInEnable) {
        this.voiceInEnable = voiceInEnable;
        return this;
    }

    public DeviceInfoChannelItem setExDomain(Boolean exDomain) {
        this.exDomain = exDomain;
        return this;
    }

    /**
     * Longitude, latitude and height are Strings, so no range or number format is enforced; parse
     * them before any arithmetic.
     */
    public DeviceInfoChannelItem setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public DeviceInfoChannelItem setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public DeviceInfoChannelItem setHeight(String height) {
        this.height = height;
        return this;
    }

    /**
     * Deletion is a "1"/"0" flag on the record, so a channel marked deleted can still be built,
     * held and returned by this object.
     */
    public DeviceInfoChannelItem setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
        return this;
    }

    public DeviceInfoChannelItem setConnectCode(String connectCode) {
        this.connectCode = connectCode;
        return this;
    }

    public DeviceInfoChannelItem setHaveAlarmLinkage(Boolean haveAlarmLinkage) {
        this.haveAlarmLinkage = haveAlarmLinkage;
        return this;
    }

    /**
     * Unlike the other yes/no fields, this one is a String rather than a Boolean, so callers
     * compare text here instead of unboxing.
     */
    public DeviceInfoChannelItem setSupportGA1400(String supportGA1400) {
        this.supportGA1400 = supportGA1400;
        return this;
    }

    public DeviceInfoChannelItem setShadowDev(Boolean shadowDev) {
        this.shadowDev = shadowDev;
        return this;
    }

    public DeviceInfoChannelItem setGroupID(String groupID) {
        this.groupID = groupID;
        return this;
    }

    /**
     * Extended status codes "1" to "5" cover normal, fault, scrapped, recommended for scrapping
     * and awaiting repair. This is independent of status, which only says online or offline.
     */
    public DeviceInfoChannelItem setExtendStatus(String extendStatus) {
        this.extendStatus = extendStatus;
        return this;
    }

    /**
     * Viewing angles and distance are kept as free text with no unit or range enforced.
     */
    public DeviceInfoChannelItem setVisualAngle(String visualAngle) {
        this.visualAngle = visualAngle;
        return this;
    }

    public DeviceInfoChannelItem setHorizontalAngle(String horizontalAngle) {
        this.horizontalAngle = horizontalAngle;
        return this;
    }

    public DeviceInfoChannelItem setVisualDistance(String visualDistance) {
        this.visualDistance = visualDistance;
        return this;
    }

    /**
     * Picks the main ("0") or auxiliary ("1") sub-stream. This is a plain String, not the
     * DeviceInfoItem.channel field that holds this whole object.
     */
    public DeviceInfoChannelItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public DeviceInfoChannelItem setSubscription(Boolean subscription) {
        this.subscription = subscription;
        return this;
    }

    /**
     * Holds a third-party code; it is separate from the reserve column on DeviceInfoItem.
     */
    public DeviceInfoChannelItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public DeviceInfoChannelItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    /**
     * Despite its name, isFrom is not a flag but an access-path code from "1" to "4".
     */
    public DeviceInfoChannelItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public DeviceInfoChannelItem setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    /**
     * These codes start at "0" while isFrom starts at "1", so values from the two code sets cannot
     * be swapped.
     */
    public DeviceInfoChannelItem setConnectType(String connectType) {
        this.connectType = connectType;
        return this;
    }

    /**
     * Holds the entrance or exit this channel belongs to, as a plain ID string.
     */
    public DeviceInfoChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getFormType() {
        return formType;
    }

    public String getIp() {
        return ip;
    }

    public String getVendor() {
        return vendor;
    }

    /**
     * Returns the raw status text, possibly null; it is not converted to a number or an enum.
     */
    public String getStatus() {
        return status;
    }

    public String getDevId() {
        return devId;
    }

    public String getInChannelCode() {
        return inChannelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getParentType() {
        return parentType;
    }

    public String getLocation() {
        return location;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getCategory() {
        return category;
    }

    public String getModel() {
        return model;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getNetType() {
        return netType;
    }

    /**
     * May return null; see the note on the setter before unboxing.
     */
    public Boolean getIntelligent() {
        return intelligent;
    }

    public Boolean getVoiceInEnable() {
        return voiceInEnable;
    }

    public Boolean getExDomain() {
        return exDomain;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getHeight() {
        return height;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public Boolean getHaveAlarmLinkage() {
        return haveAlarmLinkage;
    }

    /**
     * Returns text, not a Boolean, so test it with equals.
     */
    public String getSupportGA1400() {
        return supportGA1400;
    }

    public Boolean getShadowDev() {
        return shadowDev;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getExtendStatus() {
        return extendStatus;
    }

    public String getVisualAngle() {
        return visualAngle;
    }

    public String getHorizontalAngle() {
        return horizontalAngle;
    }

    public String getVisualDistance() {
        return visualDistance;
    }

    public String getChannel() {
        return channel;
    }

    public Boolean getSubscription() {
        return subscription;
    }

    public String getReserve() {
        return reserve;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getConnectType() {
        return connectType;
    }

    /**
     * Returns the stored ID, or null if setAreaId was never called.
     */
    public String getAreaId() {
        return areaId;
    }
}
