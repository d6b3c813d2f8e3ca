/*
 * Declares the entry and exit scene under one path: a ModelAndView page, an area list, a DxGrid of
 * people by area and department, ZKResultMsg lists of people entering and leaving, and a total
 * count.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * areaId and deptId bind from same-named request parameters and are null when omitted;
 * getAllPersonCount takes only areaId.
 */
@RequestMapping("/sceneTargetEntryAndExit.do")
public interface SceneTargetEntryAndExitRemote {

	/** 出入人员 */
	@RequestMapping(params = "getEntryAndExitPersonGrid")
	@ResponseBody
	ModelAndView getEntryAndExitPersonGrid();

	/**
	 * 获取卡点列表
	 * */
	@RequestMapping(params = "getAreaList")
	@ResponseBody
	public ZKResultMsg getAreaList();

	/**
	 * 获取出入人员列表
	 * */
	@RequestMapping(params = "getEntryAndExitPersonDeptGrid")
	@ResponseBody
	public DxGrid getEntryAndExitPersonDeptGrid(String areaId, String deptId);

	/**
	 * 获取进入人员
	 */
	@RequestMapping(params = "getEntryPersonList")
	@ResponseBody
	ZKResultMsg getEntryPersonList(String areaId, String deptId);

	/**
	 * 获取出去人员
	 */
	@RequestMapping(params = "getExitPersonList")
	@ResponseBody
	ZKResultMsg getExitPersonList(String areaId, String deptId);

	/**
	 * 获取所有人员数量
	 */
	@RequestMapping(params = "getAllPersonCount")
	@ResponseBody
	ZKResultMsg getAllPersonCount(String areaId);
}
