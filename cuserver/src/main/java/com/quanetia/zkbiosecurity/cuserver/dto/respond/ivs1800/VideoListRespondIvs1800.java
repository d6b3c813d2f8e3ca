package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoListRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject recordInfos;

    public JSONObject getRecordInfos() {
        return recordInfos;
    }

    public void setRecordInfos(JSONObject recordInfos) {
        this.recordInfos = recordInfos;
    }
}
