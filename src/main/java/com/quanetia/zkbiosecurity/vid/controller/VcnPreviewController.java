/*
 * Renders the VCN live preview page, only for users granted vcn:preview, and sets no request
 * attributes. The bare method-level @RequestMapping makes index the handler for /vcnPreview.do
 * itself.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/vcnPreview.do")
public class VcnPreviewController extends BaseController {

    @Autowired
    private VidParamsService vidParamsService;

    @RequiresPermissions("vcn:preview")
    @RequestMapping
    public ModelAndView index() {

        return new ModelAndView("vid/preview/vcnPreview");
    }

}
