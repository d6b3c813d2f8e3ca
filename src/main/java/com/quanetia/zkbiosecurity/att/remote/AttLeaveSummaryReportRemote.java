/*
 * Declares the leave summary report endpoints: a page view, a grid of rows filtered by the bound
 * item, an export written to the response, and leave detail for one person.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveSummaryReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/attLeaveSummaryReport.do")
public interface AttLeaveSummaryReportRemote {
    
    @RequestMapping()
    public ModelAndView index();
    
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid  list (AttLeaveSummaryReportItem leaveSummaryReportItem);
	
	@RequestMapping(params="export")
	public void export (HttpServletRequest request, HttpServletResponse response);
	
	@RequestMapping(params="getLeaveDetail")
	@ResponseBody
	public ZKResultMsg getLeaveDetail(String personId,String leaveTypeId,Date startTime, Date endTime);
}
