package com.quanetia.zkbiosecurity.ele.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.util.Map;

/**
 * Both methods return nothing, so a caller gets no result back from either forward.
 */
public interface EleMonitorRedirectService {
	/**
	 * 转发电梯通行记录到实时监控
	 * 
	 * @param tr
	 * @param levelFloorMaps
	 * @param eventItem
	 */
	void sendEleTransaction2RTMonitor(EleTransactionItem tr,
			Map<String, String> levelFloorMaps, EleDeviceEventItem eventItem);

	/**
	 * 发送电梯设备监控
	 * 
	 * @param monitorItem
	 */
	void sendDeviceMonitor(EleDeviceMonitorItem monitorItem);

	/** the person's data that the monitor shows beside a record (photo, name, ...) */
	JSONObject buildUserDate(EleTransactionItem eleTransactionItem, Map<String, String> userData);
}
