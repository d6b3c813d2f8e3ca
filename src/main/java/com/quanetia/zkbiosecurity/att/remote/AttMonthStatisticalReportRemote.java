package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  月报表中（月统计报表）远程服务接口
 */
@RequestMapping(value = "/attMonthStatisticalReport.do")
public interface AttMonthStatisticalReportRemote {

	/**
	 * 月统计报表初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 获取月统计报表列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttMonthStatisticalReportItem record);
	
	/**
	 * 导出月统计报表
	 * @return
	 */
	@RequestMapping(params ="export")
	public void export();
	
	
	/**
	 * 加班汇总报表初始化
	 * @return
	 */
	@RequestMapping(params = "indexOvertimeSummaryReport")
	public ModelAndView indexOvertimeSummaryReport();
	
	/**
	 * 获取加班汇总报表列表
	 * @return
	 */
	@RequestMapping(params ="listOvertimeSummaryReport")
	@ResponseBody
	public DxGrid listOvertimeSummaryReport(AttMonthStatisticalReportItem record);
	
	/**
	 * 导出加班汇总报表
	 * @return
	 */
	@RequestMapping(params ="exportOvertimeSummaryReport")
	public void exportOvertimeSummaryReport();
	
	/**
	 * 考勤请假汇总报表
	 * @return
	 */
	@RequestMapping(params ="indexLeaveSummaryReport")
	public ModelAndView indexLeaveSummaryReport();
	
	/**
	 * 获取请假汇总表列表
	 * @return
	 */
	@RequestMapping(params ="listLeaveSummaryReport")
	@ResponseBody
	public DxGrid listLeaveSummaryReport(AttMonthStatisticalReportItem record);
	
	/**
	 * 导出请假汇总表
	 * @return
	 */
	@RequestMapping(params ="exportLeaveSummaryReport")
	public void exportLeaveSummaryReport();
}
