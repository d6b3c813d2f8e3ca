/*
 * Builds the data object for a behavior-range query: it holds only the page type, with no channel
 * key at all.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class BehaviorRangeGetRequestNvr800 {

    private JSONObject data;

    public BehaviorRangeGetRequestNvr800(String type){
        JSONArray channel = new JSONArray();
        this.data = new JSONObject();
        this.data.put("page_type",type);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
