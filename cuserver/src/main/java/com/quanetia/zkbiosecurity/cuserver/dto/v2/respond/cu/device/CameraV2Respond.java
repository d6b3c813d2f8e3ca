/*
 * Describes one camera in a reply as a plain bean, with one getter and one setter per field and no
 * other logic. It mixes primitive ints, which read as 0 when never set, with Integer and Boolean
 * wrappers, which read as null. A caller can therefore tell an unset category, enableAlarm or
 * canModifyPwd from a set zero or false, but cannot do so for ipType, loginType or imgType.
 * formType is the only field given a starting value, 1. Channel details sit in channelResponds,
 * and free-form data sits in the broadcastInfo, cameraPosition and reserve JSON objects.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;

import java.util.List;

public class CameraV2Respond {
    private String cameraCode; // 设备编号
    private String cameraName; // 设备名称
    private String connectCode; // 连接编号
    private String domainCode; // 域编号
    private String ip; // 设备ip
    /**
     * Held as a string rather than a number, so its format and range are not checked here.
     */
    private String port; // 设备端口
    /**
     * A plain int with no range check; an unset value reads as 0.
     */
    private int ipType; // ip类型
    private String model; // 设备型号
    private String serialNumber; // 序列号
    /**
     * Starts at 1 rather than 0, so an instance that never calls setFormType still reports form
     * type 1.
     */
    private int formType = 1; // 设备形态
    private String vendor; // 厂商名字
    private String protocolType; // 协议名字
    /**
     * Only a ChannelStatusEnum constant or null can be stored; it is null until set.
     */
    private ChannelStatusEnum status; // 通道状态
    private int loginType; // 登录方式
    /**
     * An int flag rather than a boolean, so any int value is accepted.
     */
    private int enableSchedule; // 是否启用时间表
    private String userName;  // 用户名
    private String softwareVersion; // 软件版本
    private int imgType; //图像类型
    private String aliasPos; //别名位置
    private String switchMode;//回显方式
    private String cameraType; //摄像机类型
    /**
     * Left null until setChannelResponds runs, so callers must check for null before iterating.
     */
    private List<ChannelRespond> channelResponds; //通道列表
    /**
     * Wrapper type, so null means the value was never set, while 0 is a real value.
     */
    private Integer category;//设备类型
    private JSONObject broadcastInfo; // 广播信息
    private JSONObject cameraPosition; //摄像机位置
    /**
     * Also a wrapper, so a missing channel number is null rather than 0.
     */
    private Integer videoChannel;//视频通道号
    private String voiceOutCode;//语音输出编号
    private String parentCode;//父设备编号
    private Integer composeImg;//复合图像
    /**
     * Integer wrapper with no default; it is null until set.
     */
    private Integer withCarCode;
    private Integer enableAlarm;//是否启用告警
    /**
     * A free-form JSONObject whose keys this class does not check.
     */
    private JSONObject reserve;//保留字段
    /**
     * Boolean wrappers, so each of these two flags can be true, false or null, and unboxing a null
     * into a boolean throws a NullPointerException.
     */
    private Boolean canModifyPwd;//是否可以修改密码
    private Boolean modifyAllPwd;//是否修改所有密码

    public String getCameraCode() {
        return cameraCode;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getConnectCode() {
        return connectCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public int getIpType() {
        return ipType;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getFormType() {
        return formType;
    }

    public String getVendor() {
        return vendor;
    }

    public String getProtocolType() {
        return protocolType;
    }

    /**
     * Returns the enum constant itself, which may be null.
     */
    public ChannelStatusEnum getStatus() {
        return status;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getEnableSchedule() {
        return enableSchedule;
    }

    public String getUserName() {
        return userName;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public int getImgType() {
        return imgType;
    }

    public String getAliasPos() {
        return aliasPos;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    public String getCameraType() {
        return cameraType;
    }

    /**
     * Returns the stored list reference, so changes made through it show in this object.
     */
    public List<ChannelRespond> getChannelResponds() {
        return channelResponds;
    }

    public Integer getCategory() {
        return category;
    }

    public JSONObject getBroadcastInfo() {
        return broadcastInfo;
    }

    public JSONObject getCameraPosition() {
        return cameraPosition;
    }

    public Integer getVideoChannel() {
        return videoChannel;
    }

    public String getVoiceOutCode() {
        return voiceOutCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public Integer getComposeImg() {
        return composeImg;
    }

    public Integer getWithCarCode() {
        return withCarCode;
    }

    public Integer getEnableAlarm() {
        return enableAlarm;
    }

    public JSONObject getReserve() {
        return reserve;
    }

    public Boolean getCanModifyPwd() {
        return canModifyPwd;
    }

    public Boolean getModifyAllPwd() {
        return modifyAllPwd;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setConnectCode(String connectCode) {
        this.connectCode = connectCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setIpType(int ipType) {
        this.ipType = ipType;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Replaces the starting value of 1 with any int given.
     */
    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setStatus(ChannelStatusEnum status) {
        this.status = status;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setEnableSchedule(int enableSchedule) {
        this.enableSchedule = enableSchedule;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setAliasPos(String aliasPos) {
        this.aliasPos = aliasPos;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setChannelResponds(List<ChannelRespond> channelResponds) {
        this.channelResponds = channelResponds;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setBroadcastInfo(JSONObject broadcastInfo) {
        this.broadcastInfo = broadcastInfo;
    }

    public void setCameraPosition(JSONObject cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public void setVideoChannel(Integer videoChannel) {
        this.videoChannel = videoChannel;
    }

    public void setVoiceOutCode(String voiceOutCode) {
        this.voiceOutCode = voiceOutCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setComposeImg(Integer composeImg) {
        this.composeImg = composeImg;
    }

    public void setWithCarCode(Integer withCarCode) {
        this.withCarCode = withCarCode;
    }

    public void setEnableAlarm(Integer enableAlarm) {
        this.enableAlarm = enableAlarm;
    }

    public void setReserve(JSONObject reserve) {
        this.reserve = reserve;
    }

    /**
     * Accepts null, which puts the flag back into its unset state.
     */
    public void setCanModifyPwd(Boolean canModifyPwd) {
        this.canModifyPwd = canModifyPwd;
    }

    public void setModifyAllPwd(Boolean modifyAllPwd) {
        this.modifyAllPwd = modifyAllPwd;
    }
}
