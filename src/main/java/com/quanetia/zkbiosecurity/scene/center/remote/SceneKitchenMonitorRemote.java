/*
 * Declares the kitchen monitor scene under one path: one ModelAndView page and two ZKResultMsg
 * data calls, each chosen by request parameter.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sceneKitchenMonitor.do")
public interface SceneKitchenMonitorRemote {

	@RequestMapping(params = "toKitchenMonitorScene")
	@ResponseBody
	ModelAndView toKitchenMonitorScene();

	@RequestMapping(params = "getKitchenMonitorTop10")
	@ResponseBody
	ZKResultMsg getKitchenMonitorTop10();

	/**
	 * areaId binds from the same-named request parameter and is null when omitted.
	 */
	@RequestMapping(params = "getKitchenMonitorCharts")
	@ResponseBody
	ZKResultMsg getKitchenMonitorCharts(String areaId);
}
