/*
 * Maps /systemDeviceEvent.do to a page view and a grid query. A bare request renders the view, and
 * ?list returns grid data in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.system.vo.SystemDeviceEventLoadItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemDeviceEvent.do")
public interface SystemDeviceEventRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * item is bound from request fields by name.
	 */
	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(SystemDeviceEventLoadItem item);

}
