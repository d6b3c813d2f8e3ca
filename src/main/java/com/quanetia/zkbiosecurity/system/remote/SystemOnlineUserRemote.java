/*
 * Maps /systemOnlineUser.do to a page view, a grid query and a forced-offline action. Each is
 * selected by its flag parameter, and a bare request renders the view.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemOnlineUserItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemOnlineUser.do")
public interface SystemOnlineUserRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * item is bound from request fields by name.
	 */
	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(SystemOnlineUserItem item);

	/**
	 * ids is optional, so this method can receive null and the implementation must handle a call
	 * with no ids.
	 */
	@RequestMapping(params = "forceOffline")
	public @ResponseBody ZKResultMsg forceOffline(
			@RequestParam(value = "ids", required = false) String ids);
}
