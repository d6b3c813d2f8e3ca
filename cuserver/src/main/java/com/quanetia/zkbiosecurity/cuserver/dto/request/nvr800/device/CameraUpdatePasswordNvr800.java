/*
 * Builds an "EditIPCPwd" body for one channel. Under channel_info and then the code it stores the
 * username, an "enc_password" object holding the new cipher and the seq value, and the
 * "modify_all_pwd" flag.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import com.alibaba.fastjson.JSONObject;

public class CameraUpdatePasswordNvr800 {
    private JSONObject data;
    private String version = "1.0";

    public CameraUpdatePasswordNvr800(String code, String username, String new_password, int seq, Boolean modifyAll) {
        data = new JSONObject();
        data.put("operation_type", "EditIPCPwd");

        JSONObject info = new JSONObject();
        info.put(code, new JSONObject());
        data.put("channel_info", info);

        // Each put fetches the nested object under code again; seq goes inside enc_password here,
        // not at the top level of data.
        info.getJSONObject(code).put("username", username);
        info.getJSONObject(code).put("enc_password", new JSONObject());
        info.getJSONObject(code).getJSONObject("enc_password").put("new_cipher", new_password);
        info.getJSONObject(code).getJSONObject("enc_password").put("seq", seq);
        info.getJSONObject(code).put("modify_all_pwd", modifyAll);
    }

    public JSONObject getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
