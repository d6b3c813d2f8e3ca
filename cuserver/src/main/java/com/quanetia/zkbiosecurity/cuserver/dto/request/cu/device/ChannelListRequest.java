package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ChannelListRequest {
    private List<String> channelCode;

    public List<String> getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(List<String> channelCode) {
        this.channelCode = channelCode;
    }
}
