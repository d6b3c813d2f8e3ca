/*
 * Declares a single method that turns a string-to-string map into a String response.
 */
package com.quanetia.zkbiosecurity.wechat.service;

import java.util.Map;

public interface WeChatTokenService {
	
	public String processRequest(Map<String,String> requestMap);
}
