/*
 * Declares the HTTP endpoints for managing which persons belong to an operable area, all under one
 * path. They cover a page view, grids of entries, areas and selectable persons, and actions to add
 * or remove persons. Spring picks the handler by which request parameter is present, so a request
 * carrying list reaches list, while a bare request reaches index.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonAreaItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能描述：可操作区域定义
 */
@RequestMapping("/eneAreaPerson.do")
public interface EneAreaPersonRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(EneAreaPersonItem eneAreaPersonItem);


	@RequestMapping(params = "areaList")
	@ResponseBody
	DxGrid areaList(EneAreaPersonAreaItem eneAreaPersonAreaItem);


	@RequestMapping(params = "selectPersonList")
	@ResponseBody
	DxGrid selectPersonList(EneAreaSelectPersonItem eneAreaSelectPersonItem);

	/**
	 * All three parameters are required, so a request that leaves out deptIds is rejected before
	 * the method runs, even when only persons are chosen.
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	ZKResultMsg addPerson(@RequestParam("areaId") String areaId,@RequestParam("personIds") String personIds,@RequestParam("deptIds") String deptIds);

	@RequestMapping(params = "delPerson")
	@ResponseBody
	ZKResultMsg delPerson(@RequestParam("ids") String  ids);

	/**
	 * Here deptIds is optional, so the method receives null when no departments are sent.
	 */
	@RequestMapping(params = "getPersonCountByDept")
	@ResponseBody
	ZKResultMsg getPersonCountByDept(@RequestParam(value = "deptIds",required = false) String  deptIds);
}
