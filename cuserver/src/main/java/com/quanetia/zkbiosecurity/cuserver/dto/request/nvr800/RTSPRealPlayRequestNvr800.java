/*
 * Holds the data for live RTSP play, which only asks for TCP transport; callers may replace the
 * whole object through setData.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class RTSPRealPlayRequestNvr800 {

	private JSONObject      data                          = new JSONObject();


	public RTSPRealPlayRequestNvr800() {

		data.put("transport_type","tcp");
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
