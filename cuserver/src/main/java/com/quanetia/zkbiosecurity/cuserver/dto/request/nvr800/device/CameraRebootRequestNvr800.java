/*
 * Builds a body that turns on "reboot_switch" for one channel, shaped as channel_info, then the
 * channel code, then {reboot_switch: true}.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONObject;

public class CameraRebootRequestNvr800 {
    private JSONObject data;

    public CameraRebootRequestNvr800(String code) {
        JSONObject con = new JSONObject();
        con.put("reboot_switch", true);
        JSONObject info = new JSONObject();
        info.put(code, con);
        data = new JSONObject();
        data.put("channel_info", info);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
