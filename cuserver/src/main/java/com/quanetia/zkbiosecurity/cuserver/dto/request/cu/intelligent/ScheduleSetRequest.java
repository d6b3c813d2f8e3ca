/*
 * Pairs the channel code to update with a free-form fastjson JSONObject of schedule data. The
 * class imposes no keys or structure on that object and stores it by reference.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.JSONObject;

/**
 * @description 布防计划请求
 */
public class ScheduleSetRequest {

    /**需要更新、设置的通道*/
    private String channelCode;
    private JSONObject data;

    public ScheduleSetRequest() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public JSONObject getData() {
        return data;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
