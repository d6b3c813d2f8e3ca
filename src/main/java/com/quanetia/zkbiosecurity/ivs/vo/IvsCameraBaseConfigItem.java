/*
 * Holds the basic configuration of one camera as a flat set of fields, filled through chained
 * setters and read back through getters. Each setter assigns its field and returns the same
 * instance, so a caller can build an item in one expression such as new
 * IvsCameraBaseConfigItem().setCameraCode(code).setIp(ip).setPort(port). Nothing is validated or
 * converted: strings, numbers and JSON objects are kept exactly as passed. The int fields read as
 * 0 until set, except formType, which starts at 1, while the Integer and object fields read as
 * null.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONObject;

public class IvsCameraBaseConfigItem {
    private String cameraCode;
    private String cameraName;
    private String connectCode;
    private String domainCode;
    private String ip;
    /**
     * The port is kept as a String, so it is neither parsed nor range-checked here; a value such
     * as "8000" is stored and returned unchanged.
     */
    private String port;
    /**
     * Primitive, so an unset item reports 0 and a caller cannot tell a value that was never set
     * from an explicit 0; the same holds for the other int fields below.
     */
    private int ipType;
    /**
     * 视频厂商的设备型号
     */
    private String model;
    /**
     * 视频厂商的设备序列号
     */
    private String serialNumber;
    /**
     * 设备的形态
     */
    private int formType = 1;
    /**
     * 视频厂商名称
     */
    private String vendor;
    /**
     * 设备协议类型
     */
    private String protocolType;
    /**
     * 设备登录类型
     */
    private int loginType;
    /**
     * 是否支持定时同步
     */
    private int enableSchedule;
    private String userName;
    private String softwareVersion;
    private int imgType;
    /**
     * 通道位置信息的对齐方式
     */
    private String aliasPos;
    private String switchMode;
    /**
     * 摄像机类型
     */
    private String cameraType;
    /**
     * From here on the numeric fields are Integer rather than int, so null marks a value that was
     * never set, and unboxing one of their getters into an int on an unset item throws
     * NullPointerException.
     */
    private Integer category;
    /**
     * Both JSONObject fields keep the reference the caller passed, so later puts on that object,
     * or on the one returned by the getter, change what this item holds.
     */
    private JSONObject broadcastInfo;
    private JSONObject cameraPosition;
    private Integer videoChannel;
    private String voiceOutCode;
    private String parentCode;
    private Integer composeImg;
    private Integer withCarCode;

    /**
     * Fluent setter that assigns and returns this so calls chain. Because it does not return void,
     * java.beans.Introspector does not report it as the property's write method; the same applies
     * to every setter in this class.
     */
    public IvsCameraBaseConfigItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public IvsCameraBaseConfigItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public IvsCameraBaseConfigItem setConnectCode(String connectCode) {
        this.connectCode = connectCode;
        return this;
    }

    public IvsCameraBaseConfigItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsCameraBaseConfigItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsCameraBaseConfigItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsCameraBaseConfigItem setIpType(int ipType) {
        this.ipType = ipType;
        return this;
    }

    public IvsCameraBaseConfigItem setModel(String model) {
        this.model = model;
        return this;
    }

    public IvsCameraBaseConfigItem setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Overwrites the starting value of 1; nothing in this class restores that default once it is
     * replaced. For example, a fresh item's getFormType() returns 1 while its getLoginType()
     * returns 0.
     */
    public IvsCameraBaseConfigItem setFormType(int formType) {
        this.formType = formType;
        return this;
    }

    public IvsCameraBaseConfigItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public IvsCameraBaseConfigItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public IvsCameraBaseConfigItem setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public IvsCameraBaseConfigItem setEnableSchedule(int enableSchedule) {
        this.enableSchedule = enableSchedule;
        return this;
    }

    public IvsCameraBaseConfigItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsCameraBaseConfigItem setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
        return this;
    }

    public IvsCameraBaseConfigItem setImgType(int imgType) {
        this.imgType = imgType;
        return this;
    }

    public IvsCameraBaseConfigItem setAliasPos(String aliasPos) {
        this.aliasPos = aliasPos;
        return this;
    }

    public IvsCameraBaseConfigItem setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
        return this;
    }

    public IvsCameraBaseConfigItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    /**
     * Accepts null, which puts category back into its unset state.
     */
    public IvsCameraBaseConfigItem setCategory(Integer category) {
        this.category = category;
        return this;
    }

    public IvsCameraBaseConfigItem setBroadcastInfo(JSONObject broadcastInfo) {
        this.broadcastInfo = broadcastInfo;
        return this;
    }

    public IvsCameraBaseConfigItem setCameraPosition(JSONObject cameraPosition) {
        this.cameraPosition = cameraPosition;
        return this;
    }

    public IvsCameraBaseConfigItem setVideoChannel(Integer videoChannel) {
        this.videoChannel = videoChannel;
        return this;
    }

    public IvsCameraBaseConfigItem setVoiceOutCode(String voiceOutCode) {
        this.voiceOutCode = voiceOutCode;
        return this;
    }

    public IvsCameraBaseConfigItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public IvsCameraBaseConfigItem setComposeImg(Integer composeImg) {
        this.composeImg = composeImg;
        return this;
    }

    public IvsCameraBaseConfigItem setWithCarCode(Integer withCarCode) {
        this.withCarCode = withCarCode;
        return this;
    }

    /**
     * Getters return the stored values directly with no defaults substituted, so an item never
     * given a camera code returns null here.
     */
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

    /**
     * Returns null until setWithCarCode is called.
     */
    public Integer getWithCarCode() {
        return withCarCode;
    }
}
