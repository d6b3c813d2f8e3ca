/*
 * Declares the Spring MVC routes under /authShortCutMenu.do for a user's shortcut menu entries. A
 * handler is picked by which flag parameter is present, and every handler except the page view
 * writes a ZKResultMsg to the response body.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthShortCutMenuItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authShortCutMenu.do")
public interface AuthShortCutMenuRemote {

	/**
	 * With no params condition this mapping serves the bare path, while the more specific params
	 * mappings win whenever their flag parameter is present.
	 */
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthShortCutMenuItem item);

	@RequestMapping(params = "getListByUser")
	@ResponseBody
	public ZKResultMsg getListByUser();

	@RequestMapping(params = "deleteShortCutMenu")
	@ResponseBody
	public ZKResultMsg deleteShortCutMenu(@RequestParam("authPermissionId") String authPermissionId);

}
