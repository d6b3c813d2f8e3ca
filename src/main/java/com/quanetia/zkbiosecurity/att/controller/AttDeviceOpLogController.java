/*
 * Lists and exports the operation logs recorded by attendance devices. The index only returns the
 * view. The list pages through the service with the session id and page settings, and the export
 * writes a row range to a spreadsheet.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttDeviceOpLogRemote;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOpLogService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceOpLogItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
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
public class AttDeviceOpLogController extends ExportController implements AttDeviceOpLogRemote {

    @Autowired
    private AttDeviceOpLogService attDeviceOpLogService;

    @Override
    @RequiresPermissions("att:deviceoplog")
    public ModelAndView index() {
        return new ModelAndView("att/deviceoplog/attDeviceOpLog");
    }

    @Override
    @RequiresPermissions("att:deviceoplog:refresh")
    public DxGrid list(AttDeviceOpLogItem condition) {
        // The session id goes to the service together with the condition and page settings; the
        // result is converted without a page list.
        Pager pager = this.attDeviceOpLogService.getItemsByAuthUserPage(this.request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:deviceoplog:export")
    public void export(HttpServletRequest req, HttpServletResponse resp) {
        AttDeviceOpLogItem attDeviceOpLogItem = new AttDeviceOpLogItem();
        setConditionValue(attDeviceOpLogItem);
        // Unlike the report controllers, no session id is passed here; the service receives the
        // item class, the filled condition and the begin/end slice.
        List<AttDeviceOpLogItem > list =attDeviceOpLogService.getItemData(AttDeviceOpLogItem.class,attDeviceOpLogItem,getBeginIndex(),getEndIndex());
        excelExport(list, AttDeviceOpLogItem.class);

    }
}
