/*
 * Declares the endpoints that manage which devices a person is assigned to: person list and edit
 * pages, saving and deleting entries, listing a person's devices, and picking and adding devices.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceInPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonAddDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/sisPersonAddDevice.do")
public interface SisPersonAddDeviceRemote {
	
	//加载基页
	@RequestMapping
	public ModelAndView index();

	//加载编辑页面
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required=false)String id);
	
	//保存信息
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(SisPersonAddDeviceItem item);
	
	//获取人员信息
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisPersonAddDeviceItem item);
	
	//删除信息
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	//获取人员权限
	@RequestMapping(params="getPersonDeviceList")
	@ResponseBody
	public DxGrid getPersonDeviceList(SisDeviceInPersonItem item);
	
	/**
	 * Returns the grid of selectable devices, filtered through SisPersonSelectDeviceItem bound
	 * from the request.
	 */
	@RequestMapping(params="selectDeviceList")
	@ResponseBody
	public DxGrid selectDeviceList(SisPersonSelectDeviceItem item);
	
	/**
	 * personId and deviceIds are both required, and deviceIds carries all chosen devices in one
	 * string. The outcome is reported as a ZKResultMsg.
	 */
	@RequestMapping(params="addDevice")
	@ResponseBody
	public ZKResultMsg addDevice(@RequestParam("personId") String personId,@RequestParam("deviceIds") String deviceIds);
}
