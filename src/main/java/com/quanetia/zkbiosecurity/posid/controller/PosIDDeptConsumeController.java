/*
 * Serves the department consumption report. index returns the page's view name, list returns one
 * page of grid rows, and export writes a spreadsheet of export rows. Both data calls go through
 * the injected service and pass the caller's session id with the condition. Each endpoint needs
 * its own permission key under posid:deptConsume.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDeptConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeptConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeptConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDeptConsumeController extends ExportController implements PosIDDeptConsumeRemote {

    @Autowired
    private PosIDDeptConsumeService posIDDeptConsumeService;

    @RequiresPermissions("posid:deptConsume")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/deptConsume/posIDDeptConsume");
    }

    @RequiresPermissions("posid:deptConsume:refresh")
    @Override
    public DxGrid list(PosIDDeptConsumeItem codition) {
        // list has no request parameter, so request here is the inherited field. Paging uses the
        // inherited page number and size.
        Pager pager = posIDDeptConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("posid:deptConsume:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosIDDeptConsumeItem posIDDeptConsumeItem = new PosIDDeptConsumeItem();
        // The condition starts empty, so the export filters only by what setConditionValue writes
        // into it. It never reuses a condition from an earlier list call.
        setConditionValue(posIDDeptConsumeItem);
        // Rows are chosen by begin and end index rather than by page. The request parameter of
        // export shadows the inherited field here.
        List<PosIDDeptConsumeExportItem> posIDDeptConsumeExportItemList = posIDDeptConsumeService.loadListByAuthFilter(posIDDeptConsumeItem, getBeginIndex(), getEndIndex(),
                request.getSession().getId());
        excelExport(posIDDeptConsumeExportItemList, PosIDDeptConsumeExportItem.class);
    }

}
