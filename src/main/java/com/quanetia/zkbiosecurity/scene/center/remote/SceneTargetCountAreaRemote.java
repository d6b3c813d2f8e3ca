/*
 * Declares the target count area scene under one path, with each handler chosen by the request
 * parameter named after it. It covers a ModelAndView page, area listing, adding and deleting,
 * counts and chart data for an area, a reset time setting and an export.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetCountAreaItem;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * delSceneTargetCountArea and export require areaId, and getTargetCountChartData requires areaId
 * but not activeTime. A missing required value fails the request before the handler runs. export
 * returns a ResponseEntity, so its byte body, headers and status all come from the implementation
 * rather than from a view.
 */
@RequestMapping("/sceneTargetCountArea.do")
public interface SceneTargetCountAreaRemote {

	/** 打卡点计数 */
	@RequestMapping(params = "toTargetCountAreaScene")
	@ResponseBody
	ModelAndView toTargetCountAreaScene();

	/** 获取区域列表 */
	@RequestMapping(params = "getSceneTargetCountAreaList")
	@ResponseBody
	ZKResultMsg getSceneTargetCountAreaList();

	/** 打卡点计数新增区域配置 */
	@RequestMapping(params = "addSceneTargetCountArea")
	@ResponseBody
	ZKResultMsg addSceneTargetCountArea(SceneTargetCountAreaItem item);

	/** 打卡点计数删除区域配置 */
	@RequestMapping(params = "delSceneTargetCountArea")
	@ResponseBody
	ZKResultMsg delSceneTargetCountArea(@RequestParam String areaId);

	/** 获取顶部总计统计次数 */
	@RequestMapping(params = "getTargetCountAreaCount")
	@ResponseBody
	ZKResultMsg getTargetCountAreaCount(String areaId);

	/** 获取图表播放数据 */
	@RequestMapping(params = "getPlayData")
	@ResponseBody
	ZKResultMsg getPlayData(String areaId, String resetTime);

	/** 获取图表数据 */
	@RequestMapping(params = "getTargetCountChartData")
	@ResponseBody
	ZKResultMsg getTargetCountChartData(@RequestParam String areaId,
			@RequestParam(required = false) String activeTime);

	/** 打卡点计数重置时间设置 */
	@RequestMapping(params = "updateResetTime")
	@ResponseBody
	ZKResultMsg updateResetTime(String resetTime);

	/** 打卡点计数数据导出报表 */
	@RequestMapping(params = "export")
	ResponseEntity<byte[]> export(@RequestParam("areaId") String areaId);
}
