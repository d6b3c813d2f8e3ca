/*
 * Serves three department-level attendance summaries: general statistics, overtime summary and
 * leave summary. Each has its own permissions and view, but all three share one service query.
 * Every list calls loadPagerByAuthUserFilter with the session id, condition, page number and page
 * size. Every export calls getDeptStatisticalReportItemData. The reports therefore differ only in
 * the page they return and the permissions they check. The first two index pages also read the
 * overtime-level switch to decide on a showColumns request attribute.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttDeptStatisticalReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttDeptStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.vo.AttDeptStatisticalReportItem;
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
 * The request field and the paging and export helpers come from ExportController.
 */
@Controller
public class AttDeptStatisticalReportController extends ExportController implements AttDeptStatisticalReportRemote {

    /**
     * Supplies labels, paged rows and export rows for all three summaries.
     */
    @Autowired
    private AttDeptStatisticalReportService attDeptStatisticalReportService;
    /**
     * Read only by the two index pages that show overtime columns.
     */
    @Autowired
    private AttParamService attParamService;

    @Override
    @RequiresPermissions("att:deptStatistiCalReport")
    public ModelAndView index() {
        // Takes no class argument, unlike the day-detail service's modifyItemLabel; it runs before
        // the view is returned.
        attDeptStatisticalReportService.modifyItemLabel();
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        if (!overtimeLevelEnable) {
            // As in the day detail controller, this first page uses the "!"-prefixed form of the
            // column list and the overtime summary page uses the plain form; keep both strings
            // exact.
            request.setAttribute("showColumns", "!overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attDeptStatisticalReport");
    }

    @Override
    @RequiresPermissions("att:deptStatistiCalReport:refresh")
    public DxGrid list(AttDeptStatisticalReportItem condition) {
        // Has no limit count argument, and the grid is built without a page list.
        Pager pager = attDeptStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:deptStatistiCalReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_deptStatisticalReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export() {
        // A new item is filled by setConditionValue and then used as the export filter.
        AttDeptStatisticalReportItem attDeptStatisticalReportItem = new AttDeptStatisticalReportItem();
        setConditionValue(attDeptStatisticalReportItem);
        // Rows are limited to the getBeginIndex()..getEndIndex() slice and written with
        // AttDeptStatisticalReportItem's columns.
        List<AttDeptStatisticalReportItem> itemList = attDeptStatisticalReportService.getDeptStatisticalReportItemData(request.getSession().getId(), attDeptStatisticalReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AttDeptStatisticalReportItem.class);
    }
    
    @Override
    @RequiresPermissions("att:deptDeptOvertimeSummaryReport")
    public ModelAndView indexDeptOvertimeSummaryReport() {
        attDeptStatisticalReportService.modifyItemLabel();
        // The overtime summary sets showColumns only when overtime levels are disabled.
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        if (!overtimeLevelEnable) {
            request.setAttribute("showColumns", "overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attDeptOvertimeSummaryReport");
    }

    @Override
    @RequiresPermissions("att:deptDeptOvertimeSummaryReport:refresh")
    public DxGrid listDeptOvertimeSummaryReport(AttDeptStatisticalReportItem condition) {
    	// Same query and arguments as list(); only the permission that guards it differs.
    	Pager pager = attDeptStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:deptDeptOvertimeSummaryReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_deptDeptOvertimeSummaryReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportDeptOvertimeSummaryReport() {
    	AttDeptStatisticalReportItem attMonthStatisticalReportItem = new AttDeptStatisticalReportItem();
    	setConditionValue(attMonthStatisticalReportItem);
        // Same export query as the general report, so changing getDeptStatisticalReportItemData
        // changes all three exports.
        List<AttDeptStatisticalReportItem> itemList = attDeptStatisticalReportService.getDeptStatisticalReportItemData(request.getSession().getId(), attMonthStatisticalReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AttDeptStatisticalReportItem.class);
    }
    
    @Override
    @RequiresPermissions("att:leaveSummaryReport")
    public ModelAndView indexDeptLeaveSummaryReport() {
        // The leave summary checks no overtime setting and never sets showColumns.
        attDeptStatisticalReportService.modifyItemLabel();
        return new ModelAndView("att/report/attDeptLeaveSummaryReport");
    }

    @Override
    @RequiresPermissions("att:leaveSummaryReport:refresh")
    public DxGrid listDeptLeaveSummaryReport(AttDeptStatisticalReportItem condition) {
    	// Again the shared paged query, so the three grids get their rows from one service method.
    	Pager pager = attDeptStatisticalReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:leaveSummaryReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_leaveSummaryReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportDeptLeaveSummaryReport() {
    	AttDeptStatisticalReportItem attMonthStatisticalReportItem = new AttDeptStatisticalReportItem();
    	setConditionValue(attMonthStatisticalReportItem);
        // The leave summary export also goes through getDeptStatisticalReportItemData with the
        // current row range.
        List<AttDeptStatisticalReportItem> itemList = attDeptStatisticalReportService.getDeptStatisticalReportItemData(request.getSession().getId(), attMonthStatisticalReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, AttDeptStatisticalReportItem.class);
    }
}
