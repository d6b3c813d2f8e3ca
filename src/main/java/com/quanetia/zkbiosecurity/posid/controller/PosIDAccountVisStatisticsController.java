/*
 * Backs the PosIDAccountVis statistics screen. It renders the page, returns a paged statistics
 * grid, and exports the statistics to Excel. Listing and export both go through
 * PosIDAccountVisStatisticsService, but they use different methods: one returns a Pager for the
 * grid and the other returns export items for the spreadsheet.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountVisStatisticsRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountVisStatisticsService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisStatisticsExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisStatisticsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountVisStatisticsController extends ExportController implements PosIDAccountVisStatisticsRemote {
    @Autowired
    private PosIDAccountVisStatisticsService posIDAccountVisStatisticsService;

    @RequiresPermissions("posid:orderStatisticsVis")
    public ModelAndView index() {
        return new ModelAndView("posid/accountVisStatistics/posIDAccountVisStatistics");
    }

    @Override
    @RequiresPermissions("posid:orderStatisticsVis:refresh")
    public DxGrid list(PosIDAccountVisStatisticsItem codition) {
        // Page number and size come from the inherited helpers, and the pager is turned into grid
        // rows using the condition's class.
        Pager pager = posIDAccountVisStatisticsService.getPosIDAccountVisStatistics(codition, getPageNo(),
                getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("posid:orderStatisticsVis:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException,
            IllegalAccessException {
        PosIDAccountVisStatisticsItem posIDAccountVisStatisticsItem = new PosIDAccountVisStatisticsItem();
        // The inherited setConditionValue fills the blank condition, so the export uses the same
        // filters it sets.
        setConditionValue(posIDAccountVisStatisticsItem);
        // getBeginIndex and getEndIndex limit which statistics rows are loaded for the
        // spreadsheet.
        List<PosIDAccountVisStatisticsExportItem> posIDAccountVisExportItems = posIDAccountVisStatisticsService
                .loadStatisticsListByAuthFilter(posIDAccountVisStatisticsItem, getBeginIndex(), getEndIndex());
        // The statistics export item class decides the spreadsheet's columns.
        excelExport(posIDAccountVisExportItems, PosIDAccountVisStatisticsExportItem.class);
    }
}
