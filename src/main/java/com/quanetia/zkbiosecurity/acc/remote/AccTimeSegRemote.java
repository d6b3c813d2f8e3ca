/*
 * Declares the endpoints for time segment records under one path. A bare request opens the page
 * and edit opens the form, while the remaining actions save, list, delete or validate using bound
 * items or plain parameters.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accTimeSeg.do")
public interface AccTimeSegRemote {
	@RequestMapping()
	ModelAndView index();

	/**
	 * id carries no annotation, so an edit request without it still reaches the method, with a
	 * null id.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccTimeSegItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccTimeSegItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(String ids);
	
	/**
	 * Answers with a bare String in the body rather than a result message.
	 */
	@RequestMapping(params = "validName")
	@ResponseBody
	String validName(String name);

	@RequestMapping(params = "getTimeSegList")
	@ResponseBody
	public ZKResultMsg getTimeSegList();

	@RequestMapping(params = "dataValid")
	@ResponseBody
	public ZKResultMsg dataValid(AccTimeSegItem accTimeSegItem);
}
