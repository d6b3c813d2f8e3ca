/*
 * Maps /accOccupancy.do requests to a page, an edit form, save, list and delete actions, and a
 * name check. Spring picks the method by which action parameter the request carries.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccOccupancyItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accOccupancy.do")
public interface AccOccupancyRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccOccupancyItem accOccupancyItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccOccupancyItem accOccupancySearch);

	/**
	 * ids is optional, so a del request without it reaches the method with null rather than being
	 * rejected.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

	/**
	 * name is required, and the answer is a boxed Boolean written as the body.
	 */
	@RequestMapping(params = "isExist")
	@ResponseBody
	Boolean isExist(@RequestParam("name") String name);
}
