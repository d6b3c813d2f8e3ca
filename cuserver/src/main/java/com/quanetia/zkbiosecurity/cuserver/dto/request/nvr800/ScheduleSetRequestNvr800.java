/*
 * Wraps a ready-built schedule JSON for one channel under channel_info, keyed by the given
 * channel.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class ScheduleSetRequestNvr800 {

    private JSONObject      data;

    public ScheduleSetRequestNvr800(String channel,JSONObject array) {
        JSONObject channelInfo = new JSONObject();
        // Only one channel is set per request, since the map gets a single entry.
        channelInfo.put(channel, array);
        data = new JSONObject();
        data.put("channel_info",channelInfo);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
