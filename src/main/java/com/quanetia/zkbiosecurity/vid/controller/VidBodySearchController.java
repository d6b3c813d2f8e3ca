/*
 * Renders the body search page from the faceSearch view folder, only for users granted
 * vid:bodySearch. No request data is read or set.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidBodySearchRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidBodySearchController extends BaseController implements VidBodySearchRemote {
    @Override
    @RequiresPermissions("vid:bodySearch")
    public ModelAndView index() {
        return new ModelAndView("vid/faceSearch/vidBodySearch");
    }

}
