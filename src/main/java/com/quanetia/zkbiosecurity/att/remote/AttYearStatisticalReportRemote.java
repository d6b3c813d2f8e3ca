/*
 * Declares the yearly statistics report endpoints under one path: a default page, a @ResponseBody
 * grid list, and an export call.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttYearStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attYearStatisticalReport.do")
public interface AttYearStatisticalReportRemote {
	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttYearStatisticalReportItem item);

	/**
	 * Returns void and takes the raw response, so the handler writes the export output itself and
	 * no view is rendered.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);
}
