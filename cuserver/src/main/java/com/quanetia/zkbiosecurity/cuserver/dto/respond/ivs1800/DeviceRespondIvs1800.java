package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class DeviceRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject deviceBriefInfos;

    public JSONObject getDeviceBriefInfos() {
        return deviceBriefInfos;
    }

    public void setDeviceBriefInfos(JSONObject deviceBriefInfos) {
        this.deviceBriefInfos = deviceBriefInfos;
    }
}
