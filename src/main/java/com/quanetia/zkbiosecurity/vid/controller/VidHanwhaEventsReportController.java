/*
 * Serves an events report as a page view, a paged grid of report rows filtered by a condition
 * item, and an Excel export of those rows. The grid and the export both take their row range from
 * the request through inherited ExportController helpers: page number and size for the grid, begin
 * and end index for the export. Both hand the query to the report service, so this class only
 * wires request data to it.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidHanwhaEventsReportRemote;
import com.quanetia.zkbiosecurity.vid.service.VidHanwhaEventsReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidHanwhaEventsReportItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidHanwhaEventsReportController extends ExportController implements VidHanwhaEventsReportRemote {

    @Autowired
    private VidHanwhaEventsReportService vidHanwhaEventsReportService;

    @Override
    @RequiresPermissions("vid:hanwhaEventsReport")
    public ModelAndView index() {
        return new ModelAndView("vid/hanwhaEventsReport/vidHanwhaEventsReport");
    }

    @Override
    public DxGrid list(VidHanwhaEventsReportItem condition) {
        Pager pager = vidHanwhaEventsReportService.getHanwhaEventsReportItemsByCondition(condition, getPageNo(), getPageSize());
        // The condition's runtime class tells GridUtil which row type to map the pager's data
        // into. getPageList() is passed along with the pager.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("vid:hanwhaEventsReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response){
        // The export starts from an empty item that setConditionValue fills from the request's
        // filter parameters. It then fetches only the rows between the begin and end index.
        VidHanwhaEventsReportItem item = new VidHanwhaEventsReportItem();
        setConditionValue(item);
        List<VidHanwhaEventsReportItem> itemList = vidHanwhaEventsReportService.getItemDate(item,getBeginIndex(),getEndIndex());
        excelExport(itemList, VidHanwhaEventsReportItem.class);
    }
}
