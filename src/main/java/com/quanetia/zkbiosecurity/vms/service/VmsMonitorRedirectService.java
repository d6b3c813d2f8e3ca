package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONObject;

/**
 * Unlike most services in this package, this does not extend BaseService.
 */
public interface VmsMonitorRedirectService {

	/**
	 * 发送websocket socket
	 * @param eventData 联动数据
	 */
	void sendGlobalLinkagePopUpMessage(JSONObject eventData);
}
