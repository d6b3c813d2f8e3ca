/*
 * Serves regulation report records: a paged grid list, linked video data by handle, and an Excel
 * export. export builds a condition item from the current request through the inherited
 * setConditionValue. It then fetches the rows between the inherited begin and end indexes and
 * hands them to the inherited excelExport.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaRegulationReportRemote;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationReportService;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaRegulationReportController extends ExportController implements BaRegulationReportRemote {
    @Autowired
    private BaRegulationReportService baRegulationReportService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("ba/regulationReport/baRegulationReport");
    }

    @Override
    public DxGrid list(BaRegulationReportItem baRegulationReportItem) {
        Pager pager = baRegulationReportService.getItemsByPage(baRegulationReportItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, baRegulationReportItem.getClass());
    }

    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String fileType) {
        // The handle and file type are passed to the service unchanged, and its message is
        // returned as is.
        return baRegulationReportService.viewVidLinkData(vidLinkageHandle, fileType);
    }

    @RequiresPermissions("ba:regulationReport:export")
    @Override
    public void export(HttpServletRequest request,HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        BaRegulationReportItem baRegulationReportItem = new BaRegulationReportItem();
        // setConditionValue, inherited from ExportController, fills the empty item with filter
        // values from the request.
        setConditionValue(baRegulationReportItem);
        // getItemData returns an untyped list that is cast to report items. getBeginIndex and
        // getEndIndex bound which rows are exported.
        List<BaRegulationReportItem> itemList = (List<BaRegulationReportItem>) baRegulationReportService.getItemData(BaRegulationReportItem.class, baRegulationReportItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, BaRegulationReportItem.class);
    }
}
