/*
 * Maps the per-person door time pages and actions under /accDoorTimeByPerson.do, choosing the
 * handler by the request parameter key present. valid, backForm and save all receive the same item
 * type bound from the form's request parameters, and each returns a ZKResultMsg body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorTimeByPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accDoorTimeByPerson.do")
public interface AccDoorTimeByPersonRemote {

	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AccDoorTimeByPersonItem item);
	
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * id is optional here, so a request without it still reaches edit, with null.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);

	@RequestMapping(params="valid")
	@ResponseBody
	public ZKResultMsg valid(AccDoorTimeByPersonItem item);
	
	@RequestMapping(params="backForm")
	@ResponseBody
	public ZKResultMsg backForm(AccDoorTimeByPersonItem item);
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AccDoorTimeByPersonItem item);
}
