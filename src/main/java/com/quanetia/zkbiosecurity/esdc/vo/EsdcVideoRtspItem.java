/*
 * Carries the details needed to reach one video stream (RTSP URL, type, login name and password,
 * parent device id, channel code, camera name) as plain fields, each with a getter and a setter
 * and no checks, so any field stays null until it is set.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

/**
 * This class has no table, condition or grid annotations and does not extend BaseItem, unlike the
 * other items in this package. Its setters return void, so calls cannot be chained.
 */
public class EsdcVideoRtspItem implements Serializable {

    private String rtspUrl;
    private String type;
    /**
     * The user name and password are held as plain strings next to the URL and are handed back as
     * they were set.
     */
    private String sdcUserName;
    private String sdcPassword;
    private String parentDeviceId;
    private String channelCode;
    private String cameraName;

    public void setRtspUrl(String rtspUrl) {
        this.rtspUrl = rtspUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSdcUserName(String sdcUserName) {
        this.sdcUserName = sdcUserName;
    }

    public void setSdcPassword(String sdcPassword) {
        this.sdcPassword = sdcPassword;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getRtspUrl() {
        return rtspUrl;
    }

    public String getType() {
        return type;
    }

    public String getSdcUserName() {
        return sdcUserName;
    }

    public String getSdcPassword() {
        return sdcPassword;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCameraName() {
        return cameraName;
    }
}
