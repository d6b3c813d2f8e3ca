/*
 * Builds the "data" JSON body for crowd cross-counting requests, either as a query naming channels
 * and a page type or as a configuration keyed by one channel code.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.crowdsituation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation.CrossCountingRequest;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

import java.util.List;

public class CrossCountingRequestNvr800 {
    private JSONObject data;

    public CrossCountingRequestNvr800(String page_type, List<String> channel_code) {
        data = new JSONObject();
        // The list is round-tripped through a JSON string to turn the codes into a JSONArray.
        data.put("channel", JSONArray.parseArray(JSON.toJSONString(channel_code)));
        data.put("page_type", page_type);
    }

    public CrossCountingRequestNvr800(CrossCountingRequest cross) {
        JSONObject config = new JSONObject();
        // For every page type except "ChannelConfig" the whole request bean is serialized and
        // stored under the channel code; for "ChannelConfig" only the bean's own config value is
        // stored there.
        if (!"ChannelConfig".equals(cross.getPageType())) {
            config.put(cross.getChannelCode(), (JSONObject) JSONObject.parse(JsonUtil.convertBeanToJSON(cross)));
        } else {
            config.put(cross.getChannelCode(), cross.getConfig());
        }

        data = new JSONObject();
        data.put("channel_info", config);
        data.put("page_type", cross.getPageType());

    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
