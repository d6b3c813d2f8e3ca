/*
 * Serves the first-in/last-out record screen: it returns the page view, pages records into a grid
 * and exports them to a spreadsheet. The list and export actions both hand the HTTP session id and
 * a PsgFirstInLastOutItem condition to PsgFirstInLastOutService, taking paging and export bounds
 * from helpers inherited from ExportController.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgFirstInLastOutRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgFirstInLastOutService;
import com.quanetia.zkbiosecurity.psg.vo.PsgFirstInLastOutItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Description: First in last out records
 * <p>
 *
 */
@Controller
public class PsgFirstInLastOutController extends ExportController implements PsgFirstInLastOutRemote {
    @Autowired
    private PsgFirstInLastOutService psgFirstInLastOutService;

    /**
     * First in last out page
     *
     * @return ModelAndView
     */
    @RequiresPermissions(value = {"psg:firstInLastOut"})
    public ModelAndView index() {
        return new ModelAndView("psg/firstInLastOut/psgFirstInLastOut");
    }

    /**
     * List of first in last out
     * 
     * @param condition
     * @return DxGrid
     */
    @RequiresPermissions(value = "psg:firstInLastOut:refresh")
    public DxGrid list(PsgFirstInLastOutItem condition) {
        // The session id goes to the service together with the condition and the inherited page
        // number, page size and limit count; the service does the querying and returns a Pager.
        Pager pager = psgFirstInLastOutService.loadTransactionByAuthUserFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize(), getLimitCount());

        // The condition's runtime class and the inherited page list are passed along so GridUtil
        // can shape the Pager into the DxGrid sent back to the page.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    /*
     * <p>Title: export</p> <p>Description: export first in last out</p>
     * 
     * @param request, response
     */
    @RequiresPermissions(value = "psg:firstInLastOut:export")
    @Override
    @LogRequest(module = "psg_module", object = "psg_leftMenu_firstInLastOut", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        PsgFirstInLastOutItem psgFirstInLastOutItem = new PsgFirstInLastOutItem();
        // The export condition is not a method parameter here, so a fresh item is passed to the
        // inherited setConditionValue before it is used to filter the export.
        setConditionValue(psgFirstInLastOutItem);

        // getBeginIndex and getEndIndex bound the exported rows, separately from the page number
        // and page size that list uses.
        List<PsgFirstInLastOutItem> itemList = psgFirstInLastOutService.getExportItemData(request.getSession().getId(),
                psgFirstInLastOutItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, PsgFirstInLastOutItem.class);
    }
}
