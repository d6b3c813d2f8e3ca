/*
 * Requests a snapshot at a fixed resolution, 720 x 576. The value is sent as one text string, not
 * as separate width and height numbers.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class SnapshotRequestNvr800 {

	private JSONObject      data                          = new JSONObject();


	public SnapshotRequestNvr800() {

		data.put("snapshot_resolution","720 x 576");
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
