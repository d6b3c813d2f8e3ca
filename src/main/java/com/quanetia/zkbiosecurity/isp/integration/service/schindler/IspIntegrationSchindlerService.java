package com.quanetia.zkbiosecurity.isp.integration.service.schindler;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

/**
 * setOpenDopMessage adds userExtend after macByte. loginTest takes raw params rather than a saved
 * server.
 */
public interface IspIntegrationSchindlerService {
	/**
	 * 设置dop报文
	 *
	 * @param sitem
	 * @param messageJson
	 * @param deviceJson
	 * @param DeviceConfigJson
	 * @param deviceExtend
	 * @param floors
	 * @param transactionId
	 * @param macByte
	 * @param userExtend
	 * @return
	 */
	ZKResultMsg setOpenDopMessage(IspIntegrationServerItem sitem, JSONObject messageJson, JSONObject deviceJson, JSONObject DeviceConfigJson, JSONObject deviceExtend, List<Integer> floors,
								  String transactionId,List<Byte> macByte, JSONObject userExtend);

	/**
	 * Test the schindler connection
	 *
	 * @param loginParam
	 * @return
	 */
	ZKResultMsg loginTest(IspIntegrationServerParams loginParam);
}
