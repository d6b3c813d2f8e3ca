/*
 * Collects the codes of channels to remove into the "remove_ipc" array of the data body.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class CameraRemoveRequestNvr800 {
    private JSONObject data;

    public CameraRemoveRequestNvr800() {
        data = new JSONObject();
        data.put("remove_ipc", new JSONArray());
    }

    public void addCode(String code) {
        // Appends to the array created by the constructor, keeping call order and any duplicates.
        data.getJSONArray("remove_ipc").add(code);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

}
