/*
 * Maps a guard point setting onto a data object. It copies the channel and any given enable flag,
 * wait time and preset index, and always fixes the guard mode to Preset.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;

import java.util.Objects;

public class GuardPointRequestNvr800 {

	private JSONObject      data                          = new JSONObject();

	public GuardPointRequestNvr800(GuardPointSetRequest guardPointSetRequest) {
		data.put("channel",guardPointSetRequest.getChannelCode());

		// Optional fields are added only when non-null, so a field the caller left out has no key
		// in the body at all.
		if(Objects.nonNull(guardPointSetRequest.getEnable())) {
			data.put("enable",guardPointSetRequest.getEnable());
		}

		// The request's waitSeconds is sent under the key wait_time.
		if(Objects.nonNull(guardPointSetRequest.getWaitSeconds())) {
			data.put("wait_time",guardPointSetRequest.getWaitSeconds());
		}
		if(Objects.nonNull(guardPointSetRequest.getPresetIndex())) {
			data.put("preset_index",guardPointSetRequest.getPresetIndex());
		}
	    data.put("guard_mode","Preset");
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
