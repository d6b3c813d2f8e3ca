/*
 * Starts an "AddOrEditChannel" body with an empty "channel_info" object that callers fill through
 * channelInfo, plus an optional "seq" entry; version is kept outside the data object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONObject;

public class CameraAddRequestNvr800 {

    private JSONObject data;
    private String version = "1.0";

    public CameraAddRequestNvr800() {
        data = new JSONObject();
        data.put("operation_type", "AddOrEditChannel");
        data.put("channel_info", new JSONObject());
    }

    public void setSeq(int seq) {
        data.put("seq", seq);
    }

    /**
     * Returns the live nested object, so fields put into it land directly in data.
     */
    public JSONObject channelInfo(){
        return data.getJSONObject("channel_info");
    }

    public JSONObject getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
