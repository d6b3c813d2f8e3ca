/*
 * Declares the visitor dashboard endpoints under one path. Two of them return ModelAndView pages,
 * and the rest return ZKResultMsg data written to the response body, each chosen by the request
 * parameter named after it.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * saveName takes all request parameters as a String map that keeps only the first value of any
 * repeated name, so the implementation reads whatever keys the edit form posts. The dashboard
 * getters declare no arguments, so no filter is bound into them from the request.
 */
@RequestMapping("/intellVis.do")
public interface SceneIntellVisRemote {

	/** 显示名称编辑窗口 */
	@RequestMapping(params = "editName")
	@ResponseBody
	ModelAndView editName();

	/** 显示名称保存 */
	@RequestMapping(params = "saveName")
	@ResponseBody
	ZKResultMsg saveName(@RequestParam Map<String, String> params);

	/** 进入访客仪表盘 */
	@RequestMapping(params = "enterVisDashboard")
	@ResponseBody
	ModelAndView enterVisDashboard();

	/** 获取地点信息 */
	@RequestMapping(params = "getPlaceList")
	@ResponseBody
	ZKResultMsg getPlaceList();

	/** 获取今日来访统计数据 */
	@RequestMapping(params = "getVisTodayVisitCount")
	@ResponseBody
	ZKResultMsg getVisTodayVisitCount();

	/** 获取今日来访列表数据 */
	@RequestMapping(params = "getVisTodayVisitList")
	@ResponseBody
	ZKResultMsg getVisTodayVisitList();

	/** 获取登记点流量统计数据 */
	@RequestMapping(params = "getVisRegistPointFlowData")
	@ResponseBody
	ZKResultMsg getVisRegistPointFlowData();

	/** 获取访客日出行数据 */
	@RequestMapping(params = "getVisDayTripsData")
	@ResponseBody
	ZKResultMsg getVisDayTripsData();

	/** 获取访客周出行数据 */
	@RequestMapping(params = "getVisWeekTripsData")
	@ResponseBody
	ZKResultMsg getVisWeekTripsData();

	/** 获取访客月出行数据 */
	@RequestMapping(params = "getVisMonthTripsData")
	@ResponseBody
	ZKResultMsg getVisMonthTripsData();

}
