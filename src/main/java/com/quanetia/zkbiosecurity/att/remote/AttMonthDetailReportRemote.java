package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttMonthDetailReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  月报表中（考勤明细报表）远程服务接口
 */
@RequestMapping(value = "/attMonthDetailReport.do")
public interface AttMonthDetailReportRemote {

	/**
	 * 考勤明细报表初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 获取考勤明细报表列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttMonthDetailReportItem record);
	
	/**
	 * 导出考勤明细报表
	 * @return
	 */
	@RequestMapping(params ="export")
	public void export();
	
	/**
	 * 工作时间报表初始化
	 * @return
	 */
	@RequestMapping(params = "indexMonthWorkTimeReport")
	public ModelAndView indexMonthWorkTimeReport();
	
	/**
	 * 获取工作时间报表列表
	 * @return
	 */
	@RequestMapping(params ="listMonthWorkTimeReport")
	@ResponseBody
	public DxGrid listMonthWorkTimeReport(AttMonthDetailReportItem record);
	
	/**
	 * 导出工作时间报表
	 * @return
	 */
	@RequestMapping(params ="exportMonthWorkTimeReport")
	public void exportMonthWorkTimeReport();

	
	/**
	 * 考勤记录报表初始化
	 * @return
	 */
	@RequestMapping(params = "indexMonthCardReport")
	public ModelAndView indexMonthCardReport();
	
	/**
	 * 获取考勤记录报表列表
	 * @return
	 */
	@RequestMapping(params ="listMonthCardReport")
	@ResponseBody
	public DxGrid listMonthCardReport(AttMonthDetailReportItem record);
	
	/**
	 * 导出考勤记录报表
	 * @return
	 */
	@RequestMapping(params ="exportMonthCardReport")
	public void exportMonthCardReport();


	
	/**
	 * 考勤加班报表初始化
	 * @return
	 */
	@RequestMapping(params = "indexMonthOvertimeReport")
	public ModelAndView indexMonthOvertimeReport();
	
	/**
	 * 获取考勤加班报表列表
	 * @return
	 */
	@RequestMapping(params ="listMonthOvertimeReport")
	@ResponseBody
	public DxGrid listMonthOvertimeReport(AttMonthDetailReportItem record);
	
	/**
	 * 导出考勤加班报表
	 * @return
	 */
	@RequestMapping(params ="exportMonthOvertimeReport")
	public void exportMonthOvertimeReport();
	
	/**
	 * 获取考勤状态
	 * @return
	 */
	@RequestMapping(params ="getAttSymbolsJson")
	@ResponseBody
	public Map<String,String> getAttSymbolsJson();
}
