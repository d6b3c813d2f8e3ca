/*
 * Renders the monthly report page, returns its paged grid data, and exports matching rows to
 * Excel. list cuts the begin time down to its first seven characters, pages through the service,
 * and converts the pager into a grid. export fills an empty item from the request's conditions
 * through the inherited setConditionValue, then loads the rows between the inherited begin and end
 * indexes and writes them out.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkMonthlyReportRemote;
import com.quanetia.zkbiosecurity.park.service.ParkMonthlyReportService;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 月租车缴费记录Controller
 */
@Controller
public class ParkMonthlyReportController extends ExportController implements ParkMonthlyReportRemote {

    @Autowired
    private ParkMonthlyReportService parkMonthlyReportService;

    @Override
    @RequiresPermissions("park:monthlyReport")
    public ModelAndView index() {
        return new ModelAndView("park/monthlyReport/parkMonthlyReport");
    }

    @Override
    public DxGrid list(ParkMonthlyReportItem codition) {
        // A blank or null begin time is left alone and passed on as is.
        if (StringUtils.isNotBlank(codition.getTimeBegin())) {
            // Keeps only the first seven characters, so a nonblank value shorter than seven
            // characters makes substring throw.
            codition.setTimeBegin(codition.getTimeBegin().substring(0,7));
        }
        // The page number and page size come from the inherited controller, which reads them from
        // the current request.
        Pager pager = parkMonthlyReportService.getItemsByPage(codition,getPageNo(),getPageSize());
        // The item's runtime class tells GridUtil which fields become grid columns.
        return GridUtil.convert(pager,codition.getClass());
    }

    @Override
    @LogRequest(module = "park_module",object = "park_leftMenu_monthlyReport",opType = "common_op_export",opContent = "common_op_export")
    @RequiresPermissions("park:monthlyReport:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        ParkMonthlyReportItem parkMonthlyReportItem = new ParkMonthlyReportItem();
        // The export builds its own condition item rather than using a bound one, so its filters
        // come only from the request values that setConditionValue reads.
        this.setConditionValue(parkMonthlyReportItem);
        // The rows fetched are limited to the inherited begin and end index range.
        List<ParkMonthlyReportItem> itemList = parkMonthlyReportService.getItemsDataBySql(parkMonthlyReportItem,this.getBeginIndex(),this.getEndIndex());
        this.excelExport(itemList, ParkMonthlyReportItem.class);
    }

}
