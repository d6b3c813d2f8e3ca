/*
 * Sets fixed playback options: TCP transport, the main stream, and a record type that is written
 * as a long literal because it is beyond the int range.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class RTSPPlayBackRequestNvr800 {

	private JSONObject      data                          = new JSONObject();


	public RTSPPlayBackRequestNvr800() {

		data.put("transport_type","tcp");
		data.put("stream_mode", "Mainstream");
		data.put("record_type", 4294967295L);
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
