/*
 * Serves each person's daily temperatures: the page, the paged grid, the detail of one person on
 * one day, and the spreadsheet export. The grid, the detail and the export all go through
 * filterDept, which narrows their conditions to the department codes held for the current session.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

import com.quanetia.zkbiosecurity.hep.remote.HepPersTemScheduleRemote;
import com.quanetia.zkbiosecurity.hep.service.HepPersTemScheduleService;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;
import com.quanetia.zkbiosecurity.hep.vo.HepPersTemScheduleItem;

/**
 * Each person's temperatures a day, the records of one day (showTemperature), and the export.
 */
@Controller
public class HepPersTemScheduleController extends ExportController implements HepPersTemScheduleRemote {

    @Autowired
    private HepPersTemScheduleService hepPersTemScheduleService;
    @Autowired
    private HepTransactionService hepTransactionService;

    @Override
    @RequiresPermissions("hep:perstemschedule")
    public ModelAndView index() {
        return new ModelAndView("hep/persTemSchedule/hepPersTemSchedule");
    }

    @Override
    @RequiresPermissions("hep:perstemschedule")
    public ModelAndView showTemperature(String pin, String eventDate, String deptCode) {
        // The one-day condition holds the date and department of the chosen row; the person is
        // passed separately as pin.
        HepPersTemScheduleItem day = new HepPersTemScheduleItem().setEventDate(eventDate).setDeptCode(deptCode);
        // The department filter applies to the detail too, so opening the detail cannot show
        // records outside the session's departments.
        filterDept(day);
        // The service is asked for page 0 with a page size of 1000, and only that page's data is
        // kept, so a day with more records than fit on one page shows only that page.
        request.setAttribute("items", hepPersTemScheduleService.getDetailItemsByPage(pin, day, 0, 1000).getData());
        // The pin and the date go back on the request so the detail view can show whose day it is.
        request.setAttribute("pin", pin);
        request.setAttribute("eventDate", eventDate);
        return new ModelAndView("hep/persTemSchedule/hepPersTemScheduleDetail");
    }

    @Override
    @RequiresPermissions("hep:perstemschedule:refresh")
    public DxGrid list(HepPersTemScheduleItem search) {
        // The filter is added before paging, so the page count only covers the allowed
        // departments.
        filterDept(search);
        Pager pager = hepPersTemScheduleService.getItemsByPage(search, getPageNo(), getPageSize());
        return GridUtil.convert(pager, search.getClass());
    }

    @Override
    @RequiresPermissions("hep:perstemschedule:export")
    @LogRequest(module = "hep_module", object = "hep_pers_tem_schedule", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        HepPersTemScheduleItem condition = new HepPersTemScheduleItem();
        setConditionValue(condition);
        // The request's values are set first and the department filter last, so the filter is
        // added on top of whatever the user chose.
        filterDept(condition);
        List<HepPersTemScheduleItem> items = hepPersTemScheduleService.getItemData(HepPersTemScheduleItem.class, condition, getBeginIndex(), getEndIndex());
        excelExport(items, HepPersTemScheduleItem.class);
    }

    private void filterDept(HepPersTemScheduleItem condition) {
        // The session id is the key for the department codes; a blank result leaves the condition
        // as it is, and every department shows.
        String deptCodes = hepTransactionService.getDeptCodesBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(deptCodes)) {
            // This item takes the codes through setDeptCodeIn, where the abnormal record item uses
            // setInDeptCode.
            condition.setDeptCodeIn(deptCodes);
        }
    }
}
