/*
 * Holds one camera's attributes as a plain mutable bean, where every private field has a getter
 * and a setter that read or assign it directly, with no validation or conversion. Values go in
 * through the setters and come out through the getters unchanged. Apart from formType, every field
 * starts at Java's default value, so an unset primitive reads as 0 and an unset object reads as
 * null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;

import java.util.List;

/**
 * No constructor is declared, so instances start empty from the implicit no-argument constructor
 * and are filled field by field through the setters.
 */
public class CameraV2Request {

    private String cameraCode;
    private String cameraName;
    private String connectCode;
    private String domainCode;
    private String ip;
    /**
     * The port is kept as a String rather than a number, so nothing here checks its range or
     * format; both "8000" and an empty string are stored as given.
     */
    private String port;
    /**
     * The primitive int fields (ipType, loginType, enableSchedule, imgType) cannot be null, so a
     * request that never sets them reports 0 and cannot be told apart from an explicit 0.
     */
    private int ipType;
    private String model;
    private String serialNumber;
    /**
     * Unlike the other primitives, formType starts at 1, so getFormType returns 1 on any instance
     * whose setter was never called.
     */
    private int formType = 1;
    private String vendor;
    private String protocolType;
    /**
     * Typed as ChannelStatusEnum, so status can only hold one of that enum's constants or null.
     */
    private ChannelStatusEnum status;
    private int loginType;
    private int enableSchedule;
    private String userName;
    private String softwareVersion;
    private int imgType;
    private String aliasPos;
    private String switchMode;
    private String cameraType;
    /**
     * Stays null until setChannelResponds is called, because no empty list is created here.
     */
    private List<ChannelRespond> channelResponds;
    /**
     * From category onward the numeric fields are boxed Integers, so they stay null when not
     * supplied and a caller can tell "not given" apart from 0.
     */
    private Integer category;
    /**
     * broadcastInfo, cameraPosition and reserve are fastjson JSONObjects holding free-form
     * key/value content, and this class enforces no fixed set of keys on them.
     */
    private JSONObject broadcastInfo;
    private JSONObject cameraPosition;
    private Integer videoChannel;
    private String voiceOutCode;
    private String parentCode;
    private Integer composeImg;
    private Integer withCarCode;
    private Integer enableAlarm;
    private JSONObject reserve;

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
     * Returns the stored list itself, so adding or removing elements through the returned
     * reference changes this request's channels.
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

    /**
     * Returns the stored JSONObject itself, so a caller that puts keys into it is editing this
     * request's reserve data in place.
     */
    public JSONObject getReserve() {
        return reserve;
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

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here, and passing null clears the channels.
     */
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

    /**
     * Like the other setters, this stores the reference as given, so null is accepted and simply
     * replaces any previous reserve object.
     */
    public void setReserve(JSONObject reserve) {
        this.reserve = reserve;
    }
}
