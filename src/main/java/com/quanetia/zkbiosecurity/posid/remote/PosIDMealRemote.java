/*
 * Declares the endpoints under /posIDMeal.do for meal management: the page view, edit and save,
 * grid list, name validation, a tree of items, the name list and a time segment check, each chosen
 * by its params name.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 餐别管理Remote
 * 
 */
@RequestMapping("/posIDMeal.do")
public interface PosIDMealRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * The id parameter is optional, so the same endpoint is reached with id null when no id is
	 * sent.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PosIDMealItem mealItem);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PosIDMealItem mealItem);
	
	/**
	 * The request parameter name is bound to deptName, and the method returns a plain String as
	 * the response body, not a ZKResultMsg.
	 */
	@RequestMapping(params = "validName")
	public @ResponseBody
	String validName(@RequestParam("name") String deptName);
	
	/**
	 * Returns a TreeItem serialized as the body, and takes no filter.
	 */
	@RequestMapping(params = "tree")
	public @ResponseBody
	TreeItem tree();

	@RequestMapping(params = "getMealNameList")
	@ResponseBody
	public ZKResultMsg getMealNameList();

	/**
	 * Takes no arguments, so the check cannot depend on any value sent by the request.
	 */
	@RequestMapping(params = "checkTimeseg")
	@ResponseBody
	public ZKResultMsg checkTimeseg();

}
