/*
 * Opens the scheme management page and copies the "isClient" request parameter onto the request as
 * an attribute for the view; when the parameter is absent the attribute is null.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsSchemeManagerRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 方案管理主页面跳转
 */
@Controller
public class IvsSchemeManagerController extends BaseController implements IvsSchemeManagerRemote {
	@Override
	public ModelAndView index() {
		this.request.setAttribute("isClient", this.request.getParameter("isClient"));
		return new ModelAndView("ivs/schemeManager/ivsSchemeManager");
	}
}
