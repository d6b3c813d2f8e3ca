/*
 * Declares the /attAnnualLeaveReport.do endpoints: a page, a grid, an export, a detail lookup, and
 * recalculate and adjust actions. Each action is chosen by its request parameter name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attAnnualLeaveReport.do")
public interface AttAnnualLeaveReportRemote{ 
	
	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttAnnualLeaveReportItem param);
	
	@RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
	
	@RequestMapping(params = "getDetail")
	@ResponseBody
    public ZKResultMsg getDetail(String id);
	
	/**
	 * Both ids and type are required strings, passed on unparsed.
	 */
	@RequestMapping(params = "recalculate")
	@ResponseBody
	public ZKResultMsg recalculate(@RequestParam("ids") String ids, @RequestParam("type") String type);
	
	/**
	 * The Java parameter idArrs is filled from the request parameter ids. Both it and type are
	 * required.
	 */
	@RequestMapping(params = "adjustView")
	public ModelAndView adjustView(@RequestParam("ids") String idArrs, @RequestParam("type") String type);
	
	/**
	 * adjustDays must convert to Integer. A missing or non-numeric value fails binding, and the
	 * method is not called.
	 */
	@RequestMapping(params = "adjust")
	@ResponseBody
	public ZKResultMsg adjust(@RequestParam("ids") String ids,@RequestParam("adjustDays") Integer adjustDays,  @RequestParam("type") String type);
}
