/*
 * Serves the crop log: index returns the page under the pers:cropLog permission, and list, under
 * pers:cropLog:refresh, returns one page of log entries matching the condition, converted to grid
 * data.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersCropLogRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCropLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersCropLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersCropLogController extends ExportController implements PersCropLogRemote {

    @Autowired
    private PersCropLogService persCropLogService;

    @Override
    @RequiresPermissions(value = "pers:cropLog")
    public ModelAndView index() {
        return new ModelAndView("pers/cropLog/persCropLog");
    }

    @Override
    @RequiresPermissions(value = "pers:cropLog:refresh")
    public DxGrid list(PersCropLogItem condition) {
        // Page number and size come from the request through the base controller; GridUtil maps
        // the rows by the condition's class.
        Pager pager = persCropLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
