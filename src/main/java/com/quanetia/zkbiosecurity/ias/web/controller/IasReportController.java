/*
 * Backs the report page through IasReportService. It renders the view, returns paged grid data and
 * clears all report data. It also exports rows to Excel. Unlike the alarm-record controllers,
 * listing passes no limit count and no page list. Each method needs its own "ias:report"
 * permission.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasReportRemote;
import com.quanetia.zkbiosecurity.ias.service.IasReportService;
import com.quanetia.zkbiosecurity.ias.vo.IasReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasReportController extends ExportController implements IasReportRemote {
    @Autowired
    private IasReportService iasReportService;

    @Override
    @RequiresPermissions("ias:report")
    public ModelAndView index() {
        return new ModelAndView("ias/report/iasReport");
    }

    @Override
    @RequiresPermissions("ias:report:refresh")
    public DxGrid list(IasReportItem item) {
        // Only the page number and size go to the service; no limit count applies here.
        Pager pager = iasReportService.getItemsByPage(item, getPageNo(), getPageSize());
        // The two-argument convert is used because no page list is passed to the grid.
        return GridUtil.convert(pager, item.getClass());
    }

    @RequiresPermissions("ias:report:del")
    @Override
    public ZKResultMsg clearData() {
        // All report data is deleted with no type or condition filter.
        iasReportService.deleteAllData();
        // An empty result is passed through I18nUtil to give the client a localized default
        // message.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("ias:report:export")
    public void export(HttpServletRequest req, HttpServletResponse res) throws InvocationTargetException, IllegalAccessException {
        IasReportItem iasReportItem = new IasReportItem();
        // The fresh item gets its filter from the inherited setConditionValue.
        this.setConditionValue(iasReportItem);
        // The query is bounded by the inherited begin and end indexes.
        List<IasReportItem> reportItems = iasReportService.getItemData(IasReportItem.class, iasReportItem, getBeginIndex(), getEndIndex());
        this.excelExport(reportItems, IasReportItem.class);
    }
}
