/*
 * Serves the leave-post page behind the "offduty" module license check and gives that page the
 * server's current time. If the license result is null or false, the license check page is shown
 * instead.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcLeavePostRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcLeavePostController extends BaseController implements EsdcLeavePostRemote {
    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;


    @RequiresPermissions("esdc:leavePost")
    @Override
    public ModelAndView index() {
        Boolean offDuty = esdcLicenseCheckService.checkByModuleCode("offduty");
        if (offDuty != null && offDuty) {
            return new ModelAndView("esdc/leavepost/esdcLeavePost");
        }
        return new ModelAndView("esdc/license/licenseCheck");
    }

    @Override
    public ZKResultMsg getSystemTime() {
        ZKResultMsg zkResultMsg  = new ZKResultMsg();
        // The data is the server clock in epoch milliseconds, as a long. No i18n translation is
        // applied to this message.
        zkResultMsg.setData(System.currentTimeMillis());
        return zkResultMsg;
    }
}
