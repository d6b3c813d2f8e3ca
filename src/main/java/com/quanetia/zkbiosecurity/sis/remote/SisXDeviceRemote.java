/*
 * Declares the /sisXDevice.do endpoints: a page view, a paged device list bound from
 * SisDeviceItem, and setAD, which takes ids.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisXDevice.do")
public interface SisXDeviceRemote {
	
	/**
	 * Has no params condition, so a request to this path with neither setAD nor list reaches this
	 * page view.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 安装驱动打开驱动
	 */
	@RequestMapping(params = "setAD")
	@ResponseBody
	public ModelAndView setAD(@RequestParam("ids")String ids);
	
	/**
	 * 列表分页
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisDeviceItem dto);
	
}
