/*
 * Maps the patrol report requests: the report page, a grid listing, report upload, a detail view
 * keyed by planId and shiftId, a JSON lookup by id, and export.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPatrolReport.do")
public interface VidPatrolReportRemote {

			@RequestMapping
			public ModelAndView index();

			@ResponseBody
			@RequestMapping(params = "list")
			public DxGrid list(VidPatrolReportItem item);
			

			@ResponseBody
			@RequestMapping(params = "uploadReport")
			public ZKResultMsg uploadReport(VidPatrolReportItem item);
			
			
			/**
			 * Both planId and shiftId are required, and the result is rendered as a view rather
			 * than written as JSON.
			 */
			@RequestMapping(params = "getReportInfo")
			public ModelAndView getReportInfo(@RequestParam("planId")String planId, @RequestParam("shiftId")String shiftId);
			
			
			@RequestMapping(params = "getItemById")
			public @ResponseBody ZKResultMsg getItemById(@RequestParam("id") String id);
			
			/**
			 * Takes the servlet response and returns void, so Spring renders no view and the
			 * implementation writes the export output itself.
			 */
			@RequestMapping(params = "export")
			public void export(HttpServletRequest request, HttpServletResponse response);
	
}
