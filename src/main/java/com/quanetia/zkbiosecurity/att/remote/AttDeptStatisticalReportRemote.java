/*
 * Declares the /attDeptStatisticalReport.do endpoints. A default page, list and export are
 * followed by index, list and export triples for department overtime and leave summaries, each
 * chosen by its own parameter name. All list methods bind AttDeptStatisticalReportItem. The
 * exports take no arguments and return void.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttDeptStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attDeptStatisticalReport.do")
public interface AttDeptStatisticalReportRemote{ 
	
	/**
	 * The fallback page when no selector name is present.
	 */
	@RequestMapping
	public ModelAndView index();
	

	/**
	 * Filters bind by property name onto AttDeptStatisticalReportItem.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttDeptStatisticalReportItem param);

	/**
	 * Has no request or response arguments, like every export in this interface.
	 */
	@RequestMapping(params = "export")
	public void export();

	@RequestMapping(params = "indexDeptOvertimeSummaryReport")
	public ModelAndView indexDeptOvertimeSummaryReport();

	/**
	 * Takes the same item type as list, so both summaries accept the same filters.
	 */
	@RequestMapping(params = "listDeptOvertimeSummaryReport")
	@ResponseBody
	public DxGrid listDeptOvertimeSummaryReport(AttDeptStatisticalReportItem param);

	@RequestMapping(params = "exportDeptOvertimeSummaryReport")
	public void exportDeptOvertimeSummaryReport();

	@RequestMapping(params = "indexDeptLeaveSummaryReport")
	public ModelAndView indexDeptLeaveSummaryReport();

	/**
	 * Follows the pattern of index, list or export plus the summary name, as the overtime triple
	 * does.
	 */
	@RequestMapping(params = "listDeptLeaveSummaryReport")
	@ResponseBody
	public DxGrid listDeptLeaveSummaryReport(AttDeptStatisticalReportItem param);

	@RequestMapping(params = "exportDeptLeaveSummaryReport")
	public void exportDeptLeaveSummaryReport();

}
