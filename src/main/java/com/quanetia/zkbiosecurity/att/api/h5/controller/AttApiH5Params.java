/*
 * Mapped under /token/att instead of /api/v1/att, it returns the language parameter from
 * AttApiH5SignService and the view for the H5 index page.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5SignService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 考勤相关参数Controller
 */
@RestController
@RequestMapping("/token/att")
public class AttApiH5Params {
	
	@Autowired
	private AttApiH5SignService attApiH5SignService;
	
	/**
	 * 获取语言参数
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping(path = "/getLanguageParam", method = RequestMethod.GET, produces = { "application/json" })
	public ZKResultMsg getLanguageParam() {
		// Unlike the /api/v1/att endpoints, this result is returned without passing through
		// I18nUtil.
		return attApiH5SignService.getLanguageParam();
	}
	
	/**
	 * 跳转到H5首页
	 * 
	 * @return ModelAndView
	 */
	@RequestMapping(path = "/toH5Index")
	public ModelAndView toH5Index() {
		// The mapping sets no method, so any HTTP method reaches this; the view name is resolved
		// by the configured view resolver.
		ModelAndView indexModel = new ModelAndView("/portal/appH5/index");
		return indexModel;
	}	
}
