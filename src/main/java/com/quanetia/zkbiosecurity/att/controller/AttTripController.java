/*
 * Requires the att:trip permission and opens the business-trip page by rendering the shared leave
 * view with the request attribute flowType set to trip.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttTripRemote;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttTripController extends BaseController implements AttTripRemote {

    /**
     * 出差申请入口
     */
    @RequiresPermissions("att:trip")
    public ModelAndView index() {
        request.setAttribute("flowType", "trip");
        return new ModelAndView("att/flowable/leave/attLeave");
    }

}
