/*
 * Routes /posMeal.do requests by selector parameter to the page, the edit form, save, the grid
 * list, a name check, a tree and two argument-free queries; a request with no selector reaches
 * index.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosMealItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posMeal.do")
public interface PosMealRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosMealItem item);

	@RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosMealItem item);

	/**
	 * name is required, so a validName request without it fails before the method runs; the String
	 * result is sent as the raw body rather than resolved as a view name.
	 */
	@ResponseBody
	@RequestMapping(params = "validName")
	String validName(@RequestParam("name") String name);

	@RequestMapping(params = "tree")
	@ResponseBody
    TreeItem tree();
	/**
	 * 获得餐次名称列表
	 */
	@ResponseBody
	@RequestMapping(params = "getMealNameList")
	ZKResultMsg getMealNameList();
	/**
	 * 检查餐次时间段
	 */
	@RequestMapping(params = "checkTimeseg")
	@ResponseBody
	ZKResultMsg checkTimeseg();

}
