/*
 * Sets fixed recording search options: the main stream and a record type that is written as a long
 * literal because it is beyond the int range.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class VideoListRequestNvr800 {


	private JSONObject      data                          = new JSONObject();


	public VideoListRequestNvr800() {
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
