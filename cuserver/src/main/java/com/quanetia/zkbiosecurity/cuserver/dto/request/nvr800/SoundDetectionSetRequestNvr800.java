/*
 * Builds a sound detection update, keyed by channel code under channel_info, along with the page
 * type and version 1.0. What goes under the channel depends on the page type.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

public class SoundDetectionSetRequestNvr800 {

    private String          version = "1.0";
    private JSONObject data;

    public SoundDetectionSetRequestNvr800(SoundDetectionRequest soundDetectionRequest) {
        JSONObject channelInfo = new JSONObject();
        // For any page type other than ChannelConfig, including null, the request bean is
        // serialized to JSON and parsed back. Its serialized fields then become the channel's
        // settings.
        if(! "ChannelConfig".equals(soundDetectionRequest.getPageType())){
            channelInfo.put(soundDetectionRequest.getChannelCode(), (JSONObject) JSONObject.parse(JsonUtil.convertBeanToJSON(soundDetectionRequest)));
        }else {
            // For ChannelConfig, the config the caller prepared is placed under the channel
            // unchanged.
            channelInfo.put(soundDetectionRequest.getChannelCode(), soundDetectionRequest.getConfig());
        }
        data = new JSONObject();
        data.put("channel_info",channelInfo);
        data.put("page_type",soundDetectionRequest.getPageType());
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
