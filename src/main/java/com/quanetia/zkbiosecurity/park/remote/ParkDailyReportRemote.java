/*
 * Declares daily parking report endpoints: the bare path serves the page, list returns rows as a
 * DxGrid body, and export writes through the servlet response.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场日报表remote类</br>
 */
@RequestMapping("/parkDailyReport.do")
public interface ParkDailyReportRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkDailyReportItem reportItem);
	
	/**
	 * It returns void and takes the response, so Spring renders no view and the method writes the
	 * output.
	 */
	@RequestMapping(params={"export"})
	public void export(HttpServletRequest request,HttpServletResponse response);
}
