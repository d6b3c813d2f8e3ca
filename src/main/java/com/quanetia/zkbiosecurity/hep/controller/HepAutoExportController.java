/*
 * Serves the reports sent by mail on a schedule: the page, the form for a new or an existing
 * entry, saving, the paged grid, deletion, and switching entries on or off. Each action calls one
 * method of HepAutoExportService with the values of the request and returns a translated success
 * message; none of them filters by department.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

import com.quanetia.zkbiosecurity.hep.remote.HepAutoExportRemote;
import com.quanetia.zkbiosecurity.hep.service.HepAutoExportService;
import com.quanetia.zkbiosecurity.hep.vo.HepAutoExportItem;

/**
 * Reports sent by mail: the grid, new and edit, delete, enable and disable.
 */
@Controller
public class HepAutoExportController extends ExportController implements HepAutoExportRemote {

    @Autowired
    private HepAutoExportService hepAutoExportService;

    @Override
    @RequiresPermissions("hep:autoExport")
    public ModelAndView index() {
        return new ModelAndView("hep/autoExport/hepAutoExport");
    }

    @Override
    @RequiresPermissions(value = {"hep:autoExport:add", "hep:autoExport:edit"})
    public ModelAndView edit(String id) {
        // A blank id means a new entry, so no "item" is put on the request and the form opens
        // empty.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", hepAutoExportService.getItemById(id));
        }
        // The mail settings are put on the request for both new and existing entries, so the form
        // can show them either way.
        request.setAttribute("completeMailInfo", hepAutoExportService.completeMailInfo());
        return new ModelAndView("hep/autoExport/editHepAutoExport");
    }

    @Override
    @RequiresPermissions(value = {"hep:autoExport:add", "hep:autoExport:edit"})
    @LogRequest(module = "hep_module", object = "hep_leftMenu_autoExport", opType = "common_op_edit", requestParams = "fileName", opContent = "hep_autoExport_fileName")
    public ZKResultMsg save(HepAutoExportItem form) {
        // One save serves both adding and editing, which is why either permission opens this
        // method.
        hepAutoExportService.saveItem(form);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:autoExport:refresh")
    public DxGrid list(HepAutoExportItem search) {
        Pager pager = hepAutoExportService.getItemsByPage(search, getPageNo(), getPageSize());
        return GridUtil.convert(pager, search.getClass());
    }

    @Override
    @RequiresPermissions("hep:autoExport:del")
    @LogRequest(module = "hep_module", object = "hep_leftMenu_autoExport", opType = "common_op_del", requestParams = "ids", opContent = "common_op_del")
    public ZKResultMsg delete(String ids) {
        // The ids string is handed over as it came in; how it is split is up to the service.
        hepAutoExportService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:autoExport:enable")
    public ZKResultMsg enable(String ids) {
        // Enabling and disabling take the same ids string as delete and only change the state of
        // the entries, not their settings.
        hepAutoExportService.enable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("hep:autoExport:disable")
    public ZKResultMsg disable(String ids) {
        hepAutoExportService.disable(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
