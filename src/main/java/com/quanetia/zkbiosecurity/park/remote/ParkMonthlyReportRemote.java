/*
 * Exposes the monthly report at /parkMonthlyReport.do as a page, a grid query and an export. The
 * handler is chosen by whether the list or export key is present.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkMonthlyReport.do")
public interface ParkMonthlyReportRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkMonthlyReportItem parkMonthlyReportItem);
	
	/**
	 * Returns void and takes the response, so the implementation writes the output itself and no
	 * view is resolved.
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);
	
}
