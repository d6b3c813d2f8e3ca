/*
 * Has one endpoint under /accMapRTMonitor.do: a request carrying bulkOperations has its parameters
 * bound onto an AccDeviceBulkOperationsParams and receives the resulting ZKResultMsg as the
 * response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.param.AccDeviceBulkOperationsParams;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 实时监控图标
 */
@RequestMapping(value = "/accMapRTMonitor.do")
public interface AccMapRTMonitorRemote {

	@RequestMapping(params = "bulkOperations")
	@ResponseBody
	public ZKResultMsg bulkOperations(AccDeviceBulkOperationsParams params);
}
