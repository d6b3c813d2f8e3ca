/*
 * Renders the device preview page and passes the vid.loadPlugins setting from VidParamsService to
 * the view as the loadPlugins request attribute.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备预览
 */
@Controller
@RequestMapping("/vidPreview.do")
public class VidPreviewController extends BaseController {
	@Autowired
	private VidParamsService vidParamsService;
	
    @RequiresPermissions("vid:preview")
    @RequestMapping()
	public ModelAndView index() {
		// The setting is read through getVidParams() on every request and set on the request
		// unchanged.
		String loadPlugins = vidParamsService.getVidParams().get("vid.loadPlugins");
		request.setAttribute("loadPlugins", loadPlugins);
		return new ModelAndView("vid/preview/vidPreview");
	}
}
