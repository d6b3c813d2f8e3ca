/*
 * Serves the main page under /main.do and the data it loads: a view for home, plus response-body
 * results for menus and a user check.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.bean.ParentMenu;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/main.do")
public interface MainRemote {
	@RequestMapping(params = "home")
	ModelAndView home();

	/**
	 * The query flag is loadMenus while the method is named getLeftMenu, and systemCode is
	 * required.
	 */
	@RequestMapping(params = "loadMenus")
	@ResponseBody
	List<ParentMenu> getLeftMenu(@RequestParam(value = "systemCode") String systemCode);

	/**
	 * username has no annotation, so Spring binds it from an optional request parameter of that
	 * name and leaves it null when missing.
	 */
	@RequestMapping(params = "isNeedValidUser")
	@ResponseBody
	ZKResultMsg isNeedValidUser(String username);
}
