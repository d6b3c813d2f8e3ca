/*
 * Converts ZKMessage objects to and from JSON text with fastjson, and holds shared string
 * constants: key names for cloud credentials and the websocket URL, plus tags saying whether
 * message content is a string, map or list.
 */
package com.quanetia.zkbiosecurity.message.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

/**
 * 消息工具类
 *
 */
public class ZKMessageUtils {
	
	/**
	 * These constants are key names used for lookup, not the credential values.
	 */
	public static final String QUANETIA_CLOUD_APPID = "quanetia:cloud:appid";
	public static final String QUANETIA_CLOUD_APPKEY = "quanetia:cloud:appkey";
	public static final String QUANETIA_CLOUD_SECRET = "quanetia:cloud:secret";
	
	public static final String QUANETIA_CLOUD_MEASSAGE_IMMEDIATE = "immediate"; 
	
	public static final String QUANETIA_CLOUD_WEBSOCKET_URL = "quanetia:cloud:websocket:url"; // 云消息Websocket url
	
	/**
	 * message内容为String
	 */
	public static final String MESSAGE_CONTENT_TYPE_STRING = "string";
	
	/**
	 * message内容为Map
	 */
	public static final String MESSAGE_CONTENT_TYPE_MAP = "map";
	
	/**
	 * message内容为List
	 */
	public static final String MESSAGE_CONTENT_TYPE_LIST = "list";
	
	/**
	 * <p>Description: 消息转换为字符串</p>
	 * @param message
	 */
	public static String messageToString(ZKMessage message) {
		// Serializes with fastjson, which reads bean properties.
		return JSONObject.toJSONString(message);
	}
	
	/**
	 * <p>Description: 字符串转换为消息</p>
	 * @param messageStr
	 */
	public static ZKMessage stringToMessage(String messageStr) {
		// Reverses messageToString by matching JSON keys to ZKMessage properties.
		return JSONObject.parseObject(messageStr, ZKMessage.class);
	}
	
}
