package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ChannelUpdateRequest {
    private String channelCode;
    private String name;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
