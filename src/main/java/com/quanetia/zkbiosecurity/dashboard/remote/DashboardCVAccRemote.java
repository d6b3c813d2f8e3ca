/*
 * Declares the access-dashboard endpoints under /cvAccDashboard.do; the request parameter that is
 * present picks the method, and its ZKResultMsg result is written straight into the response body.
 */
package com.quanetia.zkbiosecurity.dashboard.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * This sets the type-level path, and the method-level params conditions only narrow it.
 */
@RequestMapping(value = "/cvAccDashboard.do")
public interface DashboardCVAccRemote{

	/**
	 *	获取人员扫描信息 
	 *@return
	 */
	@RequestMapping(params = "getPersonInfos")
	@ResponseBody
	public ZKResultMsg getPersonInfos();
	
	/**
	 *	获取今日报警
	 *@return
	 */
	@RequestMapping(params = "getAccAlarmData")
	@ResponseBody
	public ZKResultMsg getAccAlarmData();
	
	/**
	 *	获取设备状态
	 *@return
	 */
	@RequestMapping(params = "getAccDeviceStatus")
	@ResponseBody
	public ZKResultMsg getAccDeviceStatus();

}
