/*
 * Declares the heat map statistics endpoints: a page view, a data query that binds
 * IvsHeatMapStatisticsReqItem from request parameters, and an export.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsReqItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsHeatMapStatistics.do")
public interface IvsHeatMapStatisticsRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "getHwHeatMapStatisticsData")
	ZKResultMsg getHwHeatMapStatisticsData(IvsHeatMapStatisticsReqItem reqItem);
	
	/**
	 * The selector is exportData while the Java method is export, and the third argument is filled
	 * from the startTime request parameter; all three parameters are required.
	 */
	@RequestMapping(params = "exportData")
	void export(@RequestParam(value = "dataKey") String dataKey,
	            @RequestParam("statisticsWay") String statisticsWay,
	            @RequestParam("startTime") String flowAnalysisType);
	
}
