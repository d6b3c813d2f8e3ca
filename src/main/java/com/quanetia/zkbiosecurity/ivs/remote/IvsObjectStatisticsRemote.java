/*
 * Declares the object statistics endpoints: a page view, a report data query bound from
 * IvsObjectStatisticsReqItem, and an export.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsReqItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsObjectStatistics.do")
public interface IvsObjectStatisticsRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "getObjectStatisticsReportData")
	ZKResultMsg getObjectStatisticsReportData(IvsObjectStatisticsReqItem reqItem);
	
	/**
	 * The selector is exportData, and the method declares no request input at all.
	 */
	@RequestMapping(params = "exportData")
	void export();
	
}
