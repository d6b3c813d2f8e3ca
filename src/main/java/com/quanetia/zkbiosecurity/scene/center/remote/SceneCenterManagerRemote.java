/*
 * Defines the scene center manager's web contract: page entries that return ModelAndView views,
 * data queries that return ZKResultMsg or DxGrid through the response body, and an export that
 * writes to the servlet response it receives. Every handler shares one path and is chosen by a
 * request parameter named after it, while index takes the bare path. Simple arguments such as
 * deptId or userType bind from same-named request parameters and arrive as null when omitted. Face
 * search is a multipart request: its photo part, uploadCoverPhoto, is optional, and the remaining
 * fields are bound onto a SceneFaceSearchRequest.
 */
package com.quanetia.zkbiosecurity.scene.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneFaceSearchRequest;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Spring prefers a mapping with a params condition over one without. So
 * /sceneCenterManager.do?getDeviceTree reaches getDeviceTree, while a bare /sceneCenterManager.do
 * falls through to index. The getEventRecordItem here does not clash with the dashboard method of
 * the same name because the two base paths differ.
 */
@RequestMapping("/sceneCenterManager.do")
public interface SceneCenterManagerRemote {

	/** 首页 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 以脸搜脸
	 */
	@RequestMapping(params = "toFaceSearchScene")
	@ResponseBody
	ModelAndView toFaceSearchScene();

	/**
	 *无感考勤
	 */
	@RequestMapping(params = "toNoSenseAttScene")
	@ResponseBody
	ModelAndView toNoSenseAttScene();

	/**
	 * 搜索人脸
	 */
	@RequestMapping(params = "searchFaceList")
	@ResponseBody
	ZKResultMsg searchFaceList(@RequestParam(value = "uploadCoverPhoto", required = false) MultipartFile coverPhoto, SceneFaceSearchRequest faceSearch);

	/**
	 * 以脸搜脸人员列表
	 */
	@RequestMapping(params = "faceSearchResult")
	@ResponseBody
	DxGrid faceSearchResult(Boolean isExport);

	/**
	 * 获取边缘服务器节点名称
	 */
	@RequestMapping(params = "getEdgeDeviceList")
	@ResponseBody
	ZKResultMsg getEdgeDeviceList();

	/**
	 * 获取设备树
	 */
	@RequestMapping(params = "getDeviceTree")
	@ResponseBody
	ZKResultMsg getDeviceTree(String userCategory);

	/**
	 * 获取出勤数据
	 */
	@RequestMapping(params = "getAttendanceData")
	@ResponseBody
	ZKResultMsg getAttendanceData(String deptId, String attInfo, String userType);

	/**
	 * 获取未签到人员列表
	 */
	@RequestMapping(params = "getNoSignPersonGrid")
	@ResponseBody
	DxGrid getNoSignPersonGrid(String deptId, String addressId, String userType);

	/**
	 * 获取今日签到记录
	 */
	@RequestMapping(params = "getTodaySignTransaction")
	@ResponseBody
	ZKResultMsg getTodaySignTransaction(String attInfo, Integer todaySign, String deptId, String userType);

	/**
	 * 获取签到人员列表
	 */
	@RequestMapping(params = "getSignPersonGrid")
	@ResponseBody
	ZKResultMsg getSignPersonGrid(String userType);


	/**
	 * 导出
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 检测权限
	 */
	@RequestMapping(params = "checkPermission")
	@ResponseBody
	ZKResultMsg checkPermission(String permission);

	/**
	 * 获取部门列表
	 */
	@RequestMapping(params = "getDepartmentList")
	@ResponseBody
	ZKResultMsg getDepartmentList();

	/**
	 * 获取车辆摄像机通道
	 */
	@RequestMapping(params = "getChannelList")
	@ResponseBody
	ZKResultMsg getChannelList(String type);


	/**
	 * 查看事件详情
	 */
	@RequestMapping(params = "getEventRecordItem")
    ZKResultMsg getEventRecordItem(String id);

	/**
	 * 更新事件信息
	 */
	@RequestMapping(params = "toEventDetails")
	public ModelAndView toEventDetails(String eventId, String updateTask);
	
	/**
	 * 查询模块的启用禁用状态
	 */
	@RequestMapping(params="checkModule")
	public ZKResultMsg checkModule(String moduleName);
	
	/**
	 * 检查登陆用户是否是IT开发员
	 */
	@RequestMapping(params="checkUserCategory")
	@ResponseBody
	public ZKResultMsg checkUserCategory(String userCategory);
}
