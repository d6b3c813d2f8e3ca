/*
 * Declares the linkage endpoints under one path: a page view, grid data, several edit dialogs, a
 * grid of terminal attribute events for picking, and save, delete and name uniqueness actions.
 * Spring routes each request by the parameter name it carries.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrRadioItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: eneLinkage
 */
@RequestMapping("/eneLinkage.do")
public interface EneLinkageRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(EneLinkageItem linkageItem);

	/**
	 * The endpoints add, edit, editAttr and editScene all take an optional id, so each can be
	 * opened without one and must handle null.
	 */
	@RequestMapping(params = "add")
	ModelAndView add(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "editAttr")
	ModelAndView editAttr(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "editScene")
	ModelAndView editScene(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "enePointEventList")
	@ResponseBody
	DxGrid enePointEventList(EneTerminalAttrRadioItem attrRadioItem);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(EneLinkageItem linkageItem);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String linkageIds);


	/**
	 * Unlike the other checks, this argument has no request parameter annotation, so Spring binds
	 * it by its own name as an optional value, and it arrives as null when absent.
	 */
	@RequestMapping(params = "isExistName")
	@ResponseBody
	boolean isExistName(String linkageName);

}
