/*
 * Mutable holder that pairs a channel, identified by code, id and source device, with its OSD
 * settings. osdConfig starts as a fresh IvsOsdConfigDetailsItem, so getOsdConfig returns a usable
 * object with a default time overlay and an empty text list until setOsdConfig replaces it.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

public class IvsOsdConfigItem {
    /**
     * 通道编码
     */
    private String channelCode;

    /**
     * 源平台标识
     */
    private String vidParentDeviceId;
    /**
     * 通道id
     */
    private String channelId;

    /**
     * osd位置
     */
    private IvsOsdConfigDetailsItem osdConfig = new IvsOsdConfigDetailsItem();

    public String getChannelCode() {
        return channelCode;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public IvsOsdConfigDetailsItem getOsdConfig() {
        return osdConfig;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }


    public void setOsdConfig(IvsOsdConfigDetailsItem osdConfig) {
        // Stores the given object as is; passing null makes getOsdConfig return null.
        this.osdConfig = osdConfig;
    }
}
