package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraModeRespond {
    private List<String> cameraModeList;
    private JSONObject config;

    public List<String> getCameraModeList() {
        return cameraModeList;
    }

    public void setCameraModeList(List<String> cameraModeList) {
        this.cameraModeList = cameraModeList;
    }

    public JSONObject getConfig() {
        return config;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }
}
