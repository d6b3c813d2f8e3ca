/*
 * Declares one operation, setOpenDopMessage, which takes the server item, message, device and
 * config JSON, floors, a transaction id, MAC bytes and a device config extension.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.mitsubishi;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

public interface IspIntegrationMitsubishiService {
	ZKResultMsg setOpenDopMessage(IspIntegrationServerItem sitem, JSONObject messageJson, JSONObject deviceJson, JSONObject DeviceConfigJson, JSONObject deviceExtend, List<Integer> floors, 
			String transactionId,List<Byte> macByte, JSONObject deviceConfigExtend);
}
