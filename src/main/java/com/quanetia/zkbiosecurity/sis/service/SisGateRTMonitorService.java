/*
 * Declares real-time gate monitoring: event data and device-state data fetched as JSON for an
 * up_area_id, plus methods that add a gate transaction item or a JSON device state to the client.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;

public interface SisGateRTMonitorService extends BaseService {

	JSONObject getEventData(String up_area_id);
	JSONObject getDevStateData(String up_area_id);
	public void addRTEventToClient(SisGateTransactionItem data);
	public void addRTDevStateToClient(JSONObject data);
	
}
