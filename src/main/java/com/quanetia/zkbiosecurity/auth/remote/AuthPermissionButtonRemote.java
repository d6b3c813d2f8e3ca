/*
 * Declares the button-permission index, list, edit and save mappings under
 * /authPermissionButton.do, chosen by the list, edit or save parameter.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionButtonItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authPermissionButton.do")
public interface AuthPermissionButtonRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthPermissionButtonItem item);

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * save binds the general permission item, not the button item that list binds, so the form
	 * fields must match the general item's properties.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthPermissionItem item);
}
