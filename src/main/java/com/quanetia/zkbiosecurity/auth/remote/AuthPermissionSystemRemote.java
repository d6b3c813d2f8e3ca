/*
 * Declares an index view and a list grid under /authPermissionSystem.do, and the grid is chosen
 * when the request carries a list parameter.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionSystemItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authPermissionSystem.do")
public interface AuthPermissionSystemRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthPermissionSystemItem item);
}
