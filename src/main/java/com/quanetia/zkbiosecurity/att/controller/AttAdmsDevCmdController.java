/*
 * Exposes the attendance device-command queue as a page, a paged grid, an Excel export and a clear
 * operation. Each handler delegates to the device-command service and passes the condition and the
 * page or row bounds.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttAdmsDevCmdRemote;
import com.quanetia.zkbiosecurity.att.service.AttAdmsDevCmdService;
import com.quanetia.zkbiosecurity.att.vo.AttAdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttAdmsDevCmdController extends ExportController implements AttAdmsDevCmdRemote {
    @Autowired
    private AttAdmsDevCmdService attAdmsDevCmdService;

    @Override
    @RequiresPermissions("att:adms:devCmd")
    public ModelAndView index() {
        return new ModelAndView("att/admsDevCmd/attAdmsDevCmd");
    }

    @Override
    @RequiresPermissions("att:adms:devCmd:refresh")
    public DxGrid list(AttAdmsDevCmdItem codition) {
        // The service receives only the condition and page bounds, with no session id. The grid
        // columns are mapped from AttAdmsDevCmdItem.
        Pager pager = attAdmsDevCmdService.getAttAdmsDevCmdList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,AttAdmsDevCmdItem.class);
    }

    @Override
    @RequiresPermissions("att:adms:devCmd:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttAdmsDevCmdItem codition = new AttAdmsDevCmdItem();
        // The export condition comes from request parameters, and getBeginIndex and getEndIndex
        // limit the rows exported.
        this.setConditionValue(codition);
        List<AttAdmsDevCmdItem> list = this.attAdmsDevCmdService.export(codition, getBeginIndex(), getEndIndex());
        this.excelExport(list, AttAdmsDevCmdItem.class);
    }

    @Override
    @RequiresPermissions("att:adms:devCmd:clearCmd")
    public ZKResultMsg clean(String ids) {
        // The service result is returned as is, without the i18nMsg step that other handlers in
        // this module apply.
        return attAdmsDevCmdService.cleanAttCmd(ids);
    }
}
