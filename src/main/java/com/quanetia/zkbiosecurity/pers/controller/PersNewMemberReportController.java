/*
 * Serves a report page and the data for its grid. index returns the view. list passes the caller's
 * filter, plus the page number and size inherited from ExportController, to PersPersonService and
 * turns the returned Pager into a DxGrid. Each handler requires its own permission string.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersNewMemberReportRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersNewMemberReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersNewMemberReportController extends ExportController implements PersNewMemberReportRemote {

    @Autowired
    private PersPersonService persPersonService;

    @Override
    @RequiresPermissions("pers:newMember:report")
    public ModelAndView index() {
        return new ModelAndView("pers/reports/persNewMemberReport");
    }

    @Override
    @RequiresPermissions("pers:newMember:report:refresh")
    public DxGrid list(PersNewMemberReportItem condition) {
        // The filter's runtime class is the grid row type, so condition must not be null. Unlike
        // the payment history list, getPageList() is passed as a third argument.
        Pager pager = persPersonService.getPersonsCreatedToday(condition, getPageNo(), getPageSize());
        //查询后的分页结果
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }
}
