/*
 * Shows and saves the module's parameter settings and tests a connection with entered credentials.
 * index puts the service's parameter map in request attribute "absParams" for the params view.
 * saveParams hands every submitted request parameter to the service as one map. checkConnect
 * builds an AbsConnectItem from the address, userName and pwd request parameters and returns the
 * service's ZKResultMsg unchanged.
 */
package com.quanetia.zkbiosecurity.abs.controller;

import com.quanetia.zkbiosecurity.abs.remote.AbsParamsRemote;
import com.quanetia.zkbiosecurity.abs.service.AbsParamsService;
import com.quanetia.zkbiosecurity.abs.vo.AbsConnectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AbsParamsController extends BaseController implements AbsParamsRemote {

	@Autowired
	private AbsParamsService absParamsService; 
	
	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsParamsRemote#index()
	 */
	@RequiresPermissions("abs:params")
	public ModelAndView index() {
		Map<String,String> absParams = absParamsService.getAbsParams();
		request.setAttribute("absParams",absParams);
		return new ModelAndView("abs/params/params");
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsParamsRemote#saveParams(java.util.Map)
	 */
	@RequiresPermissions("abs:params:edit")
	@LogRequest(module="abs_module" ,object = "common_leftMenu_paramSet", opType = "common_op_edit", opContent= "common_op_edit")
	public ZKResultMsg saveParams(@RequestParam Map<String, String> params) {
		// @RequestParam on a Map binds every request parameter, so any extra form field is also
		// passed to saveParams.
		absParamsService.saveParams(params);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg checkConnect() {
		// Request names are "address", "userName" and "pwd". An absent parameter reaches the
		// AbsConnectItem constructor as null.
		String address = request.getParameter("address");
		String username = request.getParameter("userName");
		String pwd = request.getParameter("pwd");
		AbsConnectItem absConnectItem = new AbsConnectItem(address,username,pwd);
		return this.absParamsService.checkConnect(absConnectItem);
	}

}
