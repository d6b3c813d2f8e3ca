/*
 * Declares two @ResponseBody chart-data calls under one path, each picked by its selector
 * parameter. Each binds its criteria from request parameters into an AttTransactionItem and
 * returns its result wrapped in ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/attReportMonitoring.do")
public interface AttReportMonitoringRemote {

	@ResponseBody
	@RequestMapping(params = "getNoCheckedInChartData")
	public ZKResultMsg getNoCheckedInChartData(AttTransactionItem item);

	@ResponseBody
	@RequestMapping(params = "getCheckedInChartData")
	public ZKResultMsg getCheckedInChartData(AttTransactionItem item);

}
