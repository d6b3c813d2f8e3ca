/*
 * Declares the work safety scene under one path, with each handler picked by a request parameter.
 * It covers pages for the dashboard and for timed sending, alarm types as a TreeItem, pie and line
 * chart data, parameter saving and a report export.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * export requires the request parameters beginDate and endDate, which bind to startTime and
 * endTime, so its request names differ from those used by getPieChartData. paramsSave receives
 * every request parameter as a String map.
 */
@RequestMapping("/sceneWorkSafety.do")
public interface SceneWorkSafetyRemote {

	/**
	 * 进入工作区安全仪表盘
	 * @return 工作区安全仪表盘界面
	 */
	@RequestMapping(params = "toWorkSafetyScene")
	@ResponseBody
	ModelAndView toWorkSafetyScene();

	/**
	 * 获取事件类型及对应的子类型
	 */
	@RequestMapping(params = "getAlarmType")
	@ResponseBody
	TreeItem getAlarmType();

	/**
	 * 获取工作区安全事件统计饼状图数据
	 */
	@RequestMapping(params = "getPieChartData")
	@ResponseBody
	ZKResultMsg getPieChartData(String startTime, String endTime);

	/**
	 * 获取工作区安全事件统计日变化数据
	 */
	@RequestMapping(params = "getLineChartData")
	@ResponseBody
	ZKResultMsg getLineChartData(String selectTime, String count);

	/**
	 * 进入定时发送页面
	 */
	@RequestMapping(params = "toTimingSendPage")
	ModelAndView toTimingSendPage();

	/**
	 * 保存参数
	 */
	@RequestMapping(params = "paramsSave")
	@ResponseBody
	public ZKResultMsg paramsSave(@RequestParam Map<String, String> params);

	/**
	 * 工作区安全事件报表
	 */
	@RequestMapping(params="export")
	public void export(@RequestParam("beginDate") String startTime, @RequestParam("endDate") String endTime);
}
