package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraPassThrouthRespondIvs1800 extends BaseRespondIvs1800 {
    private String resultInfo;

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }
}
