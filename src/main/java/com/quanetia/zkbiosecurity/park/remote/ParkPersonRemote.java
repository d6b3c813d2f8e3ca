/*
 * Declares the park person endpoints under /parkPerson.do: views, CRUD on ParkPersonItem and two
 * person selection grids. Each handler is chosen by its request parameter key.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkPerson.do")
public interface ParkPersonRemote {
	
	@RequestMapping
	ModelAndView index();
	
	/**
	 * Unlike the other edit handlers, this one takes personId, which is also optional.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "personId", required = false) String personId);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkPersonItem parkPersonItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkPersonItem parkPersonItem);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(String ids);
	
	@RequestMapping(params = "getSelectPersonlist")
    @ResponseBody
    DxGrid getSelectPersonlist(ParkSelectPersonItem item);
	
	@RequestMapping(params = "getCarNumberSelectPersonlist")
    @ResponseBody
    DxGrid getCarNumberSelectPersonlist(ParkSelectPersonItem item);
}
