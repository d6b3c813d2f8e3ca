/*
 * Gives the filter for a bookmark search: a channel code, a domain code and a time range.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoBookMarkSearchRequest {
    private String channelCode;
    private String domainCode;
    /**
     * Both ends of the range are plain strings. Nothing here parses them or checks that fromTime
     * comes before toTime, so callers must supply them in the form the receiver reads.
     */
    private String fromTime;
    private String toTime;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
