/*
 * Video list reply with a result string overriding the base accessors and an untyped JSON data
 * object read by key.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

import com.alibaba.fastjson.JSONObject;

public class VideoListRespondNvr800 extends BaseRespondNvr800 {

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
