/*
 * Bundles a channel id with start and end dates for a playback request. Setters chain, and the
 * dates stay unparsed strings with no check that start precedes end.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

/**
 * Unlike the other items in this package, this class is not Serializable.
 */
public class IvsRtspPlayBackGetItem {

    private String startDate;
    private String endDate;
    private String channelId;

    public IvsRtspPlayBackGetItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public IvsRtspPlayBackGetItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public IvsRtspPlayBackGetItem setChannelId(String channelId) {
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
