/*
 * Declares the Spring MVC mappings for patrol alarm reports on one path, and each handler is
 * picked by which request parameter is present. The grid and JSON endpoints carry @ResponseBody,
 * so their return values are written straight to the response body. The ModelAndView endpoints
 * render a view instead. Export receives the raw servlet request and response so that it can write
 * its own output.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmPhotoPathParams;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.vid.vo.VidSimplePatrolAlarmReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPatrolAlarmReport.do")
public interface VidPatrolAlarmReportRemote {

			/**
			 * This has no params condition, so a request that names none of the other handlers'
			 * parameters reaches index.
			 */
			@RequestMapping
			public ModelAndView index();

			@ResponseBody
			@RequestMapping(params = "list")
			public DxGrid list(VidPatrolAlarmReportItem item);
			

			@ResponseBody
			@RequestMapping(params = "uploadAlarmReport")
			public ZKResultMsg uploadAlarmReport(VidPatrolAlarmReportItem item);
			
			
			/**
			 * All four parameters are required request parameters, so a request missing any of
			 * them is rejected before the implementation runs. isLastIvs arrives as an unconverted
			 * String.
			 */
			@RequestMapping(params = "getAlarmInfo")
			public ModelAndView getAlarmInfo(@RequestParam("planId")String planId, @RequestParam("shiftId")String shiftId, @RequestParam("devSn") String devSn,
			        @RequestParam("isLastIvs") String isLastIvs );
			
			
			/**
			 * 取告警图片
			 * @param item
			 */
			@ResponseBody
			@RequestMapping(params = "getAlarmPhotoPath")
			public ZKResultMsg getAlarmPhotoPath(VidAlarmPhotoPathParams item);
			
			
			/**
			 * 大报表简单查询列表
			 * @param item
			 */
			@ResponseBody
			@RequestMapping(params = "simplList")
			public DxGrid simplList(VidSimplePatrolAlarmReportItem item);
			
			
			/**
			 * 导出
			 * @param request
			 * @param response
			 */
			@RequestMapping(params = "export")
			public void export(HttpServletRequest request, HttpServletResponse response);
}
