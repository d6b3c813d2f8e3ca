package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class GuardPointRespondIvs1800 extends BaseRespondIvs1800 {
    private JSONObject guardPosInfo;

    public JSONObject getGuardPosInfo() {
        return guardPosInfo;
    }

    public void setGuardPosInfo(JSONObject guardPosInfo) {
        this.guardPosInfo = guardPosInfo;
    }
}
