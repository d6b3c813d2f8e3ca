/*
 * Holds a body that sets manual_record to true; it is the counterpart of the stop request, which
 * sends the same key as false.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class VideoStartRequestNvr800 {

	private JSONObject      data                          = new JSONObject();


	public VideoStartRequestNvr800() {

		data.put("manual_record",true);
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
