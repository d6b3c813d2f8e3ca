/*
 * Manages the AI module's settings: renders the settings page, validates and saves edited values,
 * and reports stored values and license availability. AisParamsService holds the values. Rendering
 * puts the stored map and the value from getEncryptRandomSey into request attributes for the
 * "ais/params/aisParams" view. Only index and save carry the "ais:params:setting" permission, and
 * save is also recorded through @LogRequest.
 */
package com.quanetia.zkbiosecurity.ais.web.controller;

import com.quanetia.zkbiosecurity.ais.remote.AisParamsRemote;
import com.quanetia.zkbiosecurity.ais.service.AisParamsService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AisParamsController extends BaseController implements AisParamsRemote {

	@Autowired
	private AisParamsService aisParamsService;

	@RequiresPermissions("ais:params:setting")
	@Override
	public ModelAndView index() {
		// Exposed to the view as "aisParams"; the key names are those the service stores.
		Map<String, String> pidParams = aisParamsService.getParams();
		request.setAttribute("aisParams", pidParams);
		String encryptRandomSey = aisParamsService.getEncryptRandomSey();
		request.setAttribute("encryptRandomSey", encryptRandomSey);
		return new ModelAndView("ais/params/aisParams");
	}

	@RequiresPermissions("ais:params:setting")
	@Override
	@LogRequest(module = "ais_module", object = "common_leftMenu_paramSet", opType = "common_op_edit", opContent = "common_leftMenu_paramSet")
	public ZKResultMsg save(@RequestParam Map<String, String> params) {
		// Both bot IDs are checked before anything is saved, so one too-long value rejects the
		// whole submission.
		String knowledgeBotId = params.get("ais.ai.knowledgeBotId");
		String smartSpaceBotId = params.get("ais.ai.smartSpaceBotId");
		// Blank IDs are allowed; a non-blank ID may have at most 19 characters, so a 19-character
		// ID passes and a 20-character one throws.
		if (StringUtils.isNotBlank(knowledgeBotId) && knowledgeBotId.length() > 19) {
			throw ZKBusinessException.errorException("ais_knowledgeBotId_no_valid");
		}
		if (StringUtils.isNotBlank(smartSpaceBotId) && smartSpaceBotId.length() > 19) {
			throw ZKBusinessException.errorException("ais_smartSpaceBotId_no_valid");
		}
		// The whole submitted map, including keys not checked above, goes to the service.
		return aisParamsService.saveParams(params);
	}

	@Override
	public ZKResultMsg getParams() {
		return new ZKResultMsg(aisParamsService.getParams());
	}

	@Override
	public ZKResultMsg agentLicenseAvailable() {
		// The boolean is wrapped as the result data for the caller to read.
		boolean available = aisParamsService.agentLicenseAvailable();
		return new ZKResultMsg(available) ;
	}

	@Override
	public ZKResultMsg multiSearchLicenseAvailable() {
		boolean available = aisParamsService.multiSearchLicenseAvailable();
		return new ZKResultMsg(available);
	}

}
