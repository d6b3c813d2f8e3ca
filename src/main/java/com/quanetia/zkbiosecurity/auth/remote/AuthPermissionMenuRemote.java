/*
 * Declares the menu-permission index, list, edit and save mappings under /authPermissionMenu.do,
 * each non-index method chosen by the parameter it is named after.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionMenuItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authPermissionMenu.do")
public interface AuthPermissionMenuRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthPermissionMenuItem item);

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * Binds the general permission item, as the button interface does, while list binds the menu
	 * item, so the save form fields must match that general item.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthPermissionItem item);
}
