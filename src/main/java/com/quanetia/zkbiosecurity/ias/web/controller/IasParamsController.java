/*
 * Serves the parameter settings page and saves edits to it, with each action guarded by its own
 * permission. index reads the parameter map from the service and sets it as a request attribute
 * before naming the view. save hands the submitted map to the service and returns a result message
 * passed through I18nUtil.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasParamsRemote;
import com.quanetia.zkbiosecurity.ias.service.IasParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasParamsController extends ExportController implements IasParamsRemote{
	@Autowired
	private IasParamsService iasParamsService;
	
	@Override
	@RequiresPermissions("ias:params")
	public ModelAndView index() {
		Map<String,String> vdbParams = iasParamsService.getIasParams();
		request.setAttribute("iasParams", vdbParams);
		return new ModelAndView("ias/param/iasParams");
	}

	@Override
	@RequiresPermissions("ias:params:edit")
	@LogRequest(module = "ias_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_leftMenu_paramSet")
	public ZKResultMsg save(Map<String, String> params) {
		ZKResultMsg res = new ZKResultMsg();
		// If saveItem throws, the exception propagates and no result message is returned.
		iasParamsService.saveItem(params);
		return I18nUtil.i18nMsg(res);
	}

}
