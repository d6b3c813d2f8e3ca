/*
 * Builds NTP settings, sent with version 1.0, from a time configuration request.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.deviceconfig.TimeConfigRequest;

public class NtpConfigRequestNvr800 {

    private String          version = "1.0";
    private JSONObject data;

	public NtpConfigRequestNvr800(TimeConfigRequest timeConfigRequest) {
	    data = new JSONObject();
	    data.put("ntp_enable",timeConfigRequest.isEnableNTP());
	    // The server is added only when NTP is enabled. With NTP off the body carries just
	    // ntp_enable false, and any server in the request is dropped.
	    if(timeConfigRequest.isEnableNTP()) {
            data.put("custom_server",timeConfigRequest.getNtpServer());
        }
    }

    public String getVersion() {
        return version;
    }

    public JSONObject getData() {
        return data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

}
