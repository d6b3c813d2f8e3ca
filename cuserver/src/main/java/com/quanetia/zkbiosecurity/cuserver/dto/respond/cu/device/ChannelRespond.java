/*
 * Holds one video channel as a plain mutable bean: its codes, owning NVR, network address,
 * position and capability flags. Each field is private and is reached only through a matching
 * getter and setter pair. No setter validates, converts or derives anything, so a getter returns
 * exactly what its setter last stored. Primitive fields start at Java's defaults of 0 or false,
 * except formType, which starts at 1. Object fields, including the status enum, start as null
 * until they are set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;

/**
 * @FileName: ChannelRespond
 * @Description: 通道对象, 用在Nvr
 */
public class ChannelRespond {

    /** 通道类型 */
    private int category;
    /** 通道号 */
    private int channel;
    /** 国标ID */
    private String channelCode;
    /** 摄像头名称 */
    private String cameraName;
    /** 摄像头类型 */
    private String cameraType;
    /** 设备类型 */
    private int type;
    /** 设备型号 */
    private String model;
    /** 设备IP */
    private String ip;
    /** 服务端口 */
    private int port;
    /** 厂商 */
    private String vendor;
    /** 通信协议 */
    private String protocolType;
    /** 通道状态 */
    private ChannelStatusEnum status;
    /** NVR 国标ID */
    private String nvrCode;
    /** NVR 父节点ID */
    private String parentCode;
    /** 视频流类型 1:摄像机 2:虚拟摄像机 */
    private int formType = 1;
    /** 网口类型 */
    private int netType;
    /** 是否为智能通道 */
    private boolean intelligent;
    /** 通道语音对讲 */
    private boolean voiceInEnable;
    /** 跨域类型 */
    private boolean exDomain;
    /** 创建时间 */
    private String createTime;
    /** 地址 */
    private String location;
    /** 经度 */
    private String longitude;
    /** 纬度 */
    private String latitude;
    /** 海拔高度 */
    private String height;
    /** 删除状态 */
    private int deleteStatus;
    /** 连接模式 */
    private String connectCode;
    /** 是否支持报警联动 */
    private boolean haveAlarmLinkage;
    /** 是否支持GA1400 */
    private int supportGA1400;
    /** 是否为影子设备 */
    private boolean shadowDev;
    /** 分组ID */
    private String groupId;
    /** 主动推,被动拉 */
    private String extendStatus;
    /** 视角限定 */
    private String visualAngle;
    /** 水平视角 */
    private String horizontalAngle;
    /** 可视距离 */
    private String visualDistance;
    /** 用户名 */
    private String userName;
    /** 设备版本 */
    private String softwareVersion;
    /** 安装位置 */
    private String aliasPos;
    /** 云镜操作模式  遥控, 快球 */
    private String switchMode;
    /** NVR 通道号 */
    private String channelId;
    /** 连接类型 正向, 国标 */
    private String connectType;

    /**
     * Returns the category code as stored. An unset bean gives 0, which cannot be told apart from
     * an explicit 0.
     */
    public int getCategory() {
        return category;
    }

    /**
     * The channel number is a primitive int. It is kept apart from channelId, which holds a String
     * form and has its own setter, so the two disagree if only one of them is set.
     */
    public int getChannel() {
        return channel;
    }

