/*
 * Declares operations that set open messages and global or specific mask messages for DOP and COP.
 * Every method takes the IspIntegrationServerItem first and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.kone;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.List;

public interface IspIntegrationKoneService {
	/**
	 * Differs from the COP open message by also taking deviceExtend and a list of MAC bytes.
	 */
	ZKResultMsg setOpenDopMessage(IspIntegrationServerItem sitem, JSONObject messageJson, JSONObject deviceJson, JSONObject DeviceConfigJson, JSONObject deviceExtend, List<Integer> floors, 
			String transactionId,List<Byte> macByte);

	ZKResultMsg setOpenCopMessage(IspIntegrationServerItem sitem, JSONObject messageJson, JSONObject deviceJson, JSONObject DeviceConfigJson, List<Integer> floors, 
			String transactionId);
	/**
	 * Set DOP global mask message
	 *
	 * @param sitem
	 * @param operationType
	 * @param lang
	 * @param floors
	 * @return
	 */
	ZKResultMsg setDopGlobalMaskMessage(IspIntegrationServerItem sitem, String operationType, String lang, List<Integer> floors);

	/**
	 * Unlike the global mask setters, this clean method takes only the server item and a language,
	 * with no operation type or floors.
	 */
	ZKResultMsg setCleanDopGlobalMaskMessage(IspIntegrationServerItem sitem, String lang);

	ZKResultMsg setCopGlobalMaskMessage(IspIntegrationServerItem sitem, String operationType, String lang, List<Integer> floors);

	/**
	 * Specific mask methods take a JSON mask and an integer flag list instead of a language and
	 * floors. Their clean counterparts take only the mask.
	 */
	ZKResultMsg setDopSpecificMaskMessage(IspIntegrationServerItem sitem, String operationType, JSONObject specificMask , List<Integer> flags);

	ZKResultMsg setCleanDopSpecificMaskMessage(IspIntegrationServerItem sitem, JSONObject specificMask);

	ZKResultMsg setCopSpecificMaskMessage(IspIntegrationServerItem sitem, String operationType, JSONObject specificMask , List<Integer> flags);

	ZKResultMsg setCleanCopSpecificMaskMessage(IspIntegrationServerItem sitem, JSONObject specificMask);
}
