/*
 * Three Wi-Fi user operations that each take a JSON object and return a result message.
 */
package com.quanetia.zkbiosecurity.isp.integration.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface WifiAtt4PersonService {
	ZKResultMsg addWifiUser(JSONObject json);

	ZKResultMsg delWifiUser(JSONObject json);

	ZKResultMsg changeWifiPassword(JSONObject json);
}
