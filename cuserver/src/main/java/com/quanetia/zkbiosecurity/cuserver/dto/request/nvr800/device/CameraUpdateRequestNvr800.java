/*
 * Builds an "AddOrEditChannel" body for one channel, keyed by the code given to the constructor,
 * which setName then fills with an alias.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONObject;

public class CameraUpdateRequestNvr800 {

    private JSONObject data;
    private String version = "1.0";
    private String channelCode;

    public CameraUpdateRequestNvr800(String code) {
        channelCode = code;
        data = new JSONObject();
        data.put("operation_type", "AddOrEditChannel");

        JSONObject info = new JSONObject();
        info.put(code, new JSONObject());
        data.put("channel_info", info);
    }

    public void setName(String name) {
        // The entry is found through channelCode, so this relies on channelCode still equalling
        // the key the constructor wrote; after setChannelCode with another value the lookup finds
        // no entry.
        data.getJSONObject("channel_info").getJSONObject(channelCode).put("alias", name);
    }

    public JSONObject getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

}
