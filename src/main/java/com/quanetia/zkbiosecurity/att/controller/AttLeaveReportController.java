/*
 * Serves the leave report: its page, one grid page of rows, and a spreadsheet export. Both list
 * and export pass the session id, a condition and paging or index bounds to the injected leave
 * report service. Before each query, the private buildCondition turns the flowType request
 * parameter into a leave-type filter on the condition. Grid results are converted with GridUtil,
 * and export rows are handed to the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttLeaveReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttLeaveReportService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * AttLeaveReportController:请假报表
 * 
 */
@Controller
public class AttLeaveReportController extends ExportController implements AttLeaveReportRemote {

	@Autowired
	private AttLeaveReportService attLeaveReportService;

	@Override
	@RequiresPermissions("att:leaveReport")
	public ModelAndView index() {
		return new ModelAndView("att/report/attLeave");
	}

	@Override
	@RequiresPermissions("att:leaveReport:refresh")
	public DxGrid list(AttLeaveReportItem condition) {
		// The flowType filter is applied before querying, so it narrows the rows counted and paged
		// by the service.
		buildCondition(condition, request);
		Pager pager = this.attLeaveReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:leaveReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_leaveReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AttLeaveReportItem attLeaveItem = new AttLeaveReportItem();
		setConditionValue(attLeaveItem);
		// This runs after setConditionValue, so the leave-type fields it writes are set last and
		// replace any earlier values for those fields.
		buildCondition(attLeaveItem, request);
		List<AttLeaveReportItem> intemList = this.attLeaveReportService.getItemData(request.getSession().getId(),
				attLeaveItem, getBeginIndex(), getEndIndex());
		this.excelExport(intemList, AttLeaveReportItem.class);
	}

	/**
	 * flowType "trip" or "out" selects that single leave type. Any other non-blank value, such as
	 * "leave", excludes both through notInLeaveTypeNo "trip,out". A blank or missing parameter
	 * leaves the condition untouched.
	 */
	private void buildCondition(AttLeaveReportItem condition, HttpServletRequest request) {
		String flowType = request.getParameter("flowType");
		if (StringUtils.isNotBlank(flowType)) {
			if ("trip".equals(flowType)) {
				condition.setLeaveTypeNo("trip");
			} else if ("out".equals(flowType)) {
				condition.setLeaveTypeNo("out");
			} else {
				condition.setNotInLeaveTypeNo("trip,out");
			}
		}
	}
}
