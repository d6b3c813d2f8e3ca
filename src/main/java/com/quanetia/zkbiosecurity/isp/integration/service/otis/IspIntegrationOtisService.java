package com.quanetia.zkbiosecurity.isp.integration.service.otis;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

/**
 * Here transactionId is a JSONObject and dopStartTime a List<Byte>. The other vendors'
 * setOpenDopMessage takes a String transactionId.
 */
public interface IspIntegrationOtisService {
	/**
	 * set DOP message
	 *
	 * @param sitem
	 * @param dopJson
	 * @param deviceJson
	 * @param DeviceConfigJson
	 * @param deviceExtend
	 * @param dopFloorRules
	 * @param dopStartTime
	 * @param transactionId
	 * @return
	 */
	ZKResultMsg setOpenDopMessage(IspIntegrationServerItem sitem, JSONObject dopJson, JSONObject deviceJson, JSONObject DeviceConfigJson,
								  JSONObject deviceExtend, List<Integer> dopFloorRules,
								  List<Byte> dopStartTime,JSONObject transactionId);

	/**
	 * 设备配置
	 *
	 * @param sitem
	 * @param decJson
	 * @param deviceJson
	 * @param deviceConfigJson
	 * @param decFloorRules
	 * @return
	 */
	ZKResultMsg setOpenDecMessage(IspIntegrationServerItem sitem, JSONObject decJson, JSONObject deviceJson,
								  JSONObject deviceConfigJson,List<Integer> decFloorRules);

}
