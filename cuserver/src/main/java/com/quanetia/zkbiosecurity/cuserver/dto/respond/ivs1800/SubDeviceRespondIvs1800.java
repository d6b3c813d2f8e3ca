package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class SubDeviceRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject cameraBriefInfos;

    public JSONObject getCameraBriefInfos() {
        return cameraBriefInfos;
    }

    public void setCameraBriefInfos(JSONObject cameraBriefInfos) {
        this.cameraBriefInfos = cameraBriefInfos;
    }
}
