/*
 * Handles client registration by handing the request-body item to SystemClientInfoService and
 * passing the returned result through I18nUtil.i18nMsg before replying. info uses the service's
 * regist and autoInfo uses autoRegist, and nothing else differs between the two handlers.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemRegRemote;
import com.quanetia.zkbiosecurity.system.service.SystemClientInfoService;
import com.quanetia.zkbiosecurity.system.vo.SystemClientInfoItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;

@Controller
public class SystemRegController extends BaseController implements SystemRegRemote {

	@Autowired
	private SystemClientInfoService systemClientInfoService;
	
	@Override
	public ZKResultMsg info(@RequestBody SystemClientInfoItem systemClientInfo) {
		// The service builds the whole result, including any failure message, so this handler adds
		// no checks of its own.
		ZKResultMsg rs = systemClientInfoService.regist(systemClientInfo);
		return I18nUtil.i18nMsg(rs);
	}

	@Override
	public ZKResultMsg autoInfo(@RequestBody SystemClientInfoItem systemClientInfo) {
		ZKResultMsg rs = systemClientInfoService.autoRegist(systemClientInfo);
		return I18nUtil.i18nMsg(rs);
	}

	
}
