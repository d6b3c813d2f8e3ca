/*
 * Declares login test, login, logout, device list, device status and snapshot operations, each
 * returning a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.milestone;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

import java.util.List;

public interface IspIntegrationMilestoneService
{
	public ZKResultMsg loginTest(IspIntegrationServerParams params);

	// 登录
	public ZKResultMsg login(String serverId);

	// 注销
	public ZKResultMsg serverLogout(String serverId);

	// 获取设备列表
	public ZKResultMsg getDeviceList(String hostUrl);

	/**
	 * Unlike login and logout, the device queries are keyed by a host URL rather than a server id.
	 * The status query adds a list of ids and a port.
	 */
	public ZKResultMsg getDeviceStatus(String hostUrl, List<String> ids, Integer devicePort);

	public ZKResultMsg platefromSnapshot(String vmsInfo, String cameraId, Object Param,Integer  param3);

}
