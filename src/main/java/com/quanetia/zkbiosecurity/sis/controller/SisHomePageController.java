/*
 * Returns the billboard home page view; index_en picks the "_en" variant of the same template.
 * Neither method carries a permission annotation.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisHomePageRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisHomePageController extends ExportController implements SisHomePageRemote {

	@Override
	public ModelAndView index() {
		return new ModelAndView("sis/deviceMonitor/homePage/billboardPage");
	}

	@Override
	public ModelAndView index_en() {
		return new ModelAndView("sis/deviceMonitor/homePage/billboardPage_en");
	}
}
