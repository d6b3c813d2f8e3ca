/*
 * Serves the dashboard: its page, a paged grid of the persons measured, and the counts shown above
 * it. The grid and the counts open with either the view permission or the refresh permission.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hep.remote.HepDashboardRemote;
import com.quanetia.zkbiosecurity.hep.service.HepDashboardService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.hep.vo.HepDashboardItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The dashboard: today's counts and the persons measured.
 */
@Controller
public class HepDashboardController extends BaseController implements HepDashboardRemote {

    @Autowired
    private HepDashboardService hepDashboardService;

    @Override
    @RequiresPermissions("hep:dashboard")
    public ModelAndView index() {
        return new ModelAndView("hep/dashboard/hepDashboard");
    }

    /**
     * Either permission is enough, so a user who may only view the dashboard can still load its
     * grid.
     */
    @Override
    @RequiresPermissions(value = {"hep:dashboard", "hep:dashboard:refresh"})
    public DxGrid list(HepDashboardItem search) {
        // The grid takes the search as sent, without any department filter added here.
        Pager pager = hepDashboardService.getItemsByPage(search, getPageNo(), getPageSize());
        return GridUtil.convert(pager, search.getClass());
    }

    /**
     * @param type not read: the counts are today's, in the user's areas
     */
    @Override
    @RequiresPermissions(value = {"hep:dashboard", "hep:dashboard:refresh"})
    public ZKResultMsg getData(String type) {
        // The session id is what the service uses to work out the user's areas; the counts are
        // wrapped in a result message for the page to read.
        return new ZKResultMsg(hepDashboardService.getData(request.getSession().getId()));
    }
}
