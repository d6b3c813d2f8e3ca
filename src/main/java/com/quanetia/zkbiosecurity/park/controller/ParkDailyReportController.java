/*
 * Serves the daily parking report: the list page, a paged grid and an Excel export. The grid and
 * the export both read through ParkDailyReportService. The export uses the inherited
 * ExportController helpers to fill its filter and its row range from the request and to write the
 * file.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkDailyReportRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDailyReportService;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 日报表Controller
 */
@Controller
public class ParkDailyReportController extends ExportController implements ParkDailyReportRemote {

    @Autowired
    private ParkDailyReportService parkDailyReportService;

    @RequiresPermissions("park:dailyReport")
    public ModelAndView index() {
        return new ModelAndView("park/dailyReport/parkDailyReport");
    }

    /**
     * 获取列表
     */
    public DxGrid list(ParkDailyReportItem codition) {
        // Page number and size come from the inherited request helpers. The rows are mapped to
        // grid columns by the condition's class.
        Pager pager = parkDailyReportService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }


    @RequiresPermissions("park:dailyReport:export")
    @LogRequest(module = "park_module", object = "park_leftMenu_dailyReport", opType = "common_op_export",opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        ParkDailyReportItem parkDailyReportItem= new ParkDailyReportItem();
        // The filter starts as an empty item, and the inherited setConditionValue fills it before
        // the query.
        setConditionValue(parkDailyReportItem);
        // Only the rows between getBeginIndex and getEndIndex are fetched. excelExport writes them
        // using ParkDailyReportItem's class.
        List<ParkDailyReportItem> itemList = parkDailyReportService.getItemData(parkDailyReportItem,getBeginIndex(), getEndIndex());
        excelExport(itemList,ParkDailyReportItem.class);
    }
}
