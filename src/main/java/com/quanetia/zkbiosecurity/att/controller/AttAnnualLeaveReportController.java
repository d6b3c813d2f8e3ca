/*
 * Backs the annual leave report. The page view, paged list and export are all scoped by the
 * current session's user. It also offers per-person detail, recalculation and manual adjustment of
 * leave days. The adjustment is two steps: adjustView opens a dialog carrying the chosen ids and
 * type, then adjust applies a day count for those same ids and type.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttAnnualLeaveReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttAnnualLeaveReportService;
import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttAnnualLeaveReportController extends ExportController implements AttAnnualLeaveReportRemote {
    @Autowired
    private AttAnnualLeaveReportService attAnnualLeaveReportService;

    @Override
    @RequiresPermissions("att:annualLeaveReport")
    public ModelAndView index() {
        return new ModelAndView("att/report/attAnnualLeaveReport");
    }

    @Override
    @RequiresPermissions("att:annualLeaveReport:refresh")
    public DxGrid list(AttAnnualLeaveReportItem condition) {
        // The session id lets the service restrict rows to the current user's authority. Columns
        // are mapped from the condition's runtime class.
        Pager pager = attAnnualLeaveReportService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:annualLeaveReport:export")
    @LogRequest(module = "att_module", object = "att_annualLeave_report", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttAnnualLeaveReportItem attAnnualLeaveReportItem = new AttAnnualLeaveReportItem();
        this.setConditionValue(attAnnualLeaveReportItem);
        // Export uses the same session-based filtering as the list, over the row range given by
        // the begin and end indexes.
        List<AttAnnualLeaveReportItem> intemList = this.attAnnualLeaveReportService.getItemData(request.getSession().getId(), attAnnualLeaveReportItem, getBeginIndex(),
                getEndIndex());
        this.excelExport(intemList, AttAnnualLeaveReportItem.class);
    }

    @Override
    public ZKResultMsg getDetail(String personId) {
        // The service's result goes back unchanged, with no localization step, as do the results
        // of recalculate and adjust.
        return attAnnualLeaveReportService.getDetail(personId);
    }

    @Override
    public ZKResultMsg recalculate(String ids, String type) {
        return attAnnualLeaveReportService.recalculate(ids,type);
    }

    @Override
    public ModelAndView adjustView(String ids,String type) {
        // Only the ids and type are stored for the dialog. Nothing changes until adjust is called
        // with them.
        request.setAttribute("ids",ids);
        request.setAttribute("type",type);
        return new ModelAndView("att/report/attAnnealLeaveAdjust");
    }

    @Override
    public ZKResultMsg adjust(String ids, Integer adjustDays, String type) {
        // The id list, day count and type go straight to the service with no checks in this
        // handler.
        return attAnnualLeaveReportService.adjust(ids,adjustDays,type);
    }


}
