/*
 * Backs the PosIDAccountVis detail screen. It renders the page, returns a paged grid from the
 * detail service, and exports the same data to Excel. Export follows the shared ExportController
 * pattern: the inherited setConditionValue fills a blank condition, the inherited row bounds limit
 * the query, and excelExport writes the rows.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountVisDetailRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountVisDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountVisDetailController extends ExportController implements PosIDAccountVisDetailRemote {
    /**
     * Despite its name, this field holds the detail service, and every data call in this
     * controller goes through it.
     */
    @Autowired
    private PosIDAccountVisDetailService posIDAccountVisService;

    @RequiresPermissions("posid:orderDetailVis")
    public ModelAndView index() {
        return new ModelAndView("posid/accountVisDetail/posIDAccountVisDetail");
    }
    @Override
    @RequiresPermissions("posid:orderDetailVis:refresh")
    public DxGrid list(PosIDAccountVisDetailItem codition) {
        // Paging uses a detail-specific service query, not a generic page load, and GridUtil
        // shapes the result by the condition's class.
        Pager pager = posIDAccountVisService.getPosIDAccountVisDetail(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

   @RequiresPermissions("posid:orderDetailVis:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException,
            IllegalAccessException {
        PosIDAccountVisDetailItem posIDAccountVisDetailItem = new PosIDAccountVisDetailItem();
        // The condition must be filled before the service call, because the export query reads its
        // filters from it.
        setConditionValue(posIDAccountVisDetailItem);
        List<PosIDAccountVisDetailExportItem> posIDCusOrderMealExportItemList = posIDAccountVisService
                .loadListDetailByAuthFilter(posIDAccountVisDetailItem, getBeginIndex(), getEndIndex());
        // Rows are written using the detail export item class as the column layout.
        excelExport(posIDCusOrderMealExportItemList, PosIDAccountVisDetailExportItem.class);
    }
}
