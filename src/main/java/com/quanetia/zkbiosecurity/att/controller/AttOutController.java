/*
 * Opens the out-request page by reusing the leave flow view, with a request attribute marking the
 * flow as "out".
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttOutRemote;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述 : 外出管理界面Controller
 *
 */
@Controller
public class AttOutController extends BaseController implements AttOutRemote {

    @RequiresPermissions("att:out")
    @Override
    public ModelAndView index() {
        // This attribute is the only data set before the leave view is returned, so "out" is the
        // only value that separates this page from the leave view's other uses.
        request.setAttribute("flowType", "out");
        return new ModelAndView("att/flowable/leave/attLeave");
    }

}
