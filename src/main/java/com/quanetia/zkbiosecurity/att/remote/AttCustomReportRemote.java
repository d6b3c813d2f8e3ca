/*
 * Declares the /attCustomReport.do endpoints: page, edit, save, list and delete of report
 * definitions, a field lookup, and a view that opens a given report. Each is chosen by a request
 * parameter name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttCustomReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attCustomReport.do")
public interface AttCustomReportRemote {
	
	/**
	 * Handles a request with no selector parameter.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, and null when absent.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttCustomReportItem param);
	
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttCustomReportItem param);
	
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * Both id and type are optional, so either may reach the method as null.
	 */
	@RequestMapping(params = "getCustomReportField")
	@ResponseBody
	public ZKResultMsg getCustomReportField(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "type", required = false) String type);
	
	/**
	 * id is unannotated, so Spring treats it as an optional request parameter and passes null when
	 * it is missing.
	 */
	@RequestMapping(params = "toCustomReport")
	public ModelAndView toCustomReport(String id);
}
