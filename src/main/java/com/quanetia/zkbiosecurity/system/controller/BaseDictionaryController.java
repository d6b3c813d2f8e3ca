/*
 * Serves the dictionary screen: one handler, allowed only with the dictionary permission, returns
 * that page's view name and does no other work.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseDictionaryRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 字典
 */
@Controller()
public class BaseDictionaryController extends BaseController implements BaseDictionaryRemote {

	/**
	 * 首页
	 */
	@Override
	@RequiresPermissions("system:dictionary")
	public ModelAndView index() {
		return new ModelAndView("system/dictionary/baseDictionary");
	}

}
