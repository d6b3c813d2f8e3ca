/*
 * Declares the web endpoints for attendance applications under one servlet path. Spring MVC picks
 * the handler by which selector parameter the request carries, such as edit, getLeave, save or
 * list. Page methods return a ModelAndView to render, while the @ResponseBody methods write their
 * return value straight into the response.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttApplyItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attApply.do")
public interface AttApplyRemote {
	/**
	 * Default handler for the path, used when no more specific selector parameter matches.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * id is optional and reaches the handler as null when absent; the get* page endpoints below
	 * follow the same pattern.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getLeave")
	public ModelAndView getLeave(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getClass")
	public ModelAndView getClassz(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getAdjust")
	public ModelAndView getAdjust(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getOut")
	public ModelAndView getOut(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getOvertime")
	public ModelAndView getOvertime(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getTrip")
	public ModelAndView getTrip(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "getSign")
	public ModelAndView getSign(@RequestParam(value = "id", required = false) String id);

	/**
	 * The fields of AttApplyItem are bound from request parameters with matching names.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(AttApplyItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttApplyItem item);

	@ResponseBody
	@RequestMapping(params = "applyViewList")
	public DxGrid applyViewList(String id);

	/**
	 * ids is required, so Spring rejects a request without it before this method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params = "showImage")
	public ModelAndView showImage(String id);

	/**
	 * All three parameters are required. startTime and endTime arrive as request text and must
	 * convert to Date, or binding fails and the handler is not called.
	 */
	@ResponseBody
	@RequestMapping(params = "existApply")
	public ZKResultMsg existApply(@RequestParam("personIds") String personIds,
								  @RequestParam("startTime") Date startTime,
								  @RequestParam("endTime") Date endTime);
}
