/*
 * Serves the real-time monitor page and its ajax calls, each behind a permission check. The page
 * receives the stored alarm temperature and unit as request attributes. Saving the alarm
 * temperature goes through the monitor service, and the request is logged. The areas list is
 * fetched according to the request's type parameter.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hep.remote.HepRtmonitorRemote;
import com.quanetia.zkbiosecurity.hep.service.HepRTMonitorService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The real-time monitor: today's records of the user's areas, new ones as they come in, and the
 * alarm temperature.
 */
@Controller
public class HepRtmonitorController extends BaseController implements HepRtmonitorRemote {

    @Autowired
    private HepRTMonitorService hepRTMonitorService;
    @Autowired
    private HepTemperatureParameterRemoteContreller temperatureParameterController;

    @Override
    @RequiresPermissions(value = {"hep:rtmonitor", "hep:rtmonitor:browse"})
    public ModelAndView index() {
        // The view reads these two request attributes; both are read from the monitor service at
        // every page load and are not cached here.
        request.setAttribute("temperature", hepRTMonitorService.getAlarmTemperature());
        request.setAttribute("unit", hepRTMonitorService.getAlarmUnit());
        return new ModelAndView("hep/rtmonitor/hepRtmonitor");
    }

    /**
     * The page of the temperature parameters, the temperature shown in its unit.
     */
    @Override
    @RequiresPermissions(value = {"hep:rtmonitor", "hep:parameters:setTemperature"})
    public ModelAndView setTemperaturePage() {
        // Delegates to the temperature parameter controller's index, so both entry points render
        // the same view and only the permission check differs.
        return temperatureParameterController.index();
    }

    @Override
    @RequiresPermissions("hep:parameters:setTemperature")
    @LogRequest(module = "hep_module", object = "hep_rtmonitor", opType = "hep_monitor_setTemperature",
            requestParams = "temperature", opContent = "hep_transaction_temperature")
    public ZKResultMsg saveAlarmTemperature(String temperature, String unit) {
        // The service's result message is wrapped by I18nUtil.i18nMsg before it goes back, as the
        // module's other save actions do.
        return I18nUtil.i18nMsg(hepRTMonitorService.saveAlarmTemperature(temperature, unit));
    }

    @Override
    @RequiresPermissions(value = {"hep:rtmonitor", "hep:rtmonitor:browse"})
    public ZKResultMsg getAreasByUser() {
        // The type parameter is read straight from the request and handed on unchecked; it is null
        // when the client sends none.
        return hepRTMonitorService.getAreasByUser(request.getParameter("type"));
    }
}
