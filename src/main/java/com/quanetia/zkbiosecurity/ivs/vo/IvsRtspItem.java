/*
 * Carries the result of an RTSP lookup: the stream URL, a type, a user name and password, the
 * parent device id and the channel code. Unlike the other items here, its setters return void, so
 * values are assigned in separate statements rather than chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsRtspItem implements Serializable {

    private String rtspUrl;
    private String type;
    private String sdcUserName;
    /**
     * The password is held as a plain String field and, being non-transient, is written out with
     * the rest of the item when it is serialized.
     */
    private String sdcPassword;
    private String parentDeviceId;
    private String channelCode;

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
}
