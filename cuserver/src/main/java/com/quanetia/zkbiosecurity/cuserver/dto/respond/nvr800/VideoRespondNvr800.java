/*
 * Single-video reply: overrides the base result accessors with its own field and keeps the data
 * payload as a JSONObject read by key.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

import com.alibaba.fastjson.JSONObject;

public class VideoRespondNvr800 extends BaseRespondNvr800 {

    private JSONObject data;

    private String result;

    public JSONObject getData() {
        return data;
    }

    @Override
    public String getResult() {
        return result;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public void setResult(String result) {
        this.result = result;
    }
}
