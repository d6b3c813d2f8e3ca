/*
 * Renders the parking guide page, first putting the run mode from ParkParamsService in the
 * runningMode request attribute so the view can read it.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.park.remote.ParkGuideRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkGuideController extends BaseController implements ParkGuideRemote {

    @Autowired
    private ParkParamsService parkParamsService;//获取配置项的服务

    /**
     * 停车场展示页面
     * @return
     */
    @RequiresPermissions("park:guide:view")
    @Override
    public ModelAndView index() {

        request.setAttribute("runningMode",parkParamsService.getRunMode());//返回运行模式

        // The attribute must be set before the view is returned, since the view is rendered from
        // the same request.
        return new ModelAndView("park/guide/parkGuide");
    }
}
