/*
 * Serves the abnormal attendance report: opening its page, returning one grid page of rows, and
 * exporting rows to a spreadsheet. Each entry point is guarded by its own permission string. Each
 * one hands the HTTP session id, with filter conditions and either paging values or begin and end
 * indexes, to the injected report service. Grid rows are converted with GridUtil, and export rows
 * go to the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttAbnormalReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttAbnormalReportService;
import com.quanetia.zkbiosecurity.att.vo.AttAbnormalReportItem;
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
 * AttAbnormalReportController:异常报表
 * 
 */
@Controller
public class AttAbnormalReportController extends ExportController implements AttAbnormalReportRemote {

	@Autowired
	private AttAbnormalReportService attAbnormalReportService;

	@Override
	@RequiresPermissions("att:abnormalReport")
	public ModelAndView index() {
		// This runs on every page load, before the view name is returned, so the service's
		// modifyItemLabel is invoked each time the report is opened.
		this.attAbnormalReportService.modifyItemLabel();
		return new ModelAndView("att/report/attAbnormal");
	}

	@Override
	@RequiresPermissions("att:abnormalReport:refresh")
	public DxGrid list(AttAbnormalReportItem condition) {
		// The session id goes to the service alongside the bound condition; page number and size
		// come from the inherited ExportController helpers.
		Pager pager = this.attAbnormalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:abnormalReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_abnormal", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AttAbnormalReportItem attAbnormalReportItem = new AttAbnormalReportItem();
		// The export condition starts as an empty item and holds only what the inherited
		// setConditionValue fills in; rows are then fetched between the inherited begin and end
		// indexes.
		setConditionValue(attAbnormalReportItem);
		List<AttAbnormalReportItem> itemList = this.attAbnormalReportService.getItemData(request.getSession().getId(),
				attAbnormalReportItem, getBeginIndex(), getEndIndex());
		this.excelExport(itemList, AttAbnormalReportItem.class);

	}

}
