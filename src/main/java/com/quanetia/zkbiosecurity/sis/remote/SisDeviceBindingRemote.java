/*
 * Declares the baggage-binding device endpoints on one base path, each chosen by a request
 * parameter. Index, edit and status render views, while save, list and del return data in the
 * response body, with del requiring ids.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：设备行李绑定设备管理服务-远程接口类
 *
 */
@RequestMapping("/sisDeviceBinding.do")
public interface SisDeviceBindingRemote {

	/**
	 * A request to the base path without any listed parameter is handled here and returns the page
	 * view.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 设备信息编辑页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存设备信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisDeviceBindingItem item);

	/**
	 * 检查设备list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisDeviceBindingItem item);

	/**
	 * 删除设备数据
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * Needs only a status parameter and takes no input; its view is rendered, not serialized.
	 */
	@RequestMapping(params = "status")
	ModelAndView status();
}
