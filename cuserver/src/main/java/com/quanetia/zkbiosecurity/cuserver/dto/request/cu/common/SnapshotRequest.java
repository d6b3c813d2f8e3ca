/*
 * Request holding only the channel code of the channel to capture a snapshot from.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common;

/**
 * @Description：手动抓图功能
 */
public class SnapshotRequest {
    private String channelCode;

    public SnapshotRequest(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * A no-argument constructor for frameworks that create the object first and fill the channel
     * code through the setter.
     */
    public SnapshotRequest() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
