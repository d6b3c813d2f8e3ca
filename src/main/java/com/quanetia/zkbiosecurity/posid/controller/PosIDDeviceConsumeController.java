/*
 * Drives the device consumption report. index names the view, list returns a page of grid rows,
 * and export writes a spreadsheet. Both queries go to the injected service together with the
 * caller's session id. Each endpoint checks its own key under posid:deviceConsume.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDeviceConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDeviceConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDeviceConsumeController extends ExportController implements PosIDDeviceConsumeRemote {

    @Autowired
    private PosIDDeviceConsumeService posIDDeviceConsumeService;

    @RequiresPermissions("posid:deviceConsume")
    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/deviceConsume/posIDDeviceConsume");
    }

    @RequiresPermissions("posid:deviceConsume:refresh")
    @Override
    public DxGrid list(PosIDDeviceConsumeItem codition) {
        // request is the inherited field here. The service receives the inherited page number and
        // page size alongside the condition.
        Pager pager = posIDDeviceConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        // The column mapping follows the condition's runtime class, so a null condition fails at
        // getClass with NullPointerException.
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("posid:deviceConsume:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosIDDeviceConsumeItem posIDDeviceConsumeItem = new PosIDDeviceConsumeItem();
        // The condition is created empty, and only setConditionValue fills it, so the export
        // ignores any grid state.
        setConditionValue(posIDDeviceConsumeItem);
        // Rows are selected by begin and end index. The request parameter shadows the inherited
        // field when the session id is read.
        List<PosIDDeviceConsumeExportItem> posIDDeviceConsumeExportItemList = posIDDeviceConsumeService.loadListByAuthFilter(posIDDeviceConsumeItem, getBeginIndex(), getEndIndex(),
                request.getSession().getId());
        excelExport(posIDDeviceConsumeExportItemList, PosIDDeviceConsumeExportItem.class);
    }

}
