/*
 * Declares the shared workbench endpoints: an edit page, a paged grid, save, delete by ids, and
 * lookups of access control devices and their doors. Save and the grid both bind
 * OfficeSharedWorkBoothItem, save as the record to store and the grid as the filter. Unlike delete
 * for meeting rooms, delete here requires its ids parameter. getAccDoorList marks both accDeviceId
 * and deviceDoorId as optional, so either, both or neither may arrive as null.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.AccDeviceParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The params names save and del are generic, so any request to this path that carries a parameter
 * named exactly save or del is routed to those handlers.
 */
@RequestMapping("/officeSharedWorkBooth.do")
public interface OfficeSharedWorkBoothRemote {

	/**
	 * Serves the bare /officeSharedWorkBooth.do path when no other params name matches.
	 */
	@RequestMapping()
	public ModelAndView index();

	/**
	 * 共享工作台编辑页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "sharedWorkBoothEditView")
	public ModelAndView sharedWorkBoothEditView(@RequestParam(value="id",required = false)String id);

	/**
	 * 查询共享工作台数据集合
	 * 
	 * @param query
	 * @return
	 */
	@RequestMapping(params = "listSharedWorkBoothPager")
	@ResponseBody
	public DxGrid listSharedWorkBoothPager(OfficeSharedWorkBoothItem query);

	/**
	 * 保存共享工作台数据集合
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(OfficeSharedWorkBoothItem item);
	
	/**
	 * 删除共享工作台信息
	 * 根据共享工作台id集合 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);
	/**
	 * 查询门禁设备
	 * @param params
	 * @return AccDevice
	 */
	@RequestMapping(params="listAccDevice")
	@ResponseBody
	public DxGrid listAccDevice(AccDeviceParams params);
	/**
	 * 查询门禁门列表
	 * @param accDeviceId
	 * @param deviceDoorId
	 * @return
	 */
	@RequestMapping(params="getAccDoorList")
	@ResponseBody
	public ZKResultMsg getAccDoorList(@RequestParam(value="accDeviceId",required = false)String accDeviceId,@RequestParam(value="deviceDoorId",required = false)String deviceDoorId);
}
