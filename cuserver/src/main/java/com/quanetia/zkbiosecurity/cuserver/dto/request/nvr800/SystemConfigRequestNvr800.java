/*
 * Starts with an empty data object and adds ai_switch only when setAiSwitch is called, so an
 * untouched request sends no settings.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class SystemConfigRequestNvr800 {


    private JSONObject      data;

    public SystemConfigRequestNvr800() {

        data = new JSONObject();
    }

    public void setAiSwitch(boolean aiSwitch) {
        data.put("ai_switch", aiSwitch);
    }

    public JSONObject getData() {
        return data;
    }

}
