/*
 * Holds a preset position data object, which stays null until setData is called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class PresetPositionRequestNvr800 {

	JSONObject data ;

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}


}
