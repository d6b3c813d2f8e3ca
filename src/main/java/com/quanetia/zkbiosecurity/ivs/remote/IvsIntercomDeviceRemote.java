/*
 * Declares the intercom device endpoints: a page view, a grid listing bound from
 * IvsIntercomDeviceItem, deletion by an ids string, and an edit form with save.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsIntercomDevice.do")
public interface IvsIntercomDeviceRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsIntercomDeviceItem item);

	@ResponseBody
	@RequestMapping(params = "delete")
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * id is optional, so the argument is null when the request leaves it out.
	 */
	@ResponseBody
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * save binds the general IvsDeviceItem from request parameters, not the IvsIntercomDeviceItem
	 * that list uses.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IvsDeviceItem deviceItem);
}
