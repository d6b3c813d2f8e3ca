/*
 * Serves each department's daily record, counted by status: the page, the paged grid and the
 * spreadsheet export. Unlike the other record controllers it adds no department filter itself: the
 * grid and the export hand the session id to the service, which filters by the departments the
 * session may see.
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

import com.quanetia.zkbiosecurity.hep.remote.HepDeptDailyRecordRemote;
import com.quanetia.zkbiosecurity.hep.service.HepDeptDailyRecordService;
import com.quanetia.zkbiosecurity.hep.vo.HepDeptDailyRecordItem;

/**
 * Each department's day, counted by status, and its export.
 */
@Controller
public class HepDeptDailyRecordController extends ExportController implements HepDeptDailyRecordRemote {

    @Autowired
    private HepDeptDailyRecordService hepDeptDailyRecordService;

    @Override
    @RequiresPermissions(value = {"hep:deptdailyrecord", "hep:deptdailyrecord:manager"})
    public ModelAndView index() {
        return new ModelAndView("hep/deptDailyRecord/hepDeptDailyRecord");
    }

    @Override
    @RequiresPermissions("hep:deptdailyrecord:refresh")
    public DxGrid list(HepDeptDailyRecordItem search) {
        // The session id goes with the search, so the service limits the page to the departments
        // this session is allowed.
        Pager pager = hepDeptDailyRecordService.loadPagerByAuthDeptFilter(request.getSession().getId(), search, getPageNo(), getPageSize());
        return GridUtil.convert(pager, search.getClass());
    }

    @Override
    @RequiresPermissions("hep:deptdailyrecord:export")
    @LogRequest(module = "hep_module", object = "hep_dept_daily_record", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        HepDeptDailyRecordItem condition = new HepDeptDailyRecordItem();
        // The empty condition is filled by the inherited setConditionValue before the read.
        setConditionValue(condition);
        // Here request is the method's parameter, which hides the inherited field; its session id
        // limits the export to the allowed departments, and the begin and end indexes bound the
        // rows.
        List<HepDeptDailyRecordItem> items = hepDeptDailyRecordService.getItemData(request.getSession().getId(), HepDeptDailyRecordItem.class, condition, getBeginIndex(), getEndIndex());
        excelExport(items, HepDeptDailyRecordItem.class);
    }
}
