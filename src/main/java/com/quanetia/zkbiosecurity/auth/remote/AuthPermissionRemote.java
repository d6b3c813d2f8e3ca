/*
 * Declares read-only permission mappings under /authPermission.do: an index view, two grids and a
 * code check, with no save or delete.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authPermission.do")
public interface AuthPermissionRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthPermissionItem item);

	/**
	 * Binds a select item plus an optional resourceType, which is null when the request omits it.
	 */
	@RequestMapping(params = "listSelect")
	@ResponseBody
	public DxGrid listSelect(AuthPermissionSelectItem item, @RequestParam(value = "resourceType", required = false) String resourceType);

	/**
	 * Requires code and returns a plain string in the body.
	 */
	@RequestMapping(params = "validCode")
	@ResponseBody
	public String validCode(@RequestParam("code") String code);
}
