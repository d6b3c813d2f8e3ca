/*
 * Spring controller for reading and writing behavioural-analysis data and its configuration, plus
 * an audio list lookup. Each handler passes its bound item straight to
 * IvsBehaviouralAnalysisService and returns the service's ZKResultMsg unchanged, so any validation
 * or device communication happens in the service. The four get/set handlers carry LogRequest
 * metadata that tags each call as a get or set operation on the behaviour-analysis object. The
 * controller keeps no state of its own beyond the injected service.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsBehaviouralAnalysisRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsBehaviouralAnalysisService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisInfoItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsBehaviouralAnalysisController extends BaseController implements IvsBehaviouralAnalysisRemote {

	@Autowired
	private IvsBehaviouralAnalysisService ivsBehaviouralAnalysisService;

	@RequiresPermissions("ivs:ext:behaviouralAnalysis")
	public ModelAndView index() {
		// Copies the raw isClient query parameter into a request attribute for the view; it stays
		// a string and is null when the parameter is absent.
		request.setAttribute("isClient", request.getParameter("isClient"));
		return new ModelAndView("ivs/behaviouralAnalysis/behaviouralAnalysis");
	}

	@LogRequest(module = "ivs_module", object = "ivs_vid_behaviorAnalysis",
			opType = "ivs_log_opType_get", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
	public ZKResultMsg getBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem ivsBehaviouralAnalysisInfoItem) {
		return ivsBehaviouralAnalysisService.getBehaviouralAnalysis(ivsBehaviouralAnalysisInfoItem);
	}

	@LogRequest(module = "ivs_module", object = "ivs_vid_behaviorAnalysis",
			opType = "ivs_log_opType_set", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
	public ZKResultMsg setBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem ivsBehaviouralAnalysisInfoItem) {
		return ivsBehaviouralAnalysisService.setBehaviouralAnalysis(ivsBehaviouralAnalysisInfoItem);
	}

	@LogRequest(module = "ivs_module", object = "ivs_vid_behaviorAnalysis",
			opType = "ivs_log_opType_get", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
	public ZKResultMsg getBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem condition) {
		return ivsBehaviouralAnalysisService.getBehaviouralAnalysisConfig(condition);
	}

	@LogRequest(module = "ivs_module", object = "ivs_vid_behaviorAnalysis",
			opType = "ivs_log_opType_set", requestParams = {"opContent"}, opContent = "ivs_log_opContent")
	public ZKResultMsg setBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem condition) {
		return ivsBehaviouralAnalysisService.setBehaviouralAnalysisConfig(condition);
	}

	/**
	 * Unlike the get/set pairs, this handler has no LogRequest or RequiresPermissions annotation,
	 * so its calls are neither logged nor permission-checked here.
	 */
	public ZKResultMsg getAudioList(IvsBehaviouralAnalysisInfoItem ivsBehaviouralAnalysisInfoItem) {
		return ivsBehaviouralAnalysisService.getAudioList(ivsBehaviouralAnalysisInfoItem);
	}
}
