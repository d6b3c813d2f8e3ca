/*
 * Declares the province endpoints under /parkProvince.do: a page, an edit view with an optional
 * id, save, list and del for ParkProvinceItem, and a name check. Each handler is selected by its
 * request parameter key.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkProvinceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkProvince.do")
public interface ParkProvinceRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkProvinceItem parkProvinceItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkProvinceItem parkProvinceItem);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * name is optional, and the result is a bare boolean written as the response body.
	 */
	@ResponseBody
	@RequestMapping(params = "isNotExist")
	boolean isNotExist(@RequestParam(value = "name", required = false) String name);
}
