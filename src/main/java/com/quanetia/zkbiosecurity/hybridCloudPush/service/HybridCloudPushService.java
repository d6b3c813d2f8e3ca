/*
 * Service contract that saves settings passed as a string map and returns its parameters as a
 * string map.
 */
package com.quanetia.zkbiosecurity.hybridCloudPush.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

public interface HybridCloudPushService {

	/**
	 * 保存设置
	 */
	ZKResultMsg saveItem(Map<String,String> params);
	
	 /**
	  * Returns the same key-value shape that saveItem takes as input.
	  */
	 Map<String,String> getHybridCloudPushParams();
}
