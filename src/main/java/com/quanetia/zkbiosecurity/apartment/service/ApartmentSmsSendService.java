/*
 * Declares one SMS send call taking its parameters as a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.alibaba.fastjson.JSONObject;

public interface ApartmentSmsSendService {

	/**
	 * 
	 * @Description 发送短信
	 * @param smsParams
	 */
	void sendSms(JSONObject smsParams);

}
