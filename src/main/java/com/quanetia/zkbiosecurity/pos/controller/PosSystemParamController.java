/*
 * Shows and saves the point-of-sale system parameters as a name-to-value map. Saving is gated by
 * the stored "pos.toModify" flag. When that flag says no changes are allowed, the service's
 * checkUpdate must approve the new values, or a failure message is returned. getParams returns the
 * same map that index places on the request.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosSystemParamRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosSystemParamController extends BaseController implements PosSystemParamRemote {

	@Autowired
	private PosSystemParamService posSystemParamService;

	@Override
	@RequiresPermissions(value = "pos:systemParam")
	public ModelAndView index() {
		Map<String, String> posParams = posSystemParamService.getPosParams();
		request.setAttribute("posParams", posParams);
		return new ModelAndView("pos/systemParam/posSystemParam");
	}

	@Override
	@RequiresPermissions(value = "pos:systemParam:edit")
	@LogRequest(module = "pos_module", object = "pos_systemParam", opType = "common_leftMenu_paramSet", opContent = "common_leftMenu_paramSet")
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		ZKResultMsg res = new ZKResultMsg();
		// Reads the flag that decides whether the parameters may be changed freely.
		String modify = posSystemParamService.getValByName("pos.toModify");
		// Only the exact text "false" triggers a second check through isChangeModify. Any other
		// value, including null, is used as it is.
		if ("false".equals(modify)) {
			modify = posSystemParamService.isChangeModify();
		}
		// Exact "true" saves straight away. For example, "false" followed by isChangeModify
		// returning "true" also saves directly. Anything else needs checkUpdate to pass: a null
		// flag skips isChangeModify and goes there.
		if ("true".equals(modify)) {
			posSystemParamService.saveItem(params);
		} else {
			if (posSystemParamService.checkUpdate(params)) {
				posSystemParamService.saveItem(params);
			} else {
				// The failure carries the key "pos_system_cannotUpdate", and I18nUtil localizes it
				// below.
				res = ZKResultMsg.failMsg("pos_system_cannotUpdate");
			}
		}
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = "pos:systemParam")
	public ZKResultMsg getParams() {
		// The parameter map becomes the message data, just as index puts it on the request for the
		// page.
		ZKResultMsg res = new ZKResultMsg(posSystemParamService.getPosParams());
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public ZKResultMsg getSectionList(String sector) {
		return new ZKResultMsg(posSystemParamService.getSectionList(sector));
	}

}
