/*
 * Shows and stores the payment settings as a flat map of string pairs, with both handlers behind
 * the line:pay permission. index loads the stored map from LinePayParamsService into a request
 * attribute for the settings view. save hands the submitted request parameters to the service.
 */
package com.quanetia.zkbiosecurity.line.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.line.remote.LinePayRemote;
import com.quanetia.zkbiosecurity.line.service.LinePayParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @FileName: LinePayController.java
 */
@Controller
public class LinePayController extends BaseController implements LinePayRemote {

	@Autowired
	private LinePayParamsService linePayParamsService;

	@RequiresPermissions("line:pay")
	@Override
	public ModelAndView index() {
		Map<String, String> linePayParams = linePayParamsService.getLinePayParams();

		request.setAttribute("linePayParams", linePayParams);
		return new ModelAndView("line/pay/linePaySetting");
	}

	@RequiresPermissions("line:pay")
	@Override
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		ZKResultMsg res = new ZKResultMsg();
		linePayParamsService.saveLinePayParams(params);
		return I18nUtil.i18nMsg(res);
	}
}
