/*
 * Declares group schedule endpoints under one path: default and edit pages, and @ResponseBody
 * save, list, delete and shift-lookup calls selected by request parameter.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttGroupSchItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attGroupSch.do")
public interface AttGroupSchRemote {
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(AttGroupSchItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttGroupSchItem item);

	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * 查询排班班次信息
	 */
	@ResponseBody
	@RequestMapping(params = "getAttShiftSchJsonByDate")
	public ZKResultMsg getAttShiftSchJsonByDate();
}
