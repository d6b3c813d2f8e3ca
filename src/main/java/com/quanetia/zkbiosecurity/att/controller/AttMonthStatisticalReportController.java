/*
 * Drives three monthly summary pages: the monthly statistical report, the overtime summary and the
 * leave summary. All three share one service query for their grids (loadPagerByAuthUserFilter) and
 * one for their exports (getMonthStatisticalReportItemData). For the same condition they therefore
 * get the same rows and differ only in view, permissions and audit-log object. Every index calls
 * modifyItemLabel first. The statistical and overtime index pages also consult AttParamService and
 * set a "showColumns" request attribute only when overtime levels are disabled.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttMonthStatisticalReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述 : 考勤月统计报表Controller
 *
 */
@Controller
public class AttMonthStatisticalReportController extends ExportController implements AttMonthStatisticalReportRemote {

	@Autowired
	private AttMonthStatisticalReportService attMonthStatisticalReportService;

    /**
     * Read only by the two index methods that handle the overtime-level columns.
     */
    @Autowired
    private AttParamService attParamService;

	@Override
	@RequiresPermissions("att:monthStatisticalReport")
	public ModelAndView index() {
        attMonthStatisticalReportService.modifyItemLabel();
        // When overtime levels are enabled, no "showColumns" attribute is set at all, so the view
        // receives nothing for that setting.
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        if (!overtimeLevelEnable) {
            // The value is a fixed string naming the three overtime-level columns and is passed to
            // the view as it is.
            request.setAttribute("showColumns","!overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attMonthStatisticalReport");
	}

	@Override
	@RequiresPermissions("att:monthStatisticalReport:refresh")
	public DxGrid list(AttMonthStatisticalReportItem condition) {
		// The session id and the current page number and size go to the service, and the resulting
		// Pager is converted using the condition's own class.
		Pager pager = attMonthStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:monthStatisticalReport:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_monthStatisticalReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export() {
		AttMonthStatisticalReportItem attMonthStatisticalReportItem = new AttMonthStatisticalReportItem();
		// The export condition comes from request parameters through setConditionValue. The rows
		// fetched are bounded by the base controller's begin and end indexes.
		setConditionValue(attMonthStatisticalReportItem);
		List<AttMonthStatisticalReportItem> itemList = attMonthStatisticalReportService.getMonthStatisticalReportItemData(request.getSession().getId(), attMonthStatisticalReportItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, AttMonthStatisticalReportItem.class);
	}

    @Override
    @RequiresPermissions("att:overtimeSummaryReport")
    public ModelAndView indexOvertimeSummaryReport() {
        attMonthStatisticalReportService.modifyItemLabel();
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        if (!overtimeLevelEnable) {
            // The overtime summary sets the attribute under the same enabling condition, but the
            // string it passes differs from the statistical page's value.
            request.setAttribute("showColumns","overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attOvertimeSummaryReport");
    }

    @Override
    @RequiresPermissions("att:overtimeSummaryReport:refresh")
    public DxGrid listOvertimeSummaryReport(AttMonthStatisticalReportItem condition) {
        // This is the same service call as list, so for an identical condition the overtime
        // summary grid holds the same rows as the monthly statistical grid.
        Pager pager = attMonthStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:overtimeSummaryReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_overtimeSummaryReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportOvertimeSummaryReport() {
        AttMonthStatisticalReportItem attMonthStatisticalReportItem = new AttMonthStatisticalReportItem();
        setConditionValue(attMonthStatisticalReportItem);
        List<AttMonthStatisticalReportItem> itemList = attMonthStatisticalReportService.getMonthStatisticalReportItemData(request.getSession().getId(), attMonthStatisticalReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AttMonthStatisticalReportItem.class);
    }

    @Override
    @RequiresPermissions("att:leaveSummaryReport")
    public ModelAndView indexLeaveSummaryReport() {
        // Unlike the other two index pages, the leave summary never checks the overtime-level
        // setting and sets no "showColumns" attribute.
        attMonthStatisticalReportService.modifyItemLabel();
        return new ModelAndView("att/report/attLeaveSummaryReport");
    }

    @Override
    @RequiresPermissions("att:leaveSummaryReport:refresh")
    public DxGrid listLeaveSummaryReport(AttMonthStatisticalReportItem condition) {
        Pager pager = attMonthStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:leaveSummaryReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_leaveSummaryReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportLeaveSummaryReport() {
        AttMonthStatisticalReportItem attMonthStatisticalReportItem = new AttMonthStatisticalReportItem();
        setConditionValue(attMonthStatisticalReportItem);
        // All three exports use the same data method and item class; only the permission and the
        // logged object tell them apart.
        List<AttMonthStatisticalReportItem> itemList = attMonthStatisticalReportService.getMonthStatisticalReportItemData(request.getSession().getId(), attMonthStatisticalReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AttMonthStatisticalReportItem.class);
    }

}
