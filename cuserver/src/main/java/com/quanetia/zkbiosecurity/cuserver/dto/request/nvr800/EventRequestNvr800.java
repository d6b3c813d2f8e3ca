/*
 * Builds the data object for an event subscription. The constructor turns on AI metadata,
 * intelligence events and background images, and the optional setters then add reader, sequence
 * and lap fields.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;

public class EventRequestNvr800 {


	private JSONObject      data                          = new JSONObject();


	public EventRequestNvr800() {

		data.put("subscribe_ai_metadata", true);
		data.put("subscribe_intelligence", true);
		data.put("need_background_img", true);
	}

	/**
	 * Each setter skips null, so an unset value leaves its key out of the body instead of sending
	 * null; calling a setter again overwrites its key.
	 */
	public void setReaderId(Integer readerId) {
		if(readerId != null) {
			data.put("reader_id", readerId);
		}
	}

	public void setSequence(Integer sequence) {
		if(sequence != null) {
			data.put("sequence", sequence);
		}
	}

	public void setLapNumber(Integer lapNumber) {
		if(lapNumber != null) {
			data.put("lap_number", lapNumber);
		}
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

}
