/*
 * Shows the crop error log: index and page return the same view, page also handing the view an id
 * as a request attribute, and list returns one page of entries that match the condition as grid
 * data.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersCropErrorLogRemote;
import com.quanetia.zkbiosecurity.pers.service.PersCropErrorLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersCropErrorLogItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersCropErrorLogController extends ExportController implements PersCropErrorLogRemote {

    @Autowired
    private PersCropErrorLogService persCropErrorLogService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("pers/cropLog/persCropErrorLog");
    }

    @Override
    public ModelAndView page(String id) {
        // The view reads the requested id from the "id" request attribute.
        request.setAttribute("id", id);
        return new ModelAndView("pers/cropLog/persCropErrorLog");
    }

    @Override
    public DxGrid list(PersCropErrorLogItem condition) {
        // Page number and size come from the request through the base controller; GridUtil maps
        // the rows by the condition's class.
        Pager pager = persCropErrorLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
