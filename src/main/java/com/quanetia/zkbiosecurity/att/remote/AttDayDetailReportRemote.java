/*
 * Declares the /attDayDetailReport.do endpoints. The default page, list and export come first.
 * Then come index, list and export triples for work time, overtime, leave, abnormal, late, early
 * and absent variants, each method chosen by its own parameter name. Every list variant binds the
 * same AttDayDetailReportItem, so all variants share one filter set. The export methods take no
 * arguments and return void.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttDayDetailReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attDayDetailReport.do")
public interface AttDayDetailReportRemote{ 
	
	/**
	 * The only mapping without a params condition, so it is the fallback for requests that carry
	 * no selector name.
	 */
	@RequestMapping
	public ModelAndView index();
	

	/**
	 * The base grid. Each named variant below has its own list method that takes the same item
	 * type.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttDayDetailReportItem param);

	/**
	 * Takes no request or response arguments, unlike the export endpoints in most of the other
	 * interfaces.
	 */
	@RequestMapping(params = "export")
	public void export();

	@RequestMapping(params = "indexWorkTimeReport")
	public ModelAndView indexWorkTimeReport();

	/**
	 * Binds the same filter properties as list. Only the selector name routes the request here
	 * instead.
	 */
	@RequestMapping(params = "listWorkTimeReport")
	@ResponseBody
	public DxGrid listWorkTimeReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportWorkTimeReport")
	public void exportWorkTimeReport();

	/**
	 * The selector names follow one pattern, index, list or export followed by the variant name. A
	 * new variant needs all three to match this scheme.
	 */
	@RequestMapping(params = "indexOvertimeReport")
	public ModelAndView indexOvertimeReport();

	@RequestMapping(params = "listOvertimeReport")
	@ResponseBody
	public DxGrid listOvertimeReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportOvertimeReport")
	public void exportOvertimeReport();

	@RequestMapping(params = "indexLeaveReport")
	public ModelAndView indexLeaveReport();

	@RequestMapping(params = "listLeaveReport")
	@ResponseBody
	public DxGrid listLeaveReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportLeaveReport")
	public void exportLeaveReport();
	
	@RequestMapping(params = "indexAbnormalReport")
	public ModelAndView indexAbnormalReport();

	/**
	 * Shares AttDayDetailReportItem with the other variants.
	 */
	@RequestMapping(params = "listAbnormalReport")
	@ResponseBody
	public DxGrid listAbnormalReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportAbnormalReport")
	public void exportAbnormalReport();
	
	@RequestMapping(params = "indexLateReport")
	public ModelAndView indexLateReport();

	@RequestMapping(params = "listLateReport")
	@ResponseBody
	public DxGrid listLateReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportLateReport")
	public void exportLateReport();
	
	@RequestMapping(params = "indexEarlyReport")
	public ModelAndView indexEarlyReport();

	@RequestMapping(params = "listEarlyReport")
	@ResponseBody
	public DxGrid listEarlyReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportEarlyReport")
	public void exportEarlyReport();
	
	/**
	 * The absent variant follows the same index, list and export layout as the variants above.
	 */
	@RequestMapping(params = "indexAbsentReport")
	public ModelAndView indexAbsentReport();

	@RequestMapping(params = "listAbsentReport")
	@ResponseBody
	public DxGrid listAbsentReport(AttDayDetailReportItem param);

	@RequestMapping(params = "exportAbsentReport")
	public void exportAbsentReport();
}
