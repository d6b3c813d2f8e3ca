/*
 * Drives four monthly attendance report pages: detail, work time, card and overtime. Each page has
 * an index, a list and an export entry point, all backed by AttMonthDetailReportService and
 * AttMonthDetailReportItem. Every index calls modifyItemLabel before returning its view. Every
 * list passes the session id, the filter condition and the page number and size to a
 * report-specific pager query, then converts the Pager into a DxGrid. Every export fills a fresh
 * item from the request, fetches the rows between the begin and end indexes with the session id,
 * and writes them out through excelExport. getAttSymbolsJson hands back the service's symbol map
 * unchanged.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttMonthDetailReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttMonthDetailReportService;
import com.quanetia.zkbiosecurity.att.vo.AttMonthDetailReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttMonthDetailReportController extends ExportController implements AttMonthDetailReportRemote {

	/**
	 * This single service answers all four report types; each page calls its own load and get
	 * methods on it.
	 */
	@Autowired
	private AttMonthDetailReportService attMonthDetailReportService;

	@RequiresPermissions("att:monthDetailReport")
	@Override
	public ModelAndView index() {
		// All four index methods make this same call before rendering, so the grid item labels are
		// updated whichever report page is opened first.
		attMonthDetailReportService.modifyItemLabel();
		return new ModelAndView("att/report/attMonthDetailReport");
	}

	@Override
	@RequiresPermissions("att:monthDetailReport:refresh")
	public DxGrid list(AttMonthDetailReportItem condition) {
		// The session id goes into every query, so paging and data follow the current user
		// session, not only the condition. The condition's class tells GridUtil how to map the
		// pager rows onto grid columns.
		Pager pager = attMonthDetailReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("att:monthDetailReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_monthDetailReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	@Override
	public void export() {
		// Only an exact "XLS" switches colours on. A blank, missing or lower-case "xls" value
		// leaves showColor false.
		String reportType = request.getParameter("reportType");
		// colours are only rendered in XLS exports
		boolean showColor = false;
		if (StringUtils.isNotBlank(reportType)) {
			if ("XLS".equals(reportType)) {
				showColor = true;
			}
		}
		// The condition for export is built from request parameters through setConditionValue, not
		// passed in as a bound argument the way list receives it.
		AttMonthDetailReportItem attMonthDetailReportItem = new AttMonthDetailReportItem();
		setConditionValue(attMonthDetailReportItem);
		// The begin and end indexes from the base controller bound which rows are exported.
		// showColor is passed through so the service can add colour data for XLS output.
		List<AttMonthDetailReportItem> itemList = attMonthDetailReportService.getMonthDetailReportItemData(request.getSession().getId(), attMonthDetailReportItem, getBeginIndex(), getEndIndex(), showColor);
		excelExport(itemList, AttMonthDetailReportItem.class);
	}

	@Override
	@RequiresPermissions("att:monthWorkTimeReport")
	public ModelAndView indexMonthWorkTimeReport() {
		attMonthDetailReportService.modifyItemLabel();
		return new ModelAndView("att/report/attMonthWorkTimeReport");
	}

	@Override
	@RequiresPermissions("att:monthWorkTimeReport:refresh")
	public DxGrid listMonthWorkTimeReport(AttMonthDetailReportItem condition) {
		Pager pager = attMonthDetailReportService.loadMonthWorkTimeReportPager(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:monthWorkTimeReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_monthWorkTimeReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void exportMonthWorkTimeReport() {
		AttMonthDetailReportItem attMonthDetailReportItem = new AttMonthDetailReportItem();
		setConditionValue(attMonthDetailReportItem);
		// The work-time export passes no colour flag, unlike the detail export, so it does not
		// look at reportType.
		List<AttMonthDetailReportItem> itemList = attMonthDetailReportService.getMonthWorkTimeReportItemData(request.getSession().getId(), attMonthDetailReportItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, AttMonthDetailReportItem.class);
	}

	@Override
	@RequiresPermissions("att:monthCardReport")
	public ModelAndView indexMonthCardReport() {
		attMonthDetailReportService.modifyItemLabel();
		return new ModelAndView("att/report/attMonthCardReport");
	}

	@Override
	@RequiresPermissions("att:monthCardReport:refresh")
	public DxGrid listMonthCardReport(AttMonthDetailReportItem condition) {
		// The card report uses its own pager query but the same item class for grid conversion as
		// the other three reports.
		Pager pager = attMonthDetailReportService.loadMonthCardReportPager(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:monthCardReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_monthCardReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void exportMonthCardReport() {
		AttMonthDetailReportItem attMonthDetailReportItem = new AttMonthDetailReportItem();
		setConditionValue(attMonthDetailReportItem);
		List<AttMonthDetailReportItem> itemList = attMonthDetailReportService.getMonthCardReportItemData(request.getSession().getId(), attMonthDetailReportItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, AttMonthDetailReportItem.class);
	}

	@Override
	@RequiresPermissions("att:monthOvertimeReport")
	public ModelAndView indexMonthOvertimeReport() {
		attMonthDetailReportService.modifyItemLabel();
		return new ModelAndView("att/report/attMonthOvertimeReport");
	}

	@Override
	@RequiresPermissions("att:monthOvertimeReport:refresh")
	public DxGrid listMonthOvertimeReport(AttMonthDetailReportItem condition) {
		Pager pager = attMonthDetailReportService.loadMonthOvertimeReportPager(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:monthOvertimeReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_monthOvertimeReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void exportMonthOvertimeReport() {
		AttMonthDetailReportItem attMonthDetailReportItem = new AttMonthDetailReportItem();
		setConditionValue(attMonthDetailReportItem);
		// The overtime export follows the same build, fetch and write steps as the other exports,
		// with only the service method changed.
		List<AttMonthDetailReportItem> itemList = attMonthDetailReportService.getMonthOvertimeReportItemData(request.getSession().getId(), attMonthDetailReportItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, AttMonthDetailReportItem.class);
	}

	@Override
	public Map<String, String> getAttSymbolsJson() {
		// Returns the service's map as it is, with no filtering or conversion in the controller.
		return attMonthDetailReportService.getAttSymbolsI18nJson();
	}
}
