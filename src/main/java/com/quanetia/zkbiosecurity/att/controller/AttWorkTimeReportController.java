/*
 * Serves the work-time report: its page, one grid page of rows, and a spreadsheet export. Before
 * rendering the page, index reads the staff flag of the current security subject and stores it on
 * the request for the view. The list and export handlers pass the session id, a condition and
 * paging or index bounds to the injected work-time report service. Results are converted with
 * GridUtil or written by the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttWorkTimeReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttWorkTimeReportService;
import com.quanetia.zkbiosecurity.att.vo.AttWorkTimeReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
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
 * AttWorkTimeReportController:工作时长报表
 * 
 */
@Controller
public class AttWorkTimeReportController extends ExportController implements AttWorkTimeReportRemote {

	@Autowired
	private AttWorkTimeReportService attWorkTimeReportService;

	@Override
	@RequiresPermissions("att:workTimeReport")
	public ModelAndView index() {
		SecuritySubject securitySubject = getCurrentSubject();
		// The flag is a Boolean and is stored under request attribute "staff" exactly as returned,
		// so the view can receive true, false or null.
		Boolean staff = securitySubject.getStaff();
		request.setAttribute("staff", staff);
		return new ModelAndView("att/report/attWorkTime");
	}
	
	@Override
	@RequiresPermissions("att:workTimeReport:refresh")
	public DxGrid list(AttWorkTimeReportItem condition) {
		// The session id, the bound condition and the inherited page number and size are passed
		// straight to the service. The pager is then converted using the condition's runtime
		// class.
		Pager pager = this.attWorkTimeReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 
	 * @see com.quanetia.zkbiosecurity.att.remote.AttWorkTimeReportRemote#export(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	@RequiresPermissions("att:workTimeReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_workTimeReport", opType = "common_op_export",
			requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AttWorkTimeReportItem attWorkTimeReportItem = new AttWorkTimeReportItem();
		// Export starts from an empty item filled by setConditionValue. It calls
		// getWorkTimeReportItemData rather than a getItemData method, with rows bounded by the
		// inherited begin and end indexes.
		setConditionValue(attWorkTimeReportItem);
		List<AttWorkTimeReportItem> itemList = this.attWorkTimeReportService.getWorkTimeReportItemData(request.getSession().getId(),
				attWorkTimeReportItem, getBeginIndex(), getEndIndex());
		this.excelExport(itemList, AttWorkTimeReportItem.class);
	}

}
