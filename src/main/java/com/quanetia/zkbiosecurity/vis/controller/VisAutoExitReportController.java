/*
 * Serves the page, the paged grid and the Excel export for visitor auto-exit records, extending
 * ExportController for its paging and export helpers. Each action requires its own
 * vis:autoExitReport permission, and all data comes from VisAutoExitReportService.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisAutoExitReportRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAutoExitReportService;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitReportItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 实时访客离开记录
 */
@Controller
public class VisAutoExitReportController extends ExportController implements VisAutoExitReportRemote {

    @Autowired
    private VisAutoExitReportService visAutoExitReportService;
    /**
     * 分页显示实时访客离开记录页面
     * @return
     */
    @RequiresPermissions("vis:autoExitReport")
    public ModelAndView index() {
        return new ModelAndView("vis/autoExitReport/visAutoExitReport");
    }

    /**
     * 分页查询实时访客离开记录
     */
    @RequiresPermissions("vis:autoExitReport:refresh")
    public DxGrid list(VisAutoExitReportItem condition) {
        // The base controller's limit count is passed to the service with the page number and
        // size, and the pager is converted to a grid using the condition's class and the page
        // list.
        long limit = getLimitCount();
        Pager pager = visAutoExitReportService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("vis:autoExitReport:export")
    @LogRequest(module = "vis_module", object = "vis_leftMenu_lastAddr", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The export starts from an empty item that setConditionValue fills, then fetches only the
        // rows between the base controller's begin and end indexes before writing them to Excel.
        VisAutoExitReportItem visAutoExitReportItem = new VisAutoExitReportItem();
        setConditionValue(visAutoExitReportItem);
        List<VisAutoExitReportItem> itemList = visAutoExitReportService.getItemData(VisAutoExitReportItem.class, visAutoExitReportItem,
                getBeginIndex(), getEndIndex());
        excelExport(itemList, VisAutoExitReportItem.class);
    }
}
