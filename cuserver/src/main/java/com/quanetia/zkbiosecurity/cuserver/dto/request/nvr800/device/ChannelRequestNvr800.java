/*
 * Same shape as the channel list request but for a single code: data holds a "channel" array with
 * exactly that one element, and version stays "1.0" unless set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class ChannelRequestNvr800 {
    private String version = "1.0";
    private JSONObject data;

    public ChannelRequestNvr800(String code) {
        data = new JSONObject();
        JSONArray array = new JSONArray();
        array.add(code);
        data.put("channel", array);
    }

    public String getVersion() {
        return version;
    }

    public JSONObject getData() {
        return data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
