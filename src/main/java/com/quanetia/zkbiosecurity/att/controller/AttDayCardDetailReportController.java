/*
 * Controller for the daily card-detail attendance report. It opens the report page, pages rows for
 * the grid and exports rows to Excel. The list and the export both pass the session id to
 * AttDayCardDetailService's auth-filter methods, so both go through the same filtered service
 * instead of reading rows directly.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttDayCardDetailReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttDayCardDetailService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.vo.AttDayCardDetailItem;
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
 * @ClassName AttDayCardDetailReportController
 */
@Controller
public class AttDayCardDetailReportController extends ExportController implements AttDayCardDetailReportRemote {

    @Autowired
    private AttTransactionService attTransactionService;
    @Autowired
    private AttDayCardDetailService attDayCardDetailService;

    @Override
    @RequiresPermissions("att:dayCardDetailReport")
    public ModelAndView index() {
        return new ModelAndView("att/report/attDayCardDetailReport");
    }

    @Override
    @RequiresPermissions("att:dayCardDetailReport:refresh")
    public DxGrid list(AttDayCardDetailItem condition) {
        // The grid's page number and size come from the request through the base controller.
        Pager pager = attDayCardDetailService.getItemsByPageByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:dayCardDetailReport:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_dayCardDetailReport", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttDayCardDetailItem attDayCardDetailItem = new AttDayCardDetailItem();
        // Export criteria are filled by setConditionValue rather than bound from a parameter;
        // getBeginIndex and getEndIndex bound the rows written to the file.
        setConditionValue(attDayCardDetailItem);
        List<AttDayCardDetailItem> intemList = attDayCardDetailService.exportItemListByAuthFilter(request.getSession().getId(),attDayCardDetailItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, AttDayCardDetailItem.class);
    }

}
