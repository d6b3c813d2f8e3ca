/*
 * Builds a stream setting for one channel: the stream bean is serialized to JSON, parsed back, and
 * placed under channel_info, keyed by the bean's channel code.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

public class StreamConfigRequestNvr800 {

	private String          version = "1.0";
	private JSONObject 		data;



	public StreamConfigRequestNvr800(StreamBean streamBean) {
		JSONObject jsonObject = new JSONObject();
		// The round trip turns the bean into a plain JSONObject that holds whatever fields
		// JsonUtil writes out.
		jsonObject.put(streamBean.getChannelCode(), JSONObject.parseObject(JsonUtil.convertBeanToJSON(streamBean)));
		data = new JSONObject();
		data.put("channel_info",jsonObject);

	}

	public JSONObject getData() {
		return data;
	}

	public String getVersion() {
		return version;
	}


	public void setData(JSONObject data) {
		this.data = data;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
