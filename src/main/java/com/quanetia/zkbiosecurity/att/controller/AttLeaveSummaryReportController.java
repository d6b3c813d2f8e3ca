/*
 * Serves the leave summary report: the page view, a paged grid of rows, an export of a row range,
 * and a leave-detail lookup. Both list and export pass the HTTP session id to
 * AttLeaveSummaryReportService, so the rows they get are scoped to the logged-in user. Both return
 * AttLeaveSummaryReportItem rows; list converts them to a grid and export writes them out as a
 * file.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttLeaveSummaryReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttLeaveSummaryReportService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveSummaryReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttLeaveSummaryReportController extends ExportController implements
        AttLeaveSummaryReportRemote {

    @Autowired
    private AttLeaveSummaryReportService attLeaveSummaryReportService;

    @Override
    @RequiresPermissions(value = { "att:leaveSummaryReport" })
    public ModelAndView index() {
        return new ModelAndView("att/report/attLeaveSummaryReportBak");
    }

    @Override
    @RequiresPermissions(value = { "att:leaveSummaryReport:refresh" })
    public DxGrid list(AttLeaveSummaryReportItem condition) {
        // The session id lets the service apply the current user's authorization filter. Page
        // number and size come from the inherited request helpers.
        Pager pager = attLeaveSummaryReportService.loadPagerByAuthUserFilter(request.getSession()
                .getId(), condition, getPageNo(), getPageSize());
        // The condition's class tells GridUtil which item type the pager rows are mapped to.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions(value = { "att:leaveSummaryReport:export" })
    @LogRequest(module = "att_module", object = "att_leftMenu_leaveSummaryReport", opType = "common_op_export", requestParams = {
            "exportType", }, opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttLeaveSummaryReportItem attLeaveSummaryReportItem = new AttLeaveSummaryReportItem();
        // The blank item is filled by the inherited setConditionValue before the query, so the
        // export runs with the request's filter values rather than an empty condition.
        this.setConditionValue(attLeaveSummaryReportItem);
        // The rows are fetched by begin and end index as one list rather than page by page, so the
        // range size decides how much is loaded at once.
        List<AttLeaveSummaryReportItem> intemList = attLeaveSummaryReportService.getItemData(
                request.getSession().getId(), attLeaveSummaryReportItem, getBeginIndex(),
                getEndIndex());
        this.excelExport(intemList, AttLeaveSummaryReportItem.class);
    }

    @Override
    public ZKResultMsg getLeaveDetail(String personPin, String leaveTypeId, Date startTime,
            Date endTime) {
        // This handler carries no permission annotation, unlike the other handlers here.
        return attLeaveSummaryReportService.getLeaveDetail(personPin, leaveTypeId, startTime,
                endTime);
    }

}
