/*
 * Shows the equipment settings page, filled with the parameters that
 * VisParamsService.getHighDevParams returns.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisEquipmentRemote;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 设备配置
 */
@Controller
public class VisEquipmentController extends BaseController implements VisEquipmentRemote {

    @Autowired
    private VisParamsService visParamsService;
    @Autowired
    private VisPlaceService visPlaceService;

    /**
     * Only users with the vis:equipment permission reach this method. The parameters are put on
     * the request as highDevParams for the setEquipment view to render.
     */
    @RequiresPermissions("vis:equipment")
    @Override
    public ModelAndView index() {
        Map<String, String> highDevParams = visParamsService.getHighDevParams();
        request.setAttribute("highDevParams", highDevParams);
        return new ModelAndView("vis/equipment/setEquipment");
    }
}
