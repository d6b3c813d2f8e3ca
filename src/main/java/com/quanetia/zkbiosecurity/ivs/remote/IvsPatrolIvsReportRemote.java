/*
 * Declares one endpoint, /ivsPatrolIvsReport.do?list, which binds filter fields from request
 * parameters into an item and returns a DxGrid in the response body.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsReportItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = { "/ivsPatrolIvsReport.do" })
public interface IvsPatrolIvsReportRemote {
	
	@ResponseBody
	@RequestMapping(params = {"list"})
	DxGrid list(IvsPatrolIvsReportItem item);
	
}
