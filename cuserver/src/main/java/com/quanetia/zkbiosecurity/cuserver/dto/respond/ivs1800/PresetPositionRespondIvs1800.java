package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.alibaba.fastjson.JSONObject;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PresetPositionRespondIvs1800 extends BaseRespondIvs1800 {
    private Integer presetIndex;
    private JSONObject ptzPresetInfoList;

    public Integer getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
    }

    public JSONObject getPtzPresetInfoList() {
        return ptzPresetInfoList;
    }

    public void setPtzPresetInfoList(JSONObject ptzPresetInfoList) {
        this.ptzPresetInfoList = ptzPresetInfoList;
    }
}
