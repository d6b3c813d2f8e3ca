/*
 * Builds the data object for saving behavior settings: channel_info maps the channel code to the
 * parsed JSON settings, next to the page type.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent;

import com.alibaba.fastjson.JSONObject;

public class BehaviorSetRequestNvr800 {

    private JSONObject data;

    public BehaviorSetRequestNvr800(String channelCode, String type, String json){
        JSONObject channelInfo = new JSONObject();
        // The json string is parsed here, so malformed text fails when the object is constructed.
        channelInfo.put(channelCode, JSONObject.parse(json));
        this.data = new JSONObject();
        this.data.put("channel_info",channelInfo);
        this.data.put("page_type",type);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
