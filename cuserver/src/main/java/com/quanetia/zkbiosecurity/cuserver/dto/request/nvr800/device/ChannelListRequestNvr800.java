/*
 * Wraps a list of channel codes as the "channel" array of a data body, with version kept beside
 * it.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ChannelListRequestNvr800 {
    private String version = "1.0";
    private JSONObject data;

    public ChannelListRequestNvr800(List<String> list) {
        data = new JSONObject();
        JSONArray array = new JSONArray();
        // addAll copies the codes in once, so later changes to the list do not reach the request.
        array.addAll(list);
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
