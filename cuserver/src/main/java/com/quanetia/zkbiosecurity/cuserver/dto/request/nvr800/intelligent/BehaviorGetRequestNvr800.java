/*
 * Builds the data object for a behavior-settings query, holding a channel array and the page type.
 * One constructor wraps a single channel code into a one-element array. The other copies every
 * code of a list in order.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class BehaviorGetRequestNvr800 {

    private JSONObject data;

    public BehaviorGetRequestNvr800(String channelCode, String type){
        JSONArray channel = new JSONArray();
        channel.add(channelCode);
        this.data = new JSONObject();
        this.data.put("channel",channel);
        this.data.put("page_type",type);
    }

    public BehaviorGetRequestNvr800(List<String> channelCodeList, String type){
        JSONArray channel = new JSONArray();
        // An empty list gives an empty channel array.
        channel.addAll(channelCodeList);
        this.data = new JSONObject();
        this.data.put("channel",channel);
        this.data.put("page_type",type);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
