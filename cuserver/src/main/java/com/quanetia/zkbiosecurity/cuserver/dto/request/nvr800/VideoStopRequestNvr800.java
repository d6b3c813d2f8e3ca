/*
 * Holds a body that sets manual_record to false; it is the counterpart of the start request, which
 * sends the same key as true.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class VideoStopRequestNvr800 {

	private JSONObject      data                          = new JSONObject();


	public VideoStopRequestNvr800() {

		data.put("manual_record",false);
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
