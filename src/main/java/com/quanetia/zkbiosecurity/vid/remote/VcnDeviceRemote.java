/*
 * Declares the VCN device routes under /vcnDevice.do. The params key in the query selects each
 * handler, and every handler except index writes its result into the response body.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VcnDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * VcnDeviceRemote
 * VCN的设备管理Remote
 *
 */
@RequestMapping("/vcnDevice.do")
public interface VcnDeviceRemote {
	
	/**
	 * With no params condition, this is the fallback for the base path and renders a page.
	 */
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VcnDeviceItem condition);
	
	/**
	 * ids is required, so Spring rejects a request that lacks it before this method runs.
	 */
	@RequestMapping(params = "getDevByIds")
	@ResponseBody
	String getDevByIds( @RequestParam("ids")String ids );
	
	@RequestMapping(params = "searchDev")
	@ResponseBody
	ZKResultMsg searchDev();

	@RequestMapping(params = "listDeviceBySn")
	@ResponseBody
	ZKResultMsg listDeviceBySn( @RequestParam("cameraSns") String cameraSns );
}
