/*
 * Holds a data object whose only entry sets keep_alive to true; each instance builds its own
 * object, so no two requests share state.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class KeepAliveRequestNvr800 {

	private JSONObject      data                          = new JSONObject();

	public KeepAliveRequestNvr800() {

		data.put("keep_alive",true);
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
