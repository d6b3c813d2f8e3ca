/*
 * Maps the dashboard count queries and the event detail lookup onto one path. Each method is
 * chosen by a request parameter named after it, and the ZKResultMsg it returns is written to the
 * response body.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/sceneCenterDashboard.do")
public interface SceneCenterDashboardRemote {

	@RequestMapping(params = "getDeviceStatusCount")
	@ResponseBody
	ZKResultMsg getDeviceStatusCount();
	
	@RequestMapping(params = "getEventStatusCount")
	@ResponseBody
	ZKResultMsg getEventStatusCount();

	/**
	 * 获取人员管理数量
	 */
	@RequestMapping(params = "getPerManagementCount")
	@ResponseBody
	ZKResultMsg getPerManagementCount();

	/**
	 * 获取车辆管理数量
	 */
	@RequestMapping(params = "getCarManagementCount")
	@ResponseBody
	ZKResultMsg getCarManagementCount(String areaId);
	
	/**
	 * eventId is bound from the request parameter of that name and is null when that parameter is
	 * absent.
	 */
	@RequestMapping(params = "getEventRecordItem")
	@ResponseBody
	public ZKResultMsg getEventRecordItem(String eventId);
}
