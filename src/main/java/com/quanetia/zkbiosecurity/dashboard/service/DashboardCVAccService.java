/*
 * Declares three dashboard lookups, each taking one String argument and returning a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface DashboardCVAccService {
	
	public ZKResultMsg getPersonInfos(String pageNum);

	public ZKResultMsg getAccAlarmData(String queryDate);
	
	public ZKResultMsg getAccDeviceStatus(String areaIds);
}
