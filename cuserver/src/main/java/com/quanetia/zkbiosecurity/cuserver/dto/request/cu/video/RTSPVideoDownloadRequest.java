package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RTSPVideoDownloadRequest {
    private String channelCode;
    private Object endTime;
    private Object startTime;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }
}
