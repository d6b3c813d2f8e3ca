/*
 * Carries a version 1.0 body that names one channel, for calls that need only the channel code.
 * The code is put as given, and setData replaces the whole body, channel included.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class SingleChannelRequestNvr800 {

	private String          version = "1.0";
	private JSONObject      data                          = new JSONObject();

    public SingleChannelRequestNvr800(String channelCode) {
    	data.put("channel",channelCode);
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
