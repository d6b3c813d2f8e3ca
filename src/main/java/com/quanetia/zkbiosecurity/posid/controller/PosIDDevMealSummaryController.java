/*
 * Backs the per-device meal summary report. index names the view, list fetches a page through the
 * injected service and converts it into a grid, and export loads a range of export rows and writes
 * them to a spreadsheet. The service receives the session id on both data paths. The view, refresh
 * and export endpoints each need a separate permission key.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDevMealSummaryRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDevMealSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDevMealSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDevMealSummaryItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDevMealSummaryController extends ExportController implements PosIDDevMealSummaryRemote {

    @Autowired
    private PosIDDevMealSummaryService posIDDevMealSummaryService;

    @RequiresPermissions("posid:devMealSummary")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/devMealSummary/posIDDevMealSummary");
    }

    @RequiresPermissions("posid:devMealSummary:refresh")
    @Override
    public DxGrid list(PosIDDevMealSummaryItem condition) {
        // The page number and size come from the inherited controller state, and request is the
        // inherited field because list declares no such parameter.
        Pager pager = posIDDevMealSummaryService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(), request.getSession().getId());
        // The grid is built against the runtime class of the condition, so a null condition throws
        // NullPointerException by this point.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("posid:devMealSummary:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        PosIDDevMealSummaryItem condition = new PosIDDevMealSummaryItem();
        // export builds a fresh, empty condition, and setConditionValue alone decides which
        // filters reach the query.
        setConditionValue(condition);
        // The bounds come from getBeginIndex and getEndIndex, not page values, and the rows are
        // the export type, not the grid type.
        List<PosIDDevMealSummaryExportItem> exportItemList = posIDDevMealSummaryService.loadListByAuthFilter(condition, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(exportItemList, PosIDDevMealSummaryExportItem.class);

    }


}
