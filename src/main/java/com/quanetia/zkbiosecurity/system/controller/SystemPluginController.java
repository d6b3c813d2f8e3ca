/*
 * Exposes plugin token lookup as a controller method that delegates to the injected service, keyed
 * by the caller's HTTP session id.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.remote.SystemPluginRemote;
import com.quanetia.zkbiosecurity.system.service.SystemPluginService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * <p>
 *   控制器
 * </p>
 *
 */
@Controller
public class SystemPluginController extends BaseController implements SystemPluginRemote {

	@Autowired
	private SystemPluginService systemPluginService;

	@SuppressWarnings("rawtypes")
	@Override
	public ZKResultMsg getTokenInfo() {
		// The session id from the inherited request ties the token info to the current browser
		// session.
		return systemPluginService.getTokenInfo(request.getSession().getId());
	}
	
	


}
