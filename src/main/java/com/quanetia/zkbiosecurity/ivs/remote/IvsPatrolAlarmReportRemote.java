/*
 * Declares the HTTP endpoints under /ivsPatrolAlarmReport.do for patrol alarm reports: a page, a
 * filtered list, an upload, alarm detail and photo lookups, a simple list and an export. Each
 * action is chosen by the query parameter named in its params. In getAlarmInfo, isLinkMap is an
 * optional primitive boolean, so Spring passes false when it is absent. The other six parameters
 * of getAlarmInfo are required, and a missing one rejects the request before the method runs.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsAlarmPhotoPathParams;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsSimplePatrolAlarmReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * All mappings below share this path.
 */
@RequestMapping(value = { "/ivsPatrolAlarmReport.do" })
public interface IvsPatrolAlarmReportRemote {

	// Serves requests to the path that carry none of the action parameters.
	@RequestMapping
	ModelAndView index();

	// item carries the filter fields, bound from the request parameters by name.
	@ResponseBody
	@RequestMapping(params = {"list"})
	DxGrid list(IvsPatrolAlarmReportItem item);

	// Uses the same item type as list, so one set of field names serves both filtering and upload.
	@ResponseBody
	@RequestMapping(params = {"uploadAlarmReport"})
	ZKResultMsg uploadAlarmReport(IvsPatrolAlarmReportItem item);
	
	/**
	 * 获取告警信息,根据是否是从巡更地图来判断是传递告警id还是获取前一次报警记录.
	 * @param planId
	 * @param shiftId
	 * @param isLastIvs
	 * @param ivsParentDevId
	 * @param channelCode
	 * @param channelId
	 * @param isLinkMap 是否是巡更地图进入
	 * @return
	 */
	@RequestMapping(params = {"getAlarmInfo"})
	ModelAndView getAlarmInfo(@RequestParam("planId") String planId,
							  @RequestParam("shiftId") String shiftId,
							  @RequestParam("isLastIvs") String isLastIvs,
							  @RequestParam("ivsParentDevId") String ivsParentDevId,
							  @RequestParam("channelCode") String channelCode,
							  @RequestParam("channelId") String channelId,
							  @RequestParam(value = "isLinkMap", required = false) boolean isLinkMap);

	/**
	 * 获取告警当前地址
	 * @param ivsAlarmPhotoPathParams
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = {"getAlarmPhotoPath"})
	ZKResultMsg getAlarmPhotoPath(IvsAlarmPhotoPathParams ivsAlarmPhotoPathParams);

	/**
	 * 简单的告警信息查询
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = {"simplList"})
	DxGrid simplList(IvsSimplePatrolAlarmReportItem item);
	
	/**
	 * 巡更地图导出
	 */
	@RequestMapping(params = {"export"})
	void export(HttpServletRequest request, HttpServletResponse response);
}
