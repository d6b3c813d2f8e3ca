/*
 * Saves event parameters from a string map and reads them back as one.
 */
package com.quanetia.zkbiosecurity.event.center.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface EventParamService{

	ZKResultMsg saveItem(Map<String,String> map);

	/**
	 * 获取事件参数
	 */
	Map<String,String> getEventParams();
}
