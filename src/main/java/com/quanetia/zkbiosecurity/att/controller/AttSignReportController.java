/*
 * Serves the sign-in and sign-out report: its page, one grid page of rows, and a spreadsheet
 * export. Every handler checks its own permission string first. The list and export handlers then
 * pass the HTTP session id, the filter condition and paging values or begin and end indexes to the
 * injected sign report service. Results go to GridUtil or to the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttSignReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttSignReportService;
import com.quanetia.zkbiosecurity.att.vo.AttSignReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * AttSignReportController:签到签离报表
 * 
 */
@Controller
public class AttSignReportController extends ExportController implements AttSignReportRemote {

	@Autowired
	private AttSignReportService attSignReportService;

	@Override
	@RequiresPermissions("att:signReport")
	public ModelAndView index() {
		return new ModelAndView("att/report/attSign");
	}

	@Override
	@RequiresPermissions("att:signReport:refresh")
	public DxGrid list(AttSignReportItem condition) {
		// This calls the service's loadPagerByAuthFilter, unlike the other report controllers
		// here, which call loadPagerByAuthUserFilter. It passes the session id, the condition and
		// the inherited page number and size.
		Pager pager = this.attSignReportService.loadPagerByAuthFilter(request.getSession().getId(), condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:signReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_signReport",	opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AttSignReportItem attSignItem = new AttSignReportItem();
		// The export condition starts empty and holds only what setConditionValue fills in. The
		// fetched rows are passed to excelExport with AttSignReportItem.class as the row type.
		setConditionValue(attSignItem);
		List<AttSignReportItem> intemList = this.attSignReportService.getItemData(request.getSession().getId(),
				attSignItem, getBeginIndex(), getEndIndex());
		this.excelExport(intemList, AttSignReportItem.class);
	}

}
