/*
 * Serves the event statistics report: the page, which carries the alarm temperature, and the
 * counts for the type the page asks for.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.remote.HepEventStatisticsReportRemote;
import com.quanetia.zkbiosecurity.hep.service.HepEventStaticsReportService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The records counted by status per day, week or month (type 0, 1, 2).
 */
@Controller
public class HepEventStatisticsReportController extends BaseController implements HepEventStatisticsReportRemote {

    @Autowired
    private HepEventStaticsReportService hepEventStaticsReportService;

    @Override
    @RequiresPermissions("hep:eventStatisticsReport")
    public ModelAndView index() {
        // The alarm temperature goes on the request as "temperature", so the page has it when it
        // first opens.
        request.setAttribute("temperature", hepEventStaticsReportService.getAlarmTemperature());
        return new ModelAndView("hep/eventStatisticsReport/hepEventStatisticsReport");
    }

    @Override
    @RequiresPermissions("hep:eventStatisticsReport")
    public ZKResultMsg getData(String type) {
        // The type is passed to the service as received, with no check here.
        return new ZKResultMsg(hepEventStaticsReportService.getData(type));
    }
}
