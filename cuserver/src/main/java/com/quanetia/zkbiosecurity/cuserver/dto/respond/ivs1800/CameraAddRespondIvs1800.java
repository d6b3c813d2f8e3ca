package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraAddRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject deviceOperResultInfos;

    public JSONObject getDeviceOperResultInfos() {
        return deviceOperResultInfos;
    }

    public void setDeviceOperResultInfos(JSONObject deviceOperResultInfos) {
        this.deviceOperResultInfos = deviceOperResultInfos;
    }
}
