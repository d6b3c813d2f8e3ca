/*
 * Declares the under-vehicle inspection device endpoints on one base path, each selected by which
 * request parameter is sent. Edit and saveDateParamsView return page views. Save, list, del,
 * enable, disable, the history query and the select-list lookups return data in the response body.
 * Each bulk action takes a single ids string that is required on every call.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：车辆信息管理服务-远程接口类
 *
 */
@RequestMapping("/sisCarUnder.do")
public interface SisCarUnderRemote {

	/**
	 * Serves the base path when no parameter-specific mapping matches.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 车辆信息编辑页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存车辆信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisDeviceItem item);

	/**
	 * 检查车辆list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisDeviceItem item);

	/**
	 * 删除车辆数据
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * 上传记录
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "uploadTransaction")
	@ResponseBody
	public ModelAndView uploadTransaction(@RequestParam("id") String id);

	/**
	 * 查询
	 * 
	 * @param siui
	 * @return
	 */
	@RequestMapping(params = "queryHistory")
	@ResponseBody
	public ZKResultMsg queryHistory(SisCarUnderInfoItem siui);

	/**
	 * 启用
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "enable")
	@ResponseBody
	public ZKResultMsg enable(@RequestParam("ids") String ids);
	
	/**
	 * 禁用
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "disable")
	@ResponseBody
	public ZKResultMsg disable(@RequestParam("ids") String ids);
	
	/**
	 * Takes no input and returns its result message as the response body rather than as a view
	 * name.
	 */
	@RequestMapping(params = "getCarUnderSelectItem")
	@ResponseBody
	ZKResultMsg getCarUnderSelectItem();


	@RequestMapping(params = "saveDateParamsView")
	public ModelAndView saveDateParamsView();
	
	/**
	 * A parameterless trigger chosen by a manualCleaning parameter; its outcome comes back as a
	 * result message in the response body.
	 */
	@RequestMapping(params = "manualCleaning")
	@ResponseBody
	public ZKResultMsg manualCleaning();
	
	/**
	 * 获取车底设备列表
	 * 
	 * @return
	 */
	@RequestMapping(params = "getCarUnder")
	@ResponseBody
	public ZKResultMsg getCarUnder();
}
