/*
 * Serves the daily attendance reports: day detail, work time, overtime, leave, abnormal, late,
 * early and absent. Each report uses AttDayDetailReportItem as both filter and row type. Each
 * report has three endpoints, each behind its own permission: an index that relabels the item
 * columns and returns the page view, a list that wraps one page of a service query in a DxGrid,
 * and an export that rebuilds the filter and writes a row range to a spreadsheet. Every query
 * receives the request's HTTP session id. Only the day detail, work time and overtime pages
 * consult AttParamService, to decide whether a showColumns request attribute is set.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttDayDetailReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttDayDetailReportService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.vo.AttDayDetailReportItem;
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
 * The request field, the paging getters, setConditionValue and excelExport are not declared here,
 * so they come from ExportController.
 */
@Controller
public class AttDayDetailReportController extends ExportController implements AttDayDetailReportRemote {

    /**
     * Single service behind all eight reports; each report calls its own
     * load*PagerByAuthUserFilter and get*ItemData pair.
     */
    @Autowired
    private AttDayDetailReportService attDayDetailReportService;
    /**
     * Read only by the three overtime-aware index pages to get the overtime-level switch.
     */
    @Autowired
    private AttParamService attParamService;

    @Override
    @RequiresPermissions("att:dayDetailReport")
    public ModelAndView index() {
        // Runs on every page load, before the view is returned, so the item's labels are updated
        // before the page is built.
        attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        // The attribute is set only when overtime levels are off; when they are on, the request
        // carries no showColumns value at all.
        if (!overtimeLevelEnable) {
            // This value starts with "!", while the work time and overtime pages set the same
            // three names without it; the view reads the exact string, so keep each as it is.
            request.setAttribute("showColumns", "!overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attDayDetailReport");
    }

    @Override
    @RequiresPermissions("att:dayDetailReport:refresh")
    public DxGrid list(AttDayDetailReportItem condition) {
        // Passes the session id, the condition bound from the request, the page number and size,
        // and a limit count; the dept and device-log controllers pass no limit count.
        Pager pager = attDayDetailReportService.loadPagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        // condition.getClass() gives the row type for the grid; this report and the next three
        // also pass getPageList(), which the last four reports do not.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("att:dayDetailReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_dayDetailReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export() {
        // Export builds a fresh item instead of taking a bound parameter; setConditionValue then
        // fills it before the query.
        AttDayDetailReportItem attDayDetailReportItem = new AttDayDetailReportItem();
        setConditionValue(attDayDetailReportItem);
        // Only rows in the getBeginIndex()..getEndIndex() range are fetched, so a large report is
        // exported one slice at a time.
        List<AttDayDetailReportItem> intemList = attDayDetailReportService.getDayDetailReportItemData(this.request.getSession().getId(), attDayDetailReportItem, getBeginIndex(), getEndIndex());
        // The item class is passed alongside the rows so the spreadsheet columns follow
        // AttDayDetailReportItem.
        this.excelExport(intemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:workTimeReport")
    public ModelAndView indexWorkTimeReport() {
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        // As on the day detail page, showColumns is only set when overtime levels are disabled.
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        if (!overtimeLevelEnable) {
            request.setAttribute("showColumns", "overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attWorkTimeReport");
    }

    @Override
    @RequiresPermissions("att:workTimeReport:refresh")
    public DxGrid listWorkTimeReport(AttDayDetailReportItem condition) {
        // Same arguments as the day detail list, but the rows come from the work-time query.
        Pager pager = this.attDayDetailReportService.loadWorkTimePagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("att:workTimeReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_workTimeReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportWorkTimeReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // The same row slice and column class as the day detail export; only the service query
        // differs.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getWorkTimeReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:overtimeReport")
    public ModelAndView indexOvertimeReport() {
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        // The overtime page applies the same overtime-level check as the work time page.
        boolean overtimeLevelEnable = attParamService.overtimeLevelEnable();
        if (!overtimeLevelEnable) {
            request.setAttribute("showColumns", "overTimeOT1,overTimeOT2,overTimeOT3");
        }
        return new ModelAndView("att/report/attOvertimeReport");
    }

    @Override
    @RequiresPermissions("att:overtimeReport:refresh")
    public DxGrid listOvertimeReport(AttDayDetailReportItem condition) {
        // Uses the overtime query with the same paging and limit arguments.
        Pager pager = this.attDayDetailReportService.loadOvertimePagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("att:overtimeReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_overtimeReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportOvertimeReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // Exports the overtime rows for the current begin/end range.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getOvertimeReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:leaveReport")
    public ModelAndView indexLeaveReport() {
        // The leave page reads no overtime setting, so showColumns is never set here; the same
        // holds for the four pages that follow.
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        return new ModelAndView("att/report/attLeaveReport");
    }

    @Override
    @RequiresPermissions("att:leaveReport:refresh")
    public DxGrid listLeaveReport(AttDayDetailReportItem condition) {
        // Uses the leave query with the same paging and limit arguments.
        Pager pager = this.attDayDetailReportService.loadLeavePagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("att:leaveReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_leaveReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportLeaveReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // Exports the leave rows for the current begin/end range.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getLeaveReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:abnormalReport")
    public ModelAndView indexAbnormalReport() {
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        return new ModelAndView("att/report/attAbnormalReport");
    }

    @Override
    @RequiresPermissions("att:abnormalReport:refresh")
    public DxGrid listAbnormalReport(AttDayDetailReportItem condition) {
        Pager pager = this.attDayDetailReportService.loadAbnormalReportPagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        // Unlike the first four reports, this grid is converted without getPageList(); the late,
        // early and absent lists do the same.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:abnormalReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_abnormal", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportAbnormalReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // Exports the abnormal rows for the current begin/end range.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getAbnormalReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:lateReport")
    public ModelAndView indexLateReport() {
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        return new ModelAndView("att/report/attLateReport");
    }

    @Override
    @RequiresPermissions("att:lateReport:refresh")
    public DxGrid listLateReport(AttDayDetailReportItem condition) {
        // Uses the late query with the same paging and limit arguments.
        Pager pager = this.attDayDetailReportService.loadLateReportPagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:lateReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_lateReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportLateReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // Exports the late rows for the current begin/end range.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getLateReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:earlyReport")
    public ModelAndView indexEarlyReport() {
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        return new ModelAndView("att/report/attEarlyReport");
    }

    @Override
    @RequiresPermissions("att:earlyReport:refresh")
    public DxGrid listEarlyReport(AttDayDetailReportItem condition) {
        // Uses the early query with the same paging and limit arguments.
        Pager pager = this.attDayDetailReportService.loadEarlyReportPagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:earlyReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_earlyReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportEarlyReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // Exports the early rows for the current begin/end range.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getEarlyReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

    @Override
    @RequiresPermissions("att:absentReport")
    public ModelAndView indexAbsentReport() {
        this.attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
        return new ModelAndView("att/report/attAbsentReport");
    }

    @Override
    @RequiresPermissions("att:absentReport:refresh")
    public DxGrid listAbsentReport(AttDayDetailReportItem condition) {
        // Uses the absent query with the same paging and limit arguments.
        Pager pager = this.attDayDetailReportService.loadAbsentReportPagerByAuthUserFilter(this.request.getSession().getId(), condition, getPageNo(), this.getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:absentReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_absentReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void exportAbsentReport() {
        AttDayDetailReportItem condition = new AttDayDetailReportItem();
        setConditionValue(condition);
        // Exports the absent rows for the current begin/end range.
        List<AttDayDetailReportItem> itemList = this.attDayDetailReportService.getAbsentReportItemData(this.request.getSession().getId(), condition, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AttDayDetailReportItem.class);
    }

}
