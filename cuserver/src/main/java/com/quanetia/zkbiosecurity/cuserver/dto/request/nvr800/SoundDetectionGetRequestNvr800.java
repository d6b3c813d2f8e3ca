/*
 * Builds a sound detection query from the request's channel code and page type, sent with version
 * 1.0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;

import java.util.Arrays;
import java.util.List;

public class SoundDetectionGetRequestNvr800 {

    private String          version = "1.0";
    private JSONObject data    ;

    public SoundDetectionGetRequestNvr800(SoundDetectionRequest soundDetectionRequest) {
        // The single code becomes a one-element channel array, so code X is sent as [X]. A null
        // code still gives one null entry rather than an empty array.
        List<String> list = Arrays.asList(soundDetectionRequest.getChannelCode());
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(list);
        data = new JSONObject();
        data.put("channel",jsonArray);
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
