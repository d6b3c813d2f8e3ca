package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CrossCountingGetRespond {
    private JSONObject channelInfo;

    public JSONObject getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(JSONObject channelInfo) {
        this.channelInfo = channelInfo;
    }
}
