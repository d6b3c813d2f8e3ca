/*
 * Holds the time range and channel for one RTSP playback request as three strings. Each setter
 * returns the same object, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

/**
 * Description:RTSP 回放视频item
 */
public class EsdcRtspPlayBackItem {

    /**
     * Kept as text; no date format is checked here, so any string is accepted.
     */
    private String startDate;

    private String endDate;

    private String channelId;

    public EsdcRtspPlayBackItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public EsdcRtspPlayBackItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public EsdcRtspPlayBackItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getChannelId() {
        return channelId;
    }
}
