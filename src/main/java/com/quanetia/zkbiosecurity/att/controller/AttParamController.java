/*
 * Saves the basic attendance parameters in one step by handing every request parameter, as a map,
 * to AttParamService.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttParamRemote;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基本参数
 */
@Controller
public class AttParamController extends BaseController implements AttParamRemote {
	@Autowired
	private AttParamService attParamService;
	
	/**
	 * The whole request parameter map goes to saveItem as is, so any field the form sends reaches
	 * the service. Success is an empty localized result; exceptions from the service propagate.
	 */
	@RequiresPermissions("att:param:edit")
	@LogRequest(module = "att_module", object = "att_leftMenu_param", opType = "common_op_edit", opContent = "att_rule_baseRuleSet")
	public ZKResultMsg save(@RequestParam Map<String, String> params){
		attParamService.saveItem(params);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
