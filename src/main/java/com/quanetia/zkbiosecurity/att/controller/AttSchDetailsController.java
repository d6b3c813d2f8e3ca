/*
 * Renders the scheduling-details page for users with the "att:schDetails" permission. It has no
 * service and no data endpoints of its own.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttSchDetailsRemote;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 排班详情Controller
 */
@Controller
public class AttSchDetailsController extends BaseController implements AttSchDetailsRemote {

    @RequiresPermissions(value = "att:schDetails")
    public ModelAndView index() {
        return new ModelAndView("att/schDetails/attSchDetails");
    }

}
