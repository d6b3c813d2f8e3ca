/*
 * Declares the meeting room report endpoints: a page view, a grid of application statistics,
 * per-day and total figures wrapped in ZKResultMsg, and a daily usage statistic that takes no
 * input. Each query binds its filter fields from request parameters into the matching item object.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenApplicationReportItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenReportByDayItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenTotalItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The params name for the statistics grid is ListConferenApplicationReport with a capital L,
 * unlike its Java method name. Parameter names are matched case by case, so clients must send that
 * exact spelling.
 */
@RequestMapping("/conferenReport.do")
public interface OfficeConferenReportRemote {

	/**
	 * Serves requests to /conferenReport.do that carry none of the four params names below.
	 */
	@RequestMapping()
	public ModelAndView index();

	/**
	 * 查询会议室申请统计数据集合
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "ListConferenApplicationReport")
	@ResponseBody
	public DxGrid listConferenApplicationReport(OfficeConferenApplicationReportItem item);

	/**
	 * 获取当日申请会议详情
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "getConferenReportByDayItem")
	@ResponseBody
	public ZKResultMsg getConferenReportByDayItem(OfficeConferenReportByDayItem item);
	
	/**
	 * 获取会议总计数据
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "getConferenTotalItem")
	@ResponseBody
	public ZKResultMsg getConferenTotalItem(OfficeConferenTotalItem item);
	
	/**
	 * 统计每天会议室使用状况
	 * @return
	 */
	@RequestMapping(params="statisticsConferenReportDay")
	@ResponseBody
	public ZKResultMsg statisticsConferenReportDay();
}
