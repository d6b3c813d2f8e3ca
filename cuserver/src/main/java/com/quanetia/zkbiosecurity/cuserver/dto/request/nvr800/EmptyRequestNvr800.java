/*
 * Carries a request body that is only a version string, defaulting to 1.0, and a JSON data object
 * that starts empty, for calls that send no parameters.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class EmptyRequestNvr800 {

	private String          version = "1.0";
	private JSONObject      data                          = new JSONObject();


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