    /**
     * Returns the national-standard code string, or null until setChannelCode is called.
     */
    public String getChannelCode() {
        return channelCode;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public int getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    /**
     * The IP is kept as a raw String with no format check, so an empty or malformed address passes
     * through unchanged.
     */
    public String getIp() {
        return ip;
    }

    /**
     * The port has no range check. A value of 0 means either that it was never set or that it was
     * set to zero.
     */
    public int getPort() {
        return port;
    }

    public String getVendor() {
        return vendor;
    }

    public String getProtocolType() {
        return protocolType;
    }

    /**
     * Returns the ChannelStatusEnum value, or null when no status was set. Callers that switch on
     * it must handle null before the switch.
     */
    public ChannelStatusEnum getStatus() {
        return status;
    }

    /**
     * nvrCode and parentCode are independent strings. Nothing here ties them to channelCode or
     * checks that they name an existing device.
     */
    public String getNvrCode() {
        return nvrCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    /**
     * A fresh bean returns 1 because of the field initializer. Per the field comment, 1 is a
     * camera and 2 a virtual camera, but any int can be stored.
     */
    public int getFormType() {
        return formType;
    }

    public int getNetType() {
        return netType;
    }

    /**
     * The boolean getters use the is prefix, so under JavaBean naming these properties read as
     * intelligent, voiceInEnable, exDomain, haveAlarmLinkage and shadowDev.
     */
    public boolean isIntelligent() {
        return intelligent;
    }

    public boolean isVoiceInEnable() {
        return voiceInEnable;
    }

    public boolean isExDomain() {
        return exDomain;
    }

    /**
     * createTime is a String and is never parsed, so its text format is whatever the producer
     * supplied.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Longitude, latitude and height are Strings and are not parsed here. Numeric conversion, and
     * handling of null or non-numeric text, is left to the caller.
     */
    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getHeight() {
        return height;
    }

    /**
     * deleteStatus is an int flag, and a fresh bean reports 0.
     */
    public int getDeleteStatus() {
        return deleteStatus;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public boolean isHaveAlarmLinkage() {
        return haveAlarmLinkage;
    }

    /**
     * Unlike the other capability flags, this one is an int rather than a boolean, so values other
     * than 0 and 1 can be stored and returned.
     */
    public int getSupportGA1400() {
        return supportGA1400;
    }

    public boolean isShadowDev() {
        return shadowDev;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getExtendStatus() {
        return extendStatus;
    }

    /**
     * visualAngle, horizontalAngle and visualDistance are free-form Strings with no unit or range
     * enforced.
     */
    public String getVisualAngle() {
        return visualAngle;
    }

    public String getHorizontalAngle() {
        return horizontalAngle;
    }

    public String getVisualDistance() {
        return visualDistance;
    }

    public String getUserName() {
        return userName;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getAliasPos() {
        return aliasPos;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    /**
     * Returns the NVR channel number in String form, separate from the int channel field.
     */
    public String getChannelId() {
        return channelId;
    }

    public String getConnectType() {
        return connectType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Accepts null, which clears the status so that getStatus returns null again.
     */
    public void setStatus(ChannelStatusEnum status) {
        this.status = status;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Overwrites the initial value of 1. No check limits the value to the documented 1 or 2.
     */
    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setIntelligent(boolean intelligent) {
        this.intelligent = intelligent;
    }

    public void setVoiceInEnable(boolean voiceInEnable) {
        this.voiceInEnable = voiceInEnable;
    }

    public void setExDomain(boolean exDomain) {
        this.exDomain = exDomain;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    public void setHaveAlarmLinkage(boolean haveAlarmLinkage) {
        this.haveAlarmLinkage = haveAlarmLinkage;
    }

    /**
     * Stores any int as given. No mapping to true or false happens here.
     */
    public void setSupportGA1400(int supportGA1400) {
        this.supportGA1400 = supportGA1400;
    }

    public void setShadowDev(boolean shadowDev) {
        this.shadowDev = shadowDev;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setExtendStatus(String extendStatus) {
        this.extendStatus = extendStatus;
    }

    public void setVisualAngle(String visualAngle) {
        this.visualAngle = visualAngle;
    }

    public void setHorizontalAngle(String horizontalAngle) {
        this.horizontalAngle = horizontalAngle;
    }

    public void setVisualDistance(String visualDistance) {
        this.visualDistance = visualDistance;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setAliasPos(String aliasPos) {
        this.aliasPos = aliasPos;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }
}
