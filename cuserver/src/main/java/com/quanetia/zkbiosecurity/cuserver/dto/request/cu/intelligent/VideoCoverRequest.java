/*
 * Sends a video cover config for one channel: the channel code plus a VideoCoverRespond holding
 * the cover areas. nvrCode can be read from input but is excluded whenever fastjson serializes the
 * request.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;

public class VideoCoverRequest {

    /**
     * 通道code
     * */
    private String channelCode;

    /**
     * 遮挡区域
     * */
    private VideoCoverRespond config;

    /**
     * Jackson ignores this fastjson flag and still writes nvrCode.
     */
    @JSONField(serialize = false)
    private String nvrCode;

    public VideoCoverRequest() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public VideoCoverRespond getConfig() {
        return config;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setConfig(VideoCoverRespond config) {
        this.config = config;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }
}
