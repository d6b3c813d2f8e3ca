/*
 * Holds five string values describing one video download: a channel given by two separate fields,
 * the parent device id, and start and end times. Setters store each argument as given and getters
 * return it, with no parsing, checks or defaults, so each field is null until set.
 */
package com.quanetia.zkbiosecurity.ivs.vo.video;

public class IvsRtspVideoDownloadItem {

    /**
     * 通道编号
     */
    private String channelCode;

    /**
     * 视频开始时间
     */
    private String startTime;

    /**
     * 视频结束时间
     */
    private String endTime;

    /**
     * Nvr编号
     */
    private String vidParentDeviceId;

    /**
     * 通道编号
     */
    private String channelId;

    public String getChannelCode() {
        return channelCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * channelCode and channelId share the same description but are independent fields, so setting
     * one leaves the other unchanged.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
