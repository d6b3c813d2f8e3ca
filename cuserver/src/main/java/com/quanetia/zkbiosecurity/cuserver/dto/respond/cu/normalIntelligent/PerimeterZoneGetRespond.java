/*
 * Wraps one fastjson JSONObject under the key data; its accessors pass it through unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;

public class PerimeterZoneGetRespond {
    JSONObject data;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
