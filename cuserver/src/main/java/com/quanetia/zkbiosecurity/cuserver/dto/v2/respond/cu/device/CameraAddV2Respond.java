/*
 * Carries the reply to a camera add request as four fastjson arrays, cameraCode, result, sequence
 * and nvrCode, each null until its setter runs.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device;

import com.alibaba.fastjson.JSONArray;

public class CameraAddV2Respond {

    /**
     * No link between the four arrays is enforced here; equal lengths or matching positions depend
     * on whoever fills them.
     */
    private JSONArray cameraCode;
    private JSONArray result;
    private JSONArray sequence;
    private JSONArray nvrCode;

    public JSONArray getCameraCode() {
        return cameraCode;
    }

    public JSONArray getResult() {
        return result;
    }

    public JSONArray getSequence() {
        return sequence;
    }

    public JSONArray getNvrCode() {
        return nvrCode;
    }

    public void setCameraCode(JSONArray cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setResult(JSONArray result) {
        this.result = result;
    }

    public void setSequence(JSONArray sequence) {
        this.sequence = sequence;
    }

    public void setNvrCode(JSONArray nvrCode) {
        this.nvrCode = nvrCode;
    }
}
