/*
 * Preset-position reply that overrides the base result accessors with its own result field and
 * keeps the payload as an untyped JSON object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

import com.alibaba.fastjson.JSONObject;

public class PresetPositionRespondNvr800 extends BaseRespondNvr800 {

    private String result;

    private JSONObject data;

    @Override
    public String getResult() {
        return result;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public void setResult(String result) {
        this.result = result;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
